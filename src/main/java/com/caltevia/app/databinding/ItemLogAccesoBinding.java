/*
 * Binds the item_log_acceso layout, a ConstraintLayout root with three TextViews, to typed fields.
 * inflate creates the row and forwards it to bind. bind locates acceso, fecha and guardia in that
 * order and builds the object only when all three are found, so its fields are never null.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ItemLogAccesoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceso;

  @NonNull
  public final TextView fecha;

  @NonNull
  public final TextView guardia;

  private ItemLogAccesoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView acceso,
      @NonNull TextView fecha, @NonNull TextView guardia) {
    this.rootView = rootView;
    this.acceso = acceso;
    this.fecha = fecha;
    this.guardia = guardia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogAccesoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches to the parent itself: the parent supplies layout parameters, and
   * addView does the attaching when asked. In that case the parent must be non-null.
   */
  @NonNull
  public static ItemLogAccesoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_log_acceso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogAccesoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.acceso;
      TextView acceso = ViewBindings.findChildViewById(rootView, id);
      if (acceso == null) {
        break missingId;
      }

      id = R.id.fecha;
      TextView fecha = ViewBindings.findChildViewById(rootView, id);
      if (fecha == null) {
        break missingId;
      }

      // Reaching guardia means acceso and fecha were already found, so a failure here names
      // guardia alone.
      id = R.id.guardia;
      TextView guardia = ViewBindings.findChildViewById(rootView, id);
      if (guardia == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException at this
      // cast.
      return new ItemLogAccesoBinding((ConstraintLayout) rootView, acceso, fecha, guardia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
