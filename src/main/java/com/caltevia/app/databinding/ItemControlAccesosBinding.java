/*
 * Gives typed access to one item_control_accesos row: a LinearLayout root and thirteen required
 * children, including a MaterialCardView and a RoundedImageView from the roundedimageview library.
 * Callers inflate it, or bind an existing view, and then read the public final fields instead of
 * searching the view tree again. bind is the single place instances are made. It checks all
 * thirteen IDs in a fixed order and throws NullPointerException for the first one absent, so a
 * returned binding never holds a null view.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemControlAccesosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView entrada;

  @NonNull
  public final TextView entradaTxt;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final RoundedImageView imgControlAcceso;

  @NonNull
  public final TextView lblInvitado;

  @NonNull
  public final TextView salidaTxt;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtPersona;

  @NonNull
  public final TextView txtUnidad;

  @NonNull
  public final TextView txtUsuarioEntrada;

  @NonNull
  public final TextView txtUsuarioSalida;

  /**
   * Stores the views as given without checks; the private access leaves bind as its only caller.
   */
  private ItemControlAccesosBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView card, @NonNull TextView entrada, @NonNull TextView entradaTxt,
      @NonNull ImageButton imageButton, @NonNull RoundedImageView imgControlAcceso,
      @NonNull TextView lblInvitado, @NonNull TextView salidaTxt, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView txtPersona, @NonNull TextView txtUnidad,
      @NonNull TextView txtUsuarioEntrada, @NonNull TextView txtUsuarioSalida) {
    this.rootView = rootView;
    this.card = card;
    this.entrada = entrada;
    this.entradaTxt = entradaTxt;
    this.imageButton = imageButton;
    this.imgControlAcceso = imgControlAcceso;
    this.lblInvitado = lblInvitado;
    this.salidaTxt = salidaTxt;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.txtPersona = txtPersona;
    this.txtUnidad = txtUnidad;
    this.txtUsuarioEntrada = txtUsuarioEntrada;
    this.txtUsuarioSalida = txtUsuarioSalida;
  }

  /**
   * Returns the LinearLayout passed to bind, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemControlAccesosBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, and false keeps it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemControlAccesosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching, so attaching is decided below.
    View root = inflater.inflate(R.layout.item_control_accesos, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, or this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemControlAccesosBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out of this labeled block with id left at the ID just tried, so the
    // throw below reports that view. The return inside is the only way past the throw.
    missingId: {
      // R.id constants are shared across layouts, but the search is confined to rootView's
      // subtree, so only this row's card is found.
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.entrada;
      TextView entrada = ViewBindings.findChildViewById(rootView, id);
      if (entrada == null) {
        break missingId;
      }

      id = R.id.entradaTxt;
      TextView entradaTxt = ViewBindings.findChildViewById(rootView, id);
      if (entradaTxt == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imgControlAcceso;
      RoundedImageView imgControlAcceso = ViewBindings.findChildViewById(rootView, id);
      if (imgControlAcceso == null) {
        break missingId;
      }

      id = R.id.lblInvitado;
      TextView lblInvitado = ViewBindings.findChildViewById(rootView, id);
      if (lblInvitado == null) {
        break missingId;
      }

      id = R.id.salidaTxt;
      TextView salidaTxt = ViewBindings.findChildViewById(rootView, id);
      if (salidaTxt == null) {
        break missingId;
      }

      // textView2 and textView3 follow salidaTxt because lookups run in alphabetical order of ID
      // name. If card through salidaTxt are found but textView2 is not, the message names
      // textView2 and the last five IDs go unchecked.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtPersona;
      TextView txtPersona = ViewBindings.findChildViewById(rootView, id);
      if (txtPersona == null) {
        break missingId;
      }

      id = R.id.txtUnidad;
      TextView txtUnidad = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidad == null) {
        break missingId;
      }

      id = R.id.txtUsuarioEntrada;
      TextView txtUsuarioEntrada = ViewBindings.findChildViewById(rootView, id);
      if (txtUsuarioEntrada == null) {
        break missingId;
      }

      id = R.id.txtUsuarioSalida;
      TextView txtUsuarioSalida = ViewBindings.findChildViewById(rootView, id);
      if (txtUsuarioSalida == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here even after all thirteen lookups succeed.
      return new ItemControlAccesosBinding((LinearLayout) rootView, card, entrada, entradaTxt,
          imageButton, imgControlAcceso, lblInvitado, salidaTxt, textView2, textView3, txtPersona,
          txtUnidad, txtUsuarioEntrada, txtUsuarioSalida);
    }
    // The message reads, e.g., "Missing required view with ID: com.caltevia.app:id/card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
