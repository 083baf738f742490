/*
 * Turns an item_activo_list view into an object with direct, typed handles on seven named
 * descendants: a card, its content layout, an image, a nested linear layout and three text views.
 * Every instance is built by bind, called either directly on an inflated view or through inflate,
 * which inflates the layout first. bind searches for the ids one at a time and returns only when
 * all seven are found; otherwise it throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

public final class ItemActivoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, unlike ItemAccesoBinding, where the card is the root itself.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout contentCard;

  @NonNull
  public final TextView dias;

  @NonNull
  public final ImageView imageView;

  /**
   * A descendant layout with its own id, distinct from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nombreActivo;

  @NonNull
  public final TextView numeroSerie;

  private ItemActivoListBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout contentCard, @NonNull TextView dias, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull TextView nombreActivo,
      @NonNull TextView numeroSerie) {
    this.rootView = rootView;
    this.card = card;
    this.contentCard = contentCard;
    this.dias = dias;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.nombreActivo = nombreActivo;
    this.numeroSerie = numeroSerie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies only layout params, and the addView below attaches
    // when asked. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_activo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivoListBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      // The search order is card, contentCard, dias, imageView, linearLayout, nombreActivo,
      // numeroSerie. If dias and numeroSerie were both absent, the error would name dias.
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.contentCard;
      ConstraintLayout contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.dias;
      TextView dias = ViewBindings.findChildViewById(rootView, id);
      if (dias == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nombreActivo;
      TextView nombreActivo = ViewBindings.findChildViewById(rootView, id);
      if (nombreActivo == null) {
        break missingId;
      }

      id = R.id.numeroSerie;
      TextView numeroSerie = ViewBindings.findChildViewById(rootView, id);
      if (numeroSerie == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemActivoListBinding((LinearLayout) rootView, card, contentCard, dias, imageView,
          linearLayout, nombreActivo, numeroSerie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
