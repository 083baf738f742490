/*
 * Binds the item_pago_servicios_list layout, a LinearLayout root holding one ImageView and one
 * TextView, to typed fields. Callers either inflate the layout through one of the inflate
 * overloads, which always end in bind, or pass an already inflated view straight to bind. bind
 * looks each child up by ID, throws at the first one that is absent, and otherwise builds a holder
 * whose final fields never change afterwards.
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

public final class ItemPagoServiciosListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final TextView txtName;

  private ItemPagoServiciosListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgService, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgService = imgService;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagoServiciosListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout parameters for the root, so the root's
    // layout_* attributes are not applied until some parent assigns new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagoServiciosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent, and that root is the view bind must receive.
    View root = inflater.inflate(R.layout.item_pago_servicios_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagoServiciosListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.imgService;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemPagoServiciosListBinding((LinearLayout) rootView, imgService, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
