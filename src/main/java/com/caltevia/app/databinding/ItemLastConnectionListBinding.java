/*
 * Binds the item_last_connection_list layout, a LinearLayout root with a CircleImageView and three
 * TextViews. Inflation and binding are split, so a caller can either create a fresh row through
 * inflate or bind a view tree it already holds. Either way bind finds all four children or throws,
 * so a returned object never has a null field.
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

import com.caltevia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLastConnectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final TextView lastConection;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRole;

  private ItemLastConnectionListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgUser, @NonNull TextView lastConection,
      @NonNull TextView txtName, @NonNull TextView txtRole) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.lastConection = lastConection;
    this.txtName = txtName;
    this.txtRole = txtRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastConnectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastConnectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters, and attaching is a separate
    // addView call, so the root is added at most once. If attachToParent is true, the parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_last_connection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastConnectionListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Children are checked in the order imgUser, lastConection, txtName, txtRole. For example,
      // if txtName and txtRole are both absent, the message names txtName.
      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.lastConection;
      TextView lastConection = ViewBindings.findChildViewById(rootView, id);
      if (lastConection == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRole;
      TextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemLastConnectionListBinding((LinearLayout) rootView, imgUser, lastConection,
          txtName, txtRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
