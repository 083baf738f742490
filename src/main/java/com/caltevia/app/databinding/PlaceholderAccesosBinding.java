/*
 * Binds the placeholder_accesos layout: a LinearLayout root with six required children, a
 * MaterialCardView, a RoundedImageView and four TextViews. inflate creates the tree and hands it
 * to bind. bind looks up each child by id, stops at the first absent one and throws with that
 * child's resource name; if all six are found, it builds the binding through the private
 * constructor.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class PlaceholderAccesosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as R.id.card, the same id name the noticias placeholder uses for its card. Lookups
   * run only within this root, so the two layouts do not interfere.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final RoundedImageView imgControlAcceso;

  @NonNull
  public final TextView lblInvitado;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtUnidad;

  private PlaceholderAccesosBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView card, @NonNull RoundedImageView imgControlAcceso,
      @NonNull TextView lblInvitado, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView txtUnidad) {
    this.rootView = rootView;
    this.card = card;
    this.imgControlAcceso = imgControlAcceso;
    this.lblInvitado = lblInvitado;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.txtUnidad = txtUnidad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderAccesosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderAccesosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root for bind. Attaching happens
    // separately below when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.placeholder_accesos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderAccesosBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // From here on the ids end in an underscore that the field names drop: imgControlAcceso is
      // bound from R.id.imgControlAcceso_, and so on through txtUnidad. Renaming one of these ids
      // in the layout requires the same change here.
      id = R.id.imgControlAcceso_;
      RoundedImageView imgControlAcceso = ViewBindings.findChildViewById(rootView, id);
      if (imgControlAcceso == null) {
        break missingId;
      }

      id = R.id.lblInvitado_;
      TextView lblInvitado = ViewBindings.findChildViewById(rootView, id);
      if (lblInvitado == null) {
        break missingId;
      }

      id = R.id.textView2_;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3_;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtUnidad_;
      TextView txtUnidad = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidad == null) {
        break missingId;
      }

      // The cast happens after all six lookups. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new PlaceholderAccesosBinding((LinearLayout) rootView, card, imgControlAcceso,
          lblInvitado, textView2, textView3, txtUnidad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the layout lacks txtUnidad_, the five earlier lookups succeed and the
    // message ends with the resource name of R.id.txtUnidad_.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
