/*
 * Inflates or wraps the dialog_acceso_movimiento layout and holds its root LinearLayout, an accept
 * AppCompatButton and two TextView fields. The one-argument inflate passes a null parent and no
 * attaching to the three-argument form. That form inflates the layout and hands its root to bind,
 * which constructs the object only when all three children exist.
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

public final class DialogAccesoMovimientoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogAcceptBtn;

  @NonNull
  public final TextView txtTicketMessage;

  @NonNull
  public final TextView txtTitleTicket;

  private DialogAccesoMovimientoBinding(@NonNull LinearLayout rootView,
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
  public static DialogAccesoMovimientoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccesoMovimientoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's own root rather than the
    // parent, and that root is what bind searches and casts.
    View root = inflater.inflate(R.layout.dialog_acceso_movimiento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccesoMovimientoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the exception below can name the missing view.
    int id;
    // The order matters only for the message. If dialogAcceptBtn and txtTicketMessage are both
    // missing, id is left at R.id.dialogAcceptBtn, because the first failure breaks out before the
    // next assignment.
    missingId: {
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

      // The fields are final and set only here, so a binding cannot be pointed at other views
      // later. Another inflated copy needs its own bind call.
      return new DialogAccesoMovimientoBinding((LinearLayout) rootView, dialogAcceptBtn,
          txtTicketMessage, txtTitleTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
