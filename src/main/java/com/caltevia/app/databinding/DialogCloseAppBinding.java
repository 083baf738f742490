/*
 * Inflates or wraps the dialog_close_app layout and binds its root LinearLayout, an accept
 * AppCompatButton and a ProgressBar. inflate always hands its result to bind, which needs both
 * children present and a LinearLayout root before it builds the object. A caller holding an
 * instance can therefore use both fields without null checks.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class DialogCloseAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogAcceptBtn;

  @NonNull
  public final ProgressBar pbRestorePassword;

  private DialogCloseAppBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogAcceptBtn, @NonNull ProgressBar pbRestorePassword) {
    this.rootView = rootView;
    this.dialogAcceptBtn = dialogAcceptBtn;
    this.pbRestorePassword = pbRestorePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. addView below attaches the root
    // when attachToParent is true, and that fails with a null parent.
    View root = inflater.inflate(R.layout.dialog_close_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseAppBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the exception below can name the missing view.
    int id;
    // If dialogAcceptBtn is found but pbRestorePassword is not, the break leaves id at
    // R.id.pbRestorePassword, which the exception then names.
    missingId: {
      id = R.id.dialogAcceptBtn;
      AppCompatButton dialogAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptBtn == null) {
        break missingId;
      }

      id = R.id.pbRestorePassword;
      ProgressBar pbRestorePassword = ViewBindings.findChildViewById(rootView, id);
      if (pbRestorePassword == null) {
        break missingId;
      }

      return new DialogCloseAppBinding((LinearLayout) rootView, dialogAcceptBtn, pbRestorePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
