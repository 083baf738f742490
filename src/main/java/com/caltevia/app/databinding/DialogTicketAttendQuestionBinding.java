/*
 * Binds the dialog_ticket_attend_question layout, a LinearLayout root holding one required button,
 * dialogAcceptBtn. inflate builds the layout and calls bind, which looks up the button by id and
 * returns a binding only if it exists.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class DialogTicketAttendQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogAcceptBtn;

  private DialogTicketAttendQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogAcceptBtn) {
    this.rootView = rootView;
    this.dialogAcceptBtn = dialogAcceptBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketAttendQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketAttendQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ticket_attend_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketAttendQuestionBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed: the id is used directly in the
    // lookup and in the error message.
    AppCompatButton dialogAcceptBtn = ViewBindings.findChildViewById(rootView, R.id.dialogAcceptBtn);
    if (dialogAcceptBtn == null) {
      // getResourceName gives the full name of the id, such as one ending in id/dialogAcceptBtn,
      // so the message says which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(R.id.dialogAcceptBtn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogTicketAttendQuestionBinding((LinearLayout) rootView, dialogAcceptBtn);
  }
}
