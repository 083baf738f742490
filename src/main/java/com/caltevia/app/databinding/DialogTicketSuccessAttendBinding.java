/*
 * Binds the dialog_ticket_success_attend layout: a LinearLayout root with dialogAcceptBtn,
 * txtTicketMessage and txtTitleTicket. inflate builds the layout and passes its root to bind,
 * which checks the three ids in that order and throws a NullPointerException for the first missing
 * one, so a returned binding always has all three views.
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

public final class DialogTicketSuccessAttendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogAcceptBtn;

  @NonNull
  public final TextView txtTicketMessage;

  @NonNull
  public final TextView txtTitleTicket;

  private DialogTicketSuccessAttendBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogAcceptBtn, @NonNull TextView txtTicketMessage,
      @NonNull TextView txtTitleTicket) {
    this.rootView = rootView;
    this.dialogAcceptBtn = dialogAcceptBtn;
    this.txtTicketMessage = txtTicketMessage;
    this.txtTitleTicket = txtTitleTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketSuccessAttendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketSuccessAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater returns the new root, and the manual addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_ticket_success_attend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketSuccessAttendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: with
      // dialogAcceptBtn and txtTitleTicket both absent, only dialogAcceptBtn is named.
      id = R.id.dialogAcceptBtn;
      AppCompatButton dialogAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptBtn == null) {
        break missingId;
      }

      id = R.id.txtTicketMessage;
      TextView txtTicketMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketMessage == null) {
        break missingId;
      }

      id = R.id.txtTitleTicket;
      TextView txtTitleTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTicket == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogTicketSuccessAttendBinding((LinearLayout) rootView, dialogAcceptBtn,
          txtTicketMessage, txtTitleTicket);
    }
    // Resolves the int id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
