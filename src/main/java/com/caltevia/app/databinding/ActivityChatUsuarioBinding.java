/*
 * Gives typed access to the chat screen's widgets, so callers reach the attachment and send
 * buttons, message list, bottom bar, toolbar and text field without separate lookups. Instances
 * come only from the static factories: inflate builds the view tree and passes it to bind. bind
 * resolves every required child and either returns a fully populated object or throws. All fields
 * are final and set once, so each binding stays tied to the one view tree it was built from.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ActivityChatUsuarioBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as RelativeLayout because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btAttachment;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final EditText txtMessage;

  private ActivityChatUsuarioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btAttachment, @NonNull AppCompatButton btSend,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlBottom,
      @NonNull ToolbarBinding toolbar, @NonNull EditText txtMessage) {
    this.rootView = rootView;
    this.btAttachment = btAttachment;
    this.btSend = btSend;
    this.mRecyclerView = mRecyclerView;
    this.rlBottom = rlBottom;
    this.toolbar = toolbar;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and then added by hand, so the returned root
    // is the layout's own top view and not the parent. The parent, if given, still supplies layout
    // params. When attachToParent is true the parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_chat_usuario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatUsuarioBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path. id always
    // holds the id of the lookup that just failed, so the first absent view in this order is the
    // one reported.
    missingId: {
      id = R.id.bt_attachment;
      ImageButton btAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btAttachment == null) {
        break missingId;
      }

      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.toolbar_;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and wrapped by ToolbarBinding.bind, so the
      // field exposes that nested binding rather than the view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtMessage;
      EditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException, after every lookup has succeeded.
      return new ActivityChatUsuarioBinding((RelativeLayout) rootView, btAttachment, btSend,
          mRecyclerView, rlBottom, binding_toolbar, txtMessage);
    }
    // getResourceName turns the failing integer id into a readable package:type/entry string, for
    // example one ending in id/bt_send when the send button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
