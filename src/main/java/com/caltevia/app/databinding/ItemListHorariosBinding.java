/*
 * Binds the item_list_horarios layout, a LinearLayoutCompat root with two TextViews, to typed
 * fields. Callers either inflate a new row, which then goes through bind, or bind a view they
 * already have. bind succeeds only when both children are present.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ItemListHorariosBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView txtDesde;

  @NonNull
  public final TextView txtHasta;

  private ItemListHorariosBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView txtDesde, @NonNull TextView txtHasta) {
    this.rootView = rootView;
    this.txtDesde = txtDesde;
    this.txtHasta = txtHasta;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHorariosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout parameters during inflation, but the row is attached only by the
   * explicit addView. That call needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemListHorariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_horarios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHorariosBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // txtDesde is checked before txtHasta, so if both are absent the exception reports txtDesde.
      id = R.id.txtDesde;
      TextView txtDesde = ViewBindings.findChildViewById(rootView, id);
      if (txtDesde == null) {
        break missingId;
      }

      id = R.id.txtHasta;
      TextView txtHasta = ViewBindings.findChildViewById(rootView, id);
      if (txtHasta == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with a ClassCastException.
      return new ItemListHorariosBinding((LinearLayoutCompat) rootView, txtDesde, txtHasta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
