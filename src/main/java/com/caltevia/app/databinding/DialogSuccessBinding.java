/*
 * Binds the dialog_success layout, whose root is a MaterialCardView, to an icon ImageView and a
 * message TextView. inflate builds the layout and passes its root to bind, which finds the two
 * children by id and fails with a NullPointerException naming the first missing one; getRoot
 * returns the card so the caller can show it.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivSuccessIcon;

  @NonNull
  public final TextView tvSuccessMessage;

  private DialogSuccessBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivSuccessIcon, @NonNull TextView tvSuccessMessage) {
    this.rootView = rootView;
    this.ivSuccessIcon = ivSuccessIcon;
    this.tvSuccessMessage = tvSuccessMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below by hand so bind receives
    // the card itself and not the parent.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_success_icon;
      ImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      id = R.id.tv_success_message;
      TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a MaterialCardView throws
      // ClassCastException at this cast.
      return new DialogSuccessBinding((MaterialCardView) rootView, ivSuccessIcon,
          tvSuccessMessage);
    }
    // If iv_success_icon is absent, id is still R.id.iv_success_icon, so tv_success_message is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
