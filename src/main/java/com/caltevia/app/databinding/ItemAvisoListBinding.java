/*
 * Binds an item_aviso_list view to six typed fields: a card with its content layout, an image
 * button, an image and two text views, all found beneath a LinearLayout root. Both inflate
 * overloads end in bind, so every instance passes the same id checks. bind returns only after all
 * six ids resolve; the first miss ends the search and becomes a NullPointerException carrying that
 * id's resource name.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class ItemAvisoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * card and contentCard are separate lookups beneath the root, and both must exist for bind to
   * succeed.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout contentCard;

  /**
   * Typed as ImageButton, so the view with this id must be an ImageButton, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imgNoticia;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtFecha;

  private ItemAvisoListBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout contentCard, @NonNull ImageButton imageButton,
      @NonNull ImageView imgNoticia, @NonNull TextView txtDescription, @NonNull TextView txtFecha) {
    this.rootView = rootView;
    this.card = card;
    this.contentCard = contentCard;
    this.imageButton = imageButton;
    this.imgNoticia = imgNoticia;
    this.txtDescription = txtDescription;
    this.txtFecha = txtFecha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvisoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvisoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. The optional addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_aviso_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvisoListBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      // Ids are checked from card first to txtFecha last, so a layout lacking both imgNoticia and
      // txtFecha would report imgNoticia.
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

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imgNoticia;
      ImageView imgNoticia = ViewBindings.findChildViewById(rootView, id);
      if (imgNoticia == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtFecha;
      TextView txtFecha = ViewBindings.findChildViewById(rootView, id);
      if (txtFecha == null) {
        break missingId;
      }

      return new ItemAvisoListBinding((LinearLayout) rootView, card, contentCard, imageButton,
          imgNoticia, txtDescription, txtFecha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
