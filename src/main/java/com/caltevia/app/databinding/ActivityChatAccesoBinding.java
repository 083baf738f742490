/*
 * Binds activity_chat_acceso to typed references under a RelativeLayout root: an ImageButton, an
 * AppCompatButton, a RecyclerView, a nested RelativeLayout, an EditText and an included toolbar
 * wrapped in ToolbarBinding. inflate produces the tree and bind resolves the six required children
 * in order, constructing the binding only when all exist. Otherwise it throws a
 * NullPointerException with the missing resource's name.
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

/**
 * Building from the layout file.
 */
public final class ActivityChatAccesoBinding implements ViewBinding {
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

  /**
   * A ToolbarBinding rather than a View; its field name differs from the toolbar_ ID it is found
   * under.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final EditText txtMessage;

  private ActivityChatAccesoBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityChatAccesoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatAccesoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so parent only supplies layout parameters; addView
    // runs for attachToParent alone.
    View root = inflater.inflate(R.layout.activity_chat_acceso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatAccesoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed search breaks here with id still holding the ID sought, which the code after the
    // block reports.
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

      // The included toolbar is found as a plain View, then wrapped by ToolbarBinding.bind before
      // the EditText is searched.
      id = R.id.toolbar_;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtMessage;
      EditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the cast throws ClassCastException unless the
      // root is a RelativeLayout.
      return new ActivityChatAccesoBinding((RelativeLayout) rootView, btAttachment, btSend,
          mRecyclerView, rlBottom, binding_toolbar, txtMessage);
    }
    // getResourceName turns the numeric ID into a readable name for the message, e.g. a layout
    // without txtMessage reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
