/*
 * Binds the item_acceso layout, whose root is a MaterialCardView, to typed fields for the card, an
 * icon and two text views. inflate creates the view and then calls bind, and bind can also be
 * called on a view that is already inflated. A missing child id makes bind throw a
 * NullPointerException naming it, so no half-filled instance is returned.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

public final class ItemAccesoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; the root card is exposed under this name as well.
   */
  @NonNull
  public final MaterialCardView cardItemAcceso;

  @NonNull
  public final ImageView ivIcono;

  @NonNull
  public final TextView tvLinea2;

  @NonNull
  public final TextView tvTipo;

  private ItemAccesoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardItemAcceso, @NonNull ImageView ivIcono,
      @NonNull TextView tvLinea2, @NonNull TextView tvTipo) {
    this.rootView = rootView;
    this.cardItemAcceso = cardItemAcceso;
    this.ivIcono = ivIcono;
    this.tvLinea2 = tvLinea2;
    this.tvTipo = tvTipo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccesoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccesoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_acceso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccesoBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      // This is a cast of the root, not a lookup, so it never breaks out. A root that is not a
      // MaterialCardView throws ClassCastException here before any child is searched.
      MaterialCardView cardItemAcceso = (MaterialCardView) rootView;

      // Lookups search below the root in this order: icon, second line, then type text. The first
      // one not found supplies the id in the message.
      id = R.id.iv_icono;
      ImageView ivIcono = ViewBindings.findChildViewById(rootView, id);
      if (ivIcono == null) {
        break missingId;
      }

      id = R.id.tv_linea2;
      TextView tvLinea2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLinea2 == null) {
        break missingId;
      }

      id = R.id.tvTipo;
      TextView tvTipo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipo == null) {
        break missingId;
      }

      return new ItemAccesoBinding((MaterialCardView) rootView, cardItemAcceso, ivIcono, tvLinea2,
          tvTipo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
