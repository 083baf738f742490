/*
 * Binds the dialog_post_publication layout, with a LinearLayout root, to its two buttons and title
 * text so callers can set listeners and text without lookups. inflate builds the tree and passes
 * the root to bind; bind finds all three views and only then constructs the binding, so none of
 * its fields is ever null.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class DialogPostPublicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPoll;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private DialogPostPublicationBinding(@NonNull LinearLayout rootView, @NonNull Button btnPoll,
      @NonNull Button btnPost, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnPoll = btnPoll;
    this.btnPost = btnPost;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostPublicationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostPublicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_post_publication, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches btn_poll, btn_post and dialog_title in that order; the first one missing stops the
   * search and is the one reported.
   */
  @NonNull
  public static DialogPostPublicationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The resource ids use underscores while the fields use camel case, so btn_poll fills
      // btnPoll, btn_post fills btnPost and dialog_title fills dialogTitle.
      id = R.id.btn_poll;
      Button btnPoll = ViewBindings.findChildViewById(rootView, id);
      if (btnPoll == null) {
        break missingId;
      }

      id = R.id.btn_post;
      Button btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the root to be a
      // LinearLayout.
      return new DialogPostPublicationBinding((LinearLayout) rootView, btnPoll, btnPost, dialogTitle);
    }
    // id still holds the missing view when the block is left by a break; its full resource name is
    // put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
