/*
 * Keeps direct, typed references to the views of the activity_detalle_ticket_usuario layout, so
 * callers read fields instead of searching by id. Both inflate overloads create the layout and
 * pass its root to bind. bind looks up each required child by id in a fixed order and hands them
 * to the private constructor, and it can also be called on a root inflated elsewhere. An instance
 * exists only when every lookup succeeded, so each public field is non-null and, being final,
 * never changes afterwards.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityDetalleTicketUsuarioBinding implements ViewBinding {
  /**
   * The view bind receives, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAttend;

  @NonNull
  public final TextView btnChat;

  /**
   * Looked up under the id card_data: each field takes the camel-case form of its id, and ids
   * already in camel case are used as they are.
   */
  @NonNull
  public final ConstraintLayout cardData;

  @NonNull
  public final RoundedImageView imgContacto;

  @NonNull
  public final TextView labelFecha;

  @NonNull
  public final TextView labelFechaAtencion;

  @NonNull
  public final TextView labelMensaje;

  @NonNull
  public final TextView labelTags;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MaterialCardView materialAttendContainer;

  @NonNull
  public final TextView prioridadValue;

  @NonNull
  public final TextView txtFecha;

  @NonNull
  public final TextView txtFechaAtencion;

  @NonNull
  public final TextView txtMensje;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtPrioridad;

  @NonNull
  public final TextView txtTags;

  /**
   * Private, so instances come only from bind after all lookups succeed; parameters follow the
   * alphabetical order of the ids, the same order bind searches them in.
   */
  private ActivityDetalleTicketUsuarioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAttend, @NonNull TextView btnChat, @NonNull ConstraintLayout cardData,
      @NonNull RoundedImageView imgContacto, @NonNull TextView labelFecha,
      @NonNull TextView labelFechaAtencion, @NonNull TextView labelMensaje,
      @NonNull TextView labelTags, @NonNull LinearLayout linearLayout2,
      @NonNull MaterialCardView materialAttendContainer, @NonNull TextView prioridadValue,
      @NonNull TextView txtFecha, @NonNull TextView txtFechaAtencion, @NonNull TextView txtMensje,
      @NonNull TextView txtMessage, @NonNull TextView txtPrioridad, @NonNull TextView txtTags) {
    this.rootView = rootView;
    this.btnAttend = btnAttend;
    this.btnChat = btnChat;
    this.cardData = cardData;
    this.imgContacto = imgContacto;
    this.labelFecha = labelFecha;
    this.labelFechaAtencion = labelFechaAtencion;
    this.labelMensaje = labelMensaje;
    this.labelTags = labelTags;
    this.linearLayout2 = linearLayout2;
    this.materialAttendContainer = materialAttendContainer;
    this.prioridadValue = prioridadValue;
    this.txtFecha = txtFecha;
    this.txtFechaAtencion = txtFechaAtencion;
    this.txtMensje = txtMensje;
    this.txtMessage = txtMessage;
    this.txtPrioridad = txtPrioridad;
    this.txtTags = txtTags;
  }

  /**
   * Returns the same root on each call; it is the view to display or attach, and the fields point
   * into its subtree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so nothing is attached and the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityDetalleTicketUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalleTicketUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params for the root; passing false here
    // leaves attaching to the addView below, so the returned view is the root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_detalle_ticket_usuario, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalleTicketUsuarioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported in the exception.
    int id;
    // Every break out of this labeled block skips the return inside it and lands on the throw
    // below; no other path leaves the block.
    missingId: {
      // id is assigned before each lookup, so after a break it holds the id of the view just
      // missed.
      id = R.id.btnAttend;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns the first match in child order. It returns null when rootView is not a
      // ViewGroup, so such a root fails on this first id. A match of another view type fails with
      // a ClassCastException at this assignment.
      TextView btnAttend = ViewBindings.findChildViewById(rootView, id);
      if (btnAttend == null) {
        break missingId;
      }

      id = R.id.btnChat;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.card_data;
      ConstraintLayout cardData = ViewBindings.findChildViewById(rootView, id);
      if (cardData == null) {
        break missingId;
      }

      id = R.id.imgContacto;
      RoundedImageView imgContacto = ViewBindings.findChildViewById(rootView, id);
      if (imgContacto == null) {
        break missingId;
      }

      id = R.id.labelFecha;
      TextView labelFecha = ViewBindings.findChildViewById(rootView, id);
      if (labelFecha == null) {
        break missingId;
      }

      id = R.id.labelFechaAtencion;
      TextView labelFechaAtencion = ViewBindings.findChildViewById(rootView, id);
      if (labelFechaAtencion == null) {
        break missingId;
      }

      id = R.id.labelMensaje;
      TextView labelMensaje = ViewBindings.findChildViewById(rootView, id);
      if (labelMensaje == null) {
        break missingId;
      }

      id = R.id.labelTags;
      TextView labelTags = ViewBindings.findChildViewById(rootView, id);
      if (labelTags == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.materialAttendContainer;
      MaterialCardView materialAttendContainer = ViewBindings.findChildViewById(rootView, id);
      if (materialAttendContainer == null) {
        break missingId;
      }

      id = R.id.prioridadValue;
      TextView prioridadValue = ViewBindings.findChildViewById(rootView, id);
      if (prioridadValue == null) {
        break missingId;
      }

      id = R.id.txtFecha;
      TextView txtFecha = ViewBindings.findChildViewById(rootView, id);
      if (txtFecha == null) {
        break missingId;
      }

      id = R.id.txtFechaAtencion;
      TextView txtFechaAtencion = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaAtencion == null) {
        break missingId;
      }

      id = R.id.txtMensje;
      TextView txtMensje = ViewBindings.findChildViewById(rootView, id);
      if (txtMensje == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtPrioridad;
      TextView txtPrioridad = ViewBindings.findChildViewById(rootView, id);
      if (txtPrioridad == null) {
        break missingId;
      }

      id = R.id.txtTags;
      TextView txtTags = ViewBindings.findChildViewById(rootView, id);
      if (txtTags == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type would be.
      return new ActivityDetalleTicketUsuarioBinding((LinearLayout) rootView, btnAttend, btnChat,
          cardData, imgContacto, labelFecha, labelFechaAtencion, labelMensaje, labelTags,
          linearLayout2, materialAttendContainer, prioridadValue, txtFecha, txtFechaAtencion,
          txtMensje, txtMessage, txtPrioridad, txtTags);
    }
    // getResourceName gives the full resource name of the failed id: with btnAttend found but
    // btnChat absent, the block breaks at btnChat and the message ends in ":id/btnChat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
