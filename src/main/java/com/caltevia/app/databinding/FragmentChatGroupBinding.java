/*
 * Binds the fragment_chat_group layout: a RelativeLayout root with an ImageButton, an
 * AppCompatButton, a RecyclerView, a nested RelativeLayout and an EditText. inflate builds the
 * layout and gives the root to bind, which resolves the five views in order and throws a
 * NullPointerException naming the first id that is absent. Fields use camel-case forms of the
 * snake-case ids, e.g. R.id.bt_attachment is stored in btAttachment.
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

public final class FragmentChatGroupBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout; rlBottom is a separate RelativeLayout found inside it.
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
  public final EditText txtMessage;

  private FragmentChatGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btAttachment, @NonNull AppCompatButton btSend,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlBottom,
      @NonNull EditText txtMessage) {
    this.rootView = rootView;
    this.btAttachment = btAttachment;
    this.btSend = btSend;
    this.mRecyclerView = mRecyclerView;
    this.rlBottom = rlBottom;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; the root is attached below by hand so bind receives it
    // directly.
    View root = inflater.inflate(R.layout.fragment_chat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_attachment;
      // Ids with underscores, such as bt_attachment, are resolved through their own R.id
      // constants, and a reported missing id uses that underscored name.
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
      // rlBottom must be a descendant of the root, not the root itself, since findChildViewById
      // searches only below rootView.
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      EditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new FragmentChatGroupBinding((RelativeLayout) rootView, btAttachment, btSend,
          mRecyclerView, rlBottom, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
