/*
 * Holds the views of the item_ticket_usuarios layout as typed fields, including two
 * MaterialButtons, a RoundedImageView and a plain View, alongside the text fields. inflate creates
 * the tree and passes it to bind. bind looks up nineteen children by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. Only a fully resolved tree
 * reaches the private constructor. getRoot returns the top LinearLayout that the caller adds to
 * the screen.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The fields are final and assigned once, so any listeners or content set through them act on the
 * single tree this binding was built from.
 */
public final class ItemTicketUsuariosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAttend;

  @NonNull
  public final MaterialButton btnConversation;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout contentCard;

  /**
   * Typed as the RoundedImageView from the makeramen library, so the element with this id in the
   * layout must be that class or a subclass; a different type would fail when the lookup result is
   * assigned.
   */
  @NonNull
  public final RoundedImageView imgEvidencia;

  @NonNull
  public final TextView labelFecha;

  @NonNull
  public final TextView labelFolio;

  @NonNull
  public final TextView labelPrioridad;

  @NonNull
  public final TextView labelPropiedad;

  @NonNull
  public final TextView labelUnidad;

  /**
   * Declared as a plain View because bind only needs it to exist; no subtype is required of the
   * element behind this id.
   */
  @NonNull
  public final View statusColor;

  @NonNull
  public final TextView txtFecha;

  @NonNull
  public final TextView txtFolio;

  @NonNull
  public final TextView txtPrioridad;

  @NonNull
  public final TextView txtPropiedad;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTags;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnidad;

  /**
   * Private, so every instance comes from bind after all nineteen children have been found.
   */
  private ItemTicketUsuariosBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAttend, @NonNull MaterialButton btnConversation,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout contentCard,
      @NonNull RoundedImageView imgEvidencia, @NonNull TextView labelFecha,
      @NonNull TextView labelFolio, @NonNull TextView labelPrioridad,
      @NonNull TextView labelPropiedad, @NonNull TextView labelUnidad, @NonNull View statusColor,
      @NonNull TextView txtFecha, @NonNull TextView txtFolio, @NonNull TextView txtPrioridad,
      @NonNull TextView txtPropiedad, @NonNull TextView txtStatus, @NonNull TextView txtTags,
      @NonNull TextView txtTitle, @NonNull TextView txtUnidad) {
    this.rootView = rootView;
    this.btnAttend = btnAttend;
    this.btnConversation = btnConversation;
    this.card = card;
    this.contentCard = contentCard;
    this.imgEvidencia = imgEvidencia;
    this.labelFecha = labelFecha;
    this.labelFolio = labelFolio;
    this.labelPrioridad = labelPrioridad;
    this.labelPropiedad = labelPropiedad;
    this.labelUnidad = labelUnidad;
    this.statusColor = statusColor;
    this.txtFecha = txtFecha;
    this.txtFolio = txtFolio;
    this.txtPrioridad = txtPrioridad;
    this.txtPropiedad = txtPropiedad;
    this.txtStatus = txtStatus;
    this.txtTags = txtTags;
    this.txtTitle = txtTitle;
    this.txtUnidad = txtUnidad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment, leaving the caller to place
   * getRoot() in a container.
   */
  @NonNull
  public static ItemTicketUsuariosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketUsuariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when parent is set, so the inflater only uses parent to
    // build matching layout parameters; attaching is decided by the check that follows.
    View root = inflater.inflate(R.layout.item_ticket_usuarios, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is checked before the next one runs, so the first absent id in this order is the
   * one reported. For example, if both btnConversation and txtUnidad are missing, the message
   * names btnConversation.
   */
  @NonNull
  public static ItemTicketUsuariosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAttend;
      MaterialButton btnAttend = ViewBindings.findChildViewById(rootView, id);
      if (btnAttend == null) {
        break missingId;
      }

      id = R.id.btnConversation;
      MaterialButton btnConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnConversation == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.contentCard;
      ConstraintLayout contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.imgEvidencia;
      RoundedImageView imgEvidencia = ViewBindings.findChildViewById(rootView, id);
      if (imgEvidencia == null) {
        break missingId;
      }

      id = R.id.labelFecha;
      TextView labelFecha = ViewBindings.findChildViewById(rootView, id);
      if (labelFecha == null) {
        break missingId;
      }

      id = R.id.labelFolio;
      TextView labelFolio = ViewBindings.findChildViewById(rootView, id);
      if (labelFolio == null) {
        break missingId;
      }

      id = R.id.labelPrioridad;
      TextView labelPrioridad = ViewBindings.findChildViewById(rootView, id);
      if (labelPrioridad == null) {
        break missingId;
      }

      id = R.id.labelPropiedad;
      TextView labelPropiedad = ViewBindings.findChildViewById(rootView, id);
      if (labelPropiedad == null) {
        break missingId;
      }

      id = R.id.labelUnidad;
      TextView labelUnidad = ViewBindings.findChildViewById(rootView, id);
      if (labelUnidad == null) {
        break missingId;
      }

      id = R.id.statusColor;
      // Generic lookup: the result is typed only as View, matching the field, so this step checks
      // that the element exists and nothing about its class.
      View statusColor = ViewBindings.findChildViewById(rootView, id);
      if (statusColor == null) {
        break missingId;
      }

      id = R.id.txtFecha;
      TextView txtFecha = ViewBindings.findChildViewById(rootView, id);
      if (txtFecha == null) {
        break missingId;
      }

      id = R.id.txtFolio;
      TextView txtFolio = ViewBindings.findChildViewById(rootView, id);
      if (txtFolio == null) {
        break missingId;
      }

      id = R.id.txtPrioridad;
      TextView txtPrioridad = ViewBindings.findChildViewById(rootView, id);
      if (txtPrioridad == null) {
        break missingId;
      }

      id = R.id.txtPropiedad;
      TextView txtPropiedad = ViewBindings.findChildViewById(rootView, id);
      if (txtPropiedad == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTags;
      TextView txtTags = ViewBindings.findChildViewById(rootView, id);
      if (txtTags == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUnidad;
      TextView txtUnidad = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidad == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed; the cast requires the root passed to bind to
      // be a LinearLayout.
      return new ItemTicketUsuariosBinding((LinearLayout) rootView, btnAttend, btnConversation,
          card, contentCard, imgEvidencia, labelFecha, labelFolio, labelPrioridad, labelPropiedad,
          labelUnidad, statusColor, txtFecha, txtFolio, txtPrioridad, txtPropiedad, txtStatus,
          txtTags, txtTitle, txtUnidad);
    }
    // id still holds the id of the failed lookup, and getResourceName converts it to a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
