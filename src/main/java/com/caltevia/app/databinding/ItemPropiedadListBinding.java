/*
 * Binds the item_propiedad_list layout: a LinearLayout root with one ImageView and two TextViews,
 * published as final fields. Control runs from either inflate overload into bind, which resolves
 * lytColor, txtDescription and txtTitle in that order. The first missing view aborts the binding
 * with a NullPointerException naming its ID, so bind never returns a partly filled instance.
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

public final class ItemPropiedadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the lyt prefix this is an ImageView, not a layout container.
   */
  @NonNull
  public final ImageView lytColor;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private ItemPropiedadListBinding(@NonNull LinearLayout rootView, @NonNull ImageView lytColor,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.lytColor = lytColor;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropiedadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropiedadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_propiedad_list, parent, false);
    if (attachToParent) {
      // The root is added only after inflation with attachToRoot false; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropiedadListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // txtDescription and txtTitle are both TextViews bound by position, so reordering these
      // arguments would still compile while swapping the two fields.
      return new ItemPropiedadListBinding((LinearLayout) rootView, lytColor, txtDescription,
          txtTitle);
    }
    // getResourceName turns the int ID left in id back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
