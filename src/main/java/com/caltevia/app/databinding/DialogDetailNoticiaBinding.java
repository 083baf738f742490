/*
 * Wraps the dialog_detail_noticia layout so callers reach its nine child views through typed
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child under the root in a fixed order and only then calls the private
 * constructor, so every field of a returned object is set. A missing child stops binding with a
 * NullPointerException naming that id, and a root that is not a MaterialCardView fails at the
 * cast.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

public final class DialogDetailNoticiaBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dialogAcceptBtn;

  @NonNull
  public final ImageView imgNoticia;

  @NonNull
  public final Button pdfButton;

  @NonNull
  public final LinearLayout pdfContainer;

  @NonNull
  public final ImageView resizeButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final TextView txtDetalle;

  @NonNull
  public final TextView txtTitle;

  private DialogDetailNoticiaBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dialogAcceptBtn, @NonNull ImageView imgNoticia, @NonNull Button pdfButton,
      @NonNull LinearLayout pdfContainer, @NonNull ImageView resizeButton,
      @NonNull ImageView shareButton, @NonNull LinearLayout shareContainer,
      @NonNull TextView txtDetalle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.dialogAcceptBtn = dialogAcceptBtn;
    this.imgNoticia = imgNoticia;
    this.pdfButton = pdfButton;
    this.pdfContainer = pdfContainer;
    this.resizeButton = resizeButton;
    this.shareButton = shareButton;
    this.shareContainer = shareContainer;
    this.txtDetalle = txtDetalle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailNoticiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is created without layout params from a
    // container and is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailNoticiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the new card itself; with true it would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_detail_noticia, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailNoticiaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If both imgNoticia and txtTitle were absent, the search stops at the second lookup with id
    // set to R.id.imgNoticia, so only that name reaches the message and the later views are never
    // searched.
    missingId: {
      id = R.id.dialogAcceptBtn;
      TextView dialogAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptBtn == null) {
        break missingId;
      }

      id = R.id.imgNoticia;
      ImageView imgNoticia = ViewBindings.findChildViewById(rootView, id);
      if (imgNoticia == null) {
        break missingId;
      }

      id = R.id.pdfButton;
      Button pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }

      id = R.id.pdfContainer;
      LinearLayout pdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfContainer == null) {
        break missingId;
      }

      id = R.id.resizeButton;
      ImageView resizeButton = ViewBindings.findChildViewById(rootView, id);
      if (resizeButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.txtDetalle;
      TextView txtDetalle = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is some other view type.
      return new DialogDetailNoticiaBinding((MaterialCardView) rootView, dialogAcceptBtn,
          imgNoticia, pdfButton, pdfContainer, resizeButton, shareButton, shareContainer,
          txtDetalle, txtTitle);
    }
    // The name has the form package:type/entry, for example "com.caltevia.app:id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens at bind time, before any caller can hold a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
