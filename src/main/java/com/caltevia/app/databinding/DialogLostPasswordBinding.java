/*
 * Binds the dialog_lost_password layout: a Button, a ProgressBar and an EditText under a
 * LinearLayout root. inflate builds the layout and passes the root to bind. bind resolves the
 * three children in the order button, progress bar, edit text and fails on the first one absent.
 * The fields are final, so a binding always points at the views of a single inflated tree.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class DialogLostPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogAcceptBtn;

  @NonNull
  public final ProgressBar pbRestorePassword;

  @NonNull
  public final EditText txtLostEmail;

  private DialogLostPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogAcceptBtn, @NonNull ProgressBar pbRestorePassword,
      @NonNull EditText txtLostEmail) {
    this.rootView = rootView;
    this.dialogAcceptBtn = dialogAcceptBtn;
    this.pbRestorePassword = pbRestorePassword;
    this.txtLostEmail = txtLostEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLostPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLostPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so inflate always receives the LinearLayout
    // root for bind. parent only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_lost_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLostPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dialogAcceptBtn;
      Button dialogAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptBtn == null) {
        break missingId;
      }

      id = R.id.pbRestorePassword;
      ProgressBar pbRestorePassword = ViewBindings.findChildViewById(rootView, id);
      if (pbRestorePassword == null) {
        break missingId;
      }

      id = R.id.txtLostEmail;
      EditText txtLostEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtLostEmail == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have succeeded.
      return new DialogLostPasswordBinding((LinearLayout) rootView, dialogAcceptBtn,
          pbRestorePassword, txtLostEmail);
    }
    // With all three views missing, the exception names dialogAcceptBtn only, since the block
    // exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
