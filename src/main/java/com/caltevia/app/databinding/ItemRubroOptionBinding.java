/*
 * Binds the item_rubro_option layout, whose root is a MaterialCardView with one tvRubroName
 * TextView inside. inflate creates the card, optionally attaches it and calls bind. bind finds
 * tvRubroName by ID, throws if it is absent, and otherwise wraps the card and the text view.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

public final class ItemRubroOptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvRubroName;

  private ItemRubroOptionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvRubroName) {
    this.rootView = rootView;
    this.tvRubroName = tvRubroName;
  }

  /**
   * Overrides getRoot with the narrower MaterialCardView return type, so callers get the card's
   * methods without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRubroOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRubroOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rubro_option, parent, false);
    // parent is nullable in the signature but must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRubroOptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.tvRubroName;
      TextView tvRubroName = ViewBindings.findChildViewById(rootView, id);
      if (tvRubroName == null) {
        break missingId;
      }

      // Requires the layout root to be a MaterialCardView; any other root class throws
      // ClassCastException here.
      return new ItemRubroOptionBinding((MaterialCardView) rootView, tvRubroName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
