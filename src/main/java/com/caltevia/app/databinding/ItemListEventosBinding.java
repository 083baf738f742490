/*
 * Binds the item_list_eventos layout, a LinearLayout root holding a MaterialCardView and four
 * TextViews, to typed fields. The inflate overloads create the view tree and pass it to bind. bind
 * finds each child in declaration order, then either builds the object through the private
 * constructor or throws naming the first child it could not find. The object keeps only these
 * references and adds no behavior of its own.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

public final class ItemListEventosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView espacioName;

  @NonNull
  public final TextView titleEvent;

  @NonNull
  public final TextView txtDesde;

  @NonNull
  public final TextView txtHasta;

  private ItemListEventosBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
      @NonNull TextView espacioName, @NonNull TextView titleEvent, @NonNull TextView txtDesde,
      @NonNull TextView txtHasta) {
    this.rootView = rootView;
    this.card = card;
    this.espacioName = espacioName;
    this.titleEvent = titleEvent;
    this.txtDesde = txtDesde;
    this.txtHasta = txtHasta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListEventosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so bind receives the row itself. When attachToParent
   * is true, the row is added to the parent afterwards, which needs that parent to be non-null.
   */
  @NonNull
  public static ItemListEventosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_eventos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListEventosBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The order matters only for the error. With card present but espacioName and txtHasta
      // absent, id is left at espacioName and that name is reported.
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.espacioName;
      TextView espacioName = ViewBindings.findChildViewById(rootView, id);
      if (espacioName == null) {
        break missingId;
      }

      id = R.id.titleEvent;
      TextView titleEvent = ViewBindings.findChildViewById(rootView, id);
      if (titleEvent == null) {
        break missingId;
      }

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

      // The cast requires a LinearLayout root, so changing the layout's root type makes this line
      // throw ClassCastException.
      return new ItemListEventosBinding((LinearLayout) rootView, card, espacioName, titleEvent,
          txtDesde, txtHasta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
