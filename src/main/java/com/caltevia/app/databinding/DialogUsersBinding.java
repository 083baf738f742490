/*
 * Binds the dialog_users layout, a MaterialCardView root with the TextView dialogAcceptBtn and the
 * RecyclerView rvUsers. inflate builds the layout and calls bind, which looks both views up by id
 * and throws a NullPointerException naming the first one missing; otherwise it wraps them with the
 * root in a new binding.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

public final class DialogUsersBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dialogAcceptBtn;

  @NonNull
  public final RecyclerView rvUsers;

  private DialogUsersBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dialogAcceptBtn, @NonNull RecyclerView rvUsers) {
    this.rootView = rootView;
    this.dialogAcceptBtn = dialogAcceptBtn;
    this.rvUsers = rvUsers;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the card itself, which bind
    // then casts; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogAcceptBtn;
      TextView dialogAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptBtn == null) {
        break missingId;
      }

      // Only reached once dialogAcceptBtn was found, so a missing rvUsers is the one reported.
      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a MaterialCardView.
      return new DialogUsersBinding((MaterialCardView) rootView, dialogAcceptBtn, rvUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
