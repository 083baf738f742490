/*
 * Gives typed access to one item_conceptos_month_new row: a LinearLayout root and five required
 * children. inflate produces the root and hands it to bind. bind resolves each child by ID and
 * either builds the binding or throws NullPointerException naming the first absent ID.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ItemConceptosMonthNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circlePayment;

  @NonNull
  public final ImageView statusPagado;

  @NonNull
  public final ImageView statusValidado;

  @NonNull
  public final TextView txtConcepto;

  @NonNull
  public final TextView txtMonto;

  /**
   * Only bind calls this private constructor, so every field is non-null on any instance.
   */
  private ItemConceptosMonthNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circlePayment, @NonNull ImageView statusPagado,
      @NonNull ImageView statusValidado, @NonNull TextView txtConcepto, @NonNull TextView txtMonto) {
    this.rootView = rootView;
    this.circlePayment = circlePayment;
    this.statusPagado = statusPagado;
    this.statusValidado = statusValidado;
    this.txtConcepto = txtConcepto;
    this.txtMonto = txtMonto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConceptosMonthNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConceptosMonthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here; the parent only supplies layout params. Attaching
    // happens below via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_conceptos_month_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConceptosMonthNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break carries id, still set to the failed lookup, out of this block to the throw. For
    // example, with circlePayment found and statusPagado absent, the message names statusPagado
    // and txtMonto is never checked.
    missingId: {
      id = R.id.circlePayment;
      ImageView circlePayment = ViewBindings.findChildViewById(rootView, id);
      if (circlePayment == null) {
        break missingId;
      }

      id = R.id.statusPagado;
      ImageView statusPagado = ViewBindings.findChildViewById(rootView, id);
      if (statusPagado == null) {
        break missingId;
      }

      id = R.id.statusValidado;
      ImageView statusValidado = ViewBindings.findChildViewById(rootView, id);
      if (statusValidado == null) {
        break missingId;
      }

      id = R.id.txtConcepto;
      TextView txtConcepto = ViewBindings.findChildViewById(rootView, id);
      if (txtConcepto == null) {
        break missingId;
      }

      id = R.id.txtMonto;
      TextView txtMonto = ViewBindings.findChildViewById(rootView, id);
      if (txtMonto == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here.
      return new ItemConceptosMonthNewBinding((LinearLayout) rootView, circlePayment, statusPagado,
          statusValidado, txtConcepto, txtMonto);
    }
    // getResourceName turns the int ID back into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
