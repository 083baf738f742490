/*
 * Binds the placeholder_noticias layout: a LinearLayout root with four required children, a
 * MaterialCardView, an ImageView and two TextViews. Callers either inflate the layout or bind an
 * existing one. bind resolves the four ids in order and either returns a binding holding all of
 * them or throws, naming the first id it could not find.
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

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

public final class PlaceholderNoticiasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imgNoticia;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtFecha;

  /**
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private PlaceholderNoticiasBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView imgNoticia,
      @NonNull TextView txtDescription, @NonNull TextView txtFecha) {
    this.rootView = rootView;
    this.card = card;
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
  public static PlaceholderNoticiasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderNoticiasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes the root's layout params; attachToRoot stays false so
    // that the returned view is the layout's root.
    View root = inflater.inflate(R.layout.placeholder_noticias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderNoticiasBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Order matters only for the error: card is checked first, so a tree missing both card and
    // txtFecha is reported as missing card.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      // The cast comes after all four lookups, so a root of the wrong type surfaces as
      // ClassCastException only when every child was found.
      return new PlaceholderNoticiasBinding((LinearLayout) rootView, card, imgNoticia,
          txtDescription, txtFecha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
