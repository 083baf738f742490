/*
 * Wraps one inflated item_detail_month row and holds direct references to its five child views, so
 * callers do not repeat lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each child by ID in a fixed order and builds the object through the private
 * constructor. bind can also be called alone on a view tree that already exists. Once built, the
 * object holds no other state and its fields never change.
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

public final class ItemDetailMonthBinding implements ViewBinding {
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

  private ItemDetailMonthBinding(@NonNull LinearLayout rootView, @NonNull ImageView circlePayment,
      @NonNull ImageView statusPagado, @NonNull ImageView statusValidado,
      @NonNull TextView txtConcepto, @NonNull TextView txtMonto) {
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
  public static ItemDetailMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout parameters and the returned view is the row itself. Attaching is then done by addView.
   * With attachToParent true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemDetailMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailMonthBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.circlePayment;
      // The lookups run in the order circlePayment, statusPagado, statusValidado, txtConcepto,
      // txtMonto, and the first absent one stops them. For example, if statusPagado and txtMonto
      // are both absent, the exception names statusPagado.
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

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ItemDetailMonthBinding((LinearLayout) rootView, circlePayment, statusPagado,
          statusValidado, txtConcepto, txtMonto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
