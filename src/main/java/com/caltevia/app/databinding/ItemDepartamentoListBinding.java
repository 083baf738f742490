/*
 * Gives typed access to one item_departamento_list row: a LinearLayout root with an ImageView and
 * two TextViews. Both inflate overloads pass the inflated root to bind. bind resolves the three
 * IDs in order and either builds the binding or throws NullPointerException naming the first
 * missing one.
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

public final class ItemDepartamentoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lytColor;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private, so only bind, after all three lookups succeed, can create an instance.
   */
  private ItemDepartamentoListBinding(@NonNull LinearLayout rootView, @NonNull ImageView lytColor,
      @NonNull TextView txtDescription, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.lytColor = lytColor;
    this.txtDescription = txtDescription;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartamentoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartamentoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_departamento_list, parent, false);
    // attachToParent was not passed to the inflater; if true, parent must be non-null because
    // addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartamentoListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break leaves the block with id at the failed lookup. For example, with lytColor found
    // and txtDescription absent, the message names txtDescription and txtTotal is not looked up.
    missingId: {
      id = R.id.lytColor;
      ImageView lytColor = ViewBindings.findChildViewById(rootView, id);
      if (lytColor == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemDepartamentoListBinding((LinearLayout) rootView, lytColor, txtDescription,
          txtTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
