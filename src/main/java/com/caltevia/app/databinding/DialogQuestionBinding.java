/*
 * Binds the dialog_question layout, which has a LinearLayout root, to its title and detail texts
 * and its accept and cancel buttons, so a caller fills the texts and sets button listeners through
 * fields. inflate builds the tree and passes its root to bind, which finds all four views in order
 * before calling the private constructor, so each field of a returned binding is non-null.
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

public final class DialogQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final TextView txtDetalle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only way to get a binding is through bind, after all four lookups have
   * succeeded.
   */
  private DialogQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnCancel,
      @NonNull TextView txtDetalle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.txtDetalle = txtDetalle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, matching inflate(inflater, null, false).
   */
  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_question, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it; the root is
    // attached before bind checks any id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches btnAccept, btnCancel, txtDetalle, then txtTitle. For example, if both buttons exist
   * but txtDetalle is absent, id ends as R.id.txtDetalle, txtTitle is never searched, and
   * txtDetalle is what the exception names.
   */
  @NonNull
  public static DialogQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.txtDetalle;
      TextView txtDetalle = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new DialogQuestionBinding((LinearLayout) rootView, btnAccept, btnCancel, txtDetalle,
          txtTitle);
    }
    // Reached only through a break; getResourceName gives the missing id's package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing as NullPointerException at bind time means a layout without one of these ids never
    // yields a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
