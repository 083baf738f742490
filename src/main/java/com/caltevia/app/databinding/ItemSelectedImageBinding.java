/*
 * Holds typed references into the item_selected_image layout: a ConstraintLayout root containing
 * two ImageViews and a CardView. Either inflate overload inflates the layout, optionally attaches
 * it and delegates to bind. bind resolves btnRemove, cardImage and imgSelected in that order and
 * throws on the first missing one. Every field is final and set only by the private constructor,
 * so a returned binding never changes.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ItemSelectedImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnRemove is an ImageView like imgSelected; the two are told apart only by their IDs.
   */
  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView imgSelected;

  private ItemSelectedImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnRemove,
      @NonNull CardView cardImage, @NonNull ImageView imgSelected) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.cardImage = cardImage;
    this.imgSelected = imgSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.item_selected_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btnRemove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // cardImage is searched for among the root's descendants, so it does not have to be a direct
      // child.
      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // btnRemove and imgSelected are both ImageViews passed by position, so swapping them would
      // compile and bind each field to the other view.
      return new ItemSelectedImageBinding((ConstraintLayout) rootView, btnRemove, cardImage,
          imgSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
