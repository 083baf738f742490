/*
 * Inflates or wraps the dialog_acces_copy layout and exposes its root LinearLayout, two
 * AppCompatButton fields and two TextView fields for a caller to fill and wire up. Inflation
 * always goes through bind, which looks up the four children in a fixed order and builds the
 * object only once all are found. The first missing one ends the lookup with a
 * NullPointerException that names it.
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

public final class DialogAccesCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAceptar;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView errorTxt;

  private DialogAccesCopyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAceptar, @NonNull AppCompatButton btnCancel,
      @NonNull TextView errorTitle, @NonNull TextView errorTxt) {
    this.rootView = rootView;
    this.btnAceptar = btnAceptar;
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
  public static DialogAccesCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccesCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout parameters, while false defers
    // attaching to the addView call below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_acces_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccesCopyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the exception below can name the missing view.
    int id;
    // Every null result breaks out of this block, skipping the constructor and landing on the
    // throw. For example, if btnAceptar and btnCancel are found but error_title is not, id still
    // holds R.id.error_title and the message names that view.
    missingId: {
      id = R.id.btnAceptar;
      AppCompatButton btnAceptar = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptar == null) {
        break missingId;
      }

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

      return new DialogAccesCopyBinding((LinearLayout) rootView, btnAceptar, btnCancel, errorTitle,
          errorTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
