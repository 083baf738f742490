/*
 * Inflates or wraps the dialog_acces_error layout, binding its root LinearLayout, a cancel
 * AppCompatButton and two TextView fields. Both inflate overloads delegate to bind, which requires
 * each of the three children and a LinearLayout root, so an instance never holds a null field.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class DialogAccesErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView errorTxt;

  private DialogAccesErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull TextView errorTitle, @NonNull TextView errorTxt) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.errorTitle = errorTitle;
    this.errorTxt = errorTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccesErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccesErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching happens separately below. If
    // attachToParent is true and parent is null, addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_acces_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccesErrorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the exception below can name the missing view.
    int id;
    // The lookups run btnCancel, then error_title, then error_txt. The first null breaks out here,
    // so only that view is named even if later ones are also missing.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.error_txt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all three
      // children were found.
      return new DialogAccesErrorBinding((LinearLayout) rootView, btnCancel, errorTitle, errorTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
