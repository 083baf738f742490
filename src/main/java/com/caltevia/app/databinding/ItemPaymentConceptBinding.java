/*
 * Holds typed references into the item_payment_concept layout: a LinearLayout root with two
 * ImageViews and one TextView. bind checks txtAceptado, txtAmount and txtValidado in that order,
 * so when several are absent the exception names only the first. The inflate overloads inflate the
 * layout detached, optionally add the root to a parent, and then delegate to bind.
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

public final class ItemPaymentConceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView despite its prefix, so it accepts drawables, not text.
   */
  @NonNull
  public final ImageView txtAceptado;

  @NonNull
  public final TextView txtAmount;

  /**
   * Also an ImageView; of the three children, only txtAmount can show text.
   */
  @NonNull
  public final ImageView txtValidado;

  private ItemPaymentConceptBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView txtAceptado, @NonNull TextView txtAmount, @NonNull ImageView txtValidado) {
    this.rootView = rootView;
    this.txtAceptado = txtAceptado;
    this.txtAmount = txtAmount;
    this.txtValidado = txtValidado;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentConceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_concept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentConceptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.txtAceptado;
      ImageView txtAceptado = ViewBindings.findChildViewById(rootView, id);
      if (txtAceptado == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtValidado;
      ImageView txtValidado = ViewBindings.findChildViewById(rootView, id);
      if (txtValidado == null) {
        break missingId;
      }

      // Arguments are matched by position, and txtAceptado and txtValidado share a type, so
      // swapping them still compiles but binds each field to the other view.
      return new ItemPaymentConceptBinding((LinearLayout) rootView, txtAceptado, txtAmount,
          txtValidado);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only txtValidado is absent, id still holds R.id.txtValidado and the message ends
    // with that entry's resource name, "com.caltevia.app:id/txtValidado".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
