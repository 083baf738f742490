/*
 * Binds the item_notif_list layout, a ConstraintLayout root holding an ImageView and five
 * TextViews, to typed fields. A row comes either from inflate, which builds the tree and passes it
 * to bind, or from bind called directly on an existing tree. bind finds the six children one by
 * one. It returns an object only when every lookup succeeds; otherwise it throws naming the first
 * absent child.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ItemNotifListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNotif;

  @NonNull
  public final TextView propiedadNombre;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtFolio;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and every field
   * it receives has already been checked for null.
   */
  private ItemNotifListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNotif,
      @NonNull TextView propiedadNombre, @NonNull TextView txtDescription,
      @NonNull TextView txtFolio, @NonNull TextView txtHour, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgNotif = imgNotif;
    this.propiedadNombre = propiedadNombre;
    this.txtDescription = txtDescription;
    this.txtFolio = txtFolio;
    this.txtHour = txtHour;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. Attaching is done by addView
   * afterwards, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemNotifListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notif_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The six checks run in the order imgNotif, propiedadNombre, txtDescription, txtFolio,
      // txtHour, txtTitle. With txtFolio and txtTitle both absent, id stops at txtFolio and that
      // name is reported.
      id = R.id.imgNotif;
      ImageView imgNotif = ViewBindings.findChildViewById(rootView, id);
      if (imgNotif == null) {
        break missingId;
      }

      id = R.id.propiedadNombre;
      TextView propiedadNombre = ViewBindings.findChildViewById(rootView, id);
      if (propiedadNombre == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtFolio;
      TextView txtFolio = ViewBindings.findChildViewById(rootView, id);
      if (txtFolio == null) {
        break missingId;
      }

      id = R.id.txtHour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemNotifListBinding((ConstraintLayout) rootView, imgNotif, propiedadNombre,
          txtDescription, txtFolio, txtHour, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
