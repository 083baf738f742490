/*
 * Holds the views of the item_ticket_activo_list layout as typed fields. Both inflate overloads
 * pass the new tree to bind, which looks up nine children in a fixed order. bind throws a
 * NullPointerException naming the first id it cannot find, and otherwise builds the binding
 * through the private constructor. getRoot returns the top LinearLayout.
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

/**
 * Every public field is final and non-null once bind returns, so a binding always refers to one
 * complete view tree.
 */
public final class ItemTicketActivoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout contentCard;

  @NonNull
  public final TextView fechaAlta;

  @NonNull
  public final TextView fechaAtencion;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nombreTecnico;

  @NonNull
  public final TextView txtLblAlta;

  @NonNull
  public final TextView txtLblAtencion;

  @NonNull
  public final TextView txtlblName;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ItemTicketActivoListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout contentCard,
      @NonNull TextView fechaAlta, @NonNull TextView fechaAtencion,
      @NonNull LinearLayout linearLayout, @NonNull TextView nombreTecnico,
      @NonNull TextView txtLblAlta, @NonNull TextView txtLblAtencion,
      @NonNull TextView txtlblName) {
    this.rootView = rootView;
    this.card = card;
    this.contentCard = contentCard;
    this.fechaAlta = fechaAlta;
    this.fechaAtencion = fechaAtencion;
    this.linearLayout = linearLayout;
    this.nombreTecnico = nombreTecnico;
    this.txtLblAlta = txtLblAlta;
    this.txtLblAtencion = txtLblAtencion;
    this.txtlblName = txtlblName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout parameters from the layout file are not applied until
   * the caller adds the view to a container.
   */
  @NonNull
  public static ItemTicketActivoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketActivoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only shapes the layout parameters,
    // and attaching happens in the next step only when requested; a null parent with
    // attachToParent true reaches addView on null.
    View root = inflater.inflate(R.layout.item_ticket_activo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order the fields are declared. For example, if both fechaAlta and
   * txtlblName are absent, the error names fechaAlta because it comes first.
   */
  @NonNull
  public static ItemTicketActivoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.fechaAlta;
      TextView fechaAlta = ViewBindings.findChildViewById(rootView, id);
      if (fechaAlta == null) {
        break missingId;
      }

      id = R.id.fechaAtencion;
      TextView fechaAtencion = ViewBindings.findChildViewById(rootView, id);
      if (fechaAtencion == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nombreTecnico;
      TextView nombreTecnico = ViewBindings.findChildViewById(rootView, id);
      if (nombreTecnico == null) {
        break missingId;
      }

      id = R.id.txtLblAlta;
      TextView txtLblAlta = ViewBindings.findChildViewById(rootView, id);
      if (txtLblAlta == null) {
        break missingId;
      }

      id = R.id.txtLblAtencion;
      TextView txtLblAtencion = ViewBindings.findChildViewById(rootView, id);
      if (txtLblAtencion == null) {
        break missingId;
      }

      id = R.id.txtlblName;
      TextView txtlblName = ViewBindings.findChildViewById(rootView, id);
      if (txtlblName == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other type fails here
      // after all nine lookups have passed.
      return new ItemTicketActivoListBinding((LinearLayout) rootView, card, contentCard, fechaAlta,
          fechaAtencion, linearLayout, nombreTecnico, txtLblAlta, txtLblAtencion, txtlblName);
    }
    // Turns the integer id of the failed lookup into its resource name, so the exception message
    // identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
