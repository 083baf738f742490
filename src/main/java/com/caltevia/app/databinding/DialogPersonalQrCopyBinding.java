/*
 * Holds direct references to the 18 child views of the dialog_personal_qr_copy layout under a
 * MaterialCardView root: QR image, profile picture, name and role texts, side containers and
 * empty-state views. inflate builds the view tree from that resource and passes its root to bind;
 * bind can also be called on a root inflated elsewhere. bind checks each id in a fixed order
 * before the private constructor runs, so a returned binding never holds a null view. No state
 * exists beyond the final view fields.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and assigned once, so a binding stays tied to the tree it was bound to; a
 * fresh inflation needs a fresh binding.
 */
public final class DialogPersonalQrCopyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnDevicesView;

  @NonNull
  public final ImageView btnQrView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerLeft;

  @NonNull
  public final LinearLayout containerRight;

  @NonNull
  public final ScrollView contentQr;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final TextView moduleText;

  /**
   * Comes from the resource id profile_image; the field name is that id in camel case, while the
   * other ids match their field names exactly.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView propiedadName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNoteBottom;

  @NonNull
  public final TextView txtRoleName;

  @NonNull
  public final TextView unidadName;

  private DialogPersonalQrCopyBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView btnDevicesView, @NonNull ImageView btnQrView,
      @NonNull LinearLayout container, @NonNull LinearLayout containerLeft,
      @NonNull LinearLayout containerRight, @NonNull ScrollView contentQr,
      @NonNull Guideline glCenter, @NonNull Guideline guideline2, @NonNull ImageView imgEmpty,
      @NonNull ImageView imgQr, @NonNull LinearLayout layoutNoData, @NonNull TextView moduleText,
      @NonNull CircleImageView profileImage, @NonNull TextView propiedadName,
      @NonNull TextView txtName, @NonNull TextView txtNoteBottom, @NonNull TextView txtRoleName,
      @NonNull TextView unidadName) {
    this.rootView = rootView;
    this.btnDevicesView = btnDevicesView;
    this.btnQrView = btnQrView;
    this.container = container;
    this.containerLeft = containerLeft;
    this.containerRight = containerRight;
    this.contentQr = contentQr;
    this.glCenter = glCenter;
    this.guideline2 = guideline2;
    this.imgEmpty = imgEmpty;
    this.imgQr = imgQr;
    this.layoutNoData = layoutNoData;
    this.moduleText = moduleText;
    this.profileImage = profileImage;
    this.propiedadName = propiedadName;
    this.txtName = txtName;
    this.txtNoteBottom = txtNoteBottom;
    this.txtRoleName = txtRoleName;
    this.unidadName = unidadName;
  }

  /**
   * Returns the same card each time; callers add it to a dialog or container when inflate did not
   * attach it.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent means the inflater has no parent to build layout params for the root from and
   * nothing is attached; same as inflate(inflater, null, false).
   */
  @NonNull
  public static DialogPersonalQrCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalQrCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root get layout params that suit parent
    // while the attach itself happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_personal_qr_copy, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws for a missing id, the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Finds the 18 required views in field order and returns a binding holding them. rootView has to
   * be a MaterialCardView for the final cast to succeed, and each view found must match its
   * field's class or its assignment throws ClassCastException.
   */
  @NonNull
  public static DialogPersonalQrCopyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, with btnDevicesView through containerRight present but contentQr absent, the
    // break happens while id equals R.id.contentQr, so the thrown message names contentQr.
    missingId: {
      id = R.id.btnDevicesView;
      ImageView btnDevicesView = ViewBindings.findChildViewById(rootView, id);
      if (btnDevicesView == null) {
        break missingId;
      }

      id = R.id.btnQrView;
      ImageView btnQrView = ViewBindings.findChildViewById(rootView, id);
      if (btnQrView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerLeft;
      LinearLayout containerLeft = ViewBindings.findChildViewById(rootView, id);
      if (containerLeft == null) {
        break missingId;
      }

      id = R.id.containerRight;
      LinearLayout containerRight = ViewBindings.findChildViewById(rootView, id);
      if (containerRight == null) {
        break missingId;
      }

      id = R.id.contentQr;
      ScrollView contentQr = ViewBindings.findChildViewById(rootView, id);
      if (contentQr == null) {
        break missingId;
      }

      id = R.id.glCenter;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.moduleText;
      TextView moduleText = ViewBindings.findChildViewById(rootView, id);
      if (moduleText == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.propiedadName;
      TextView propiedadName = ViewBindings.findChildViewById(rootView, id);
      if (propiedadName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNoteBottom;
      TextView txtNoteBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteBottom == null) {
        break missingId;
      }

      id = R.id.txtRoleName;
      TextView txtRoleName = ViewBindings.findChildViewById(rootView, id);
      if (txtRoleName == null) {
        break missingId;
      }

      id = R.id.unidadName;
      TextView unidadName = ViewBindings.findChildViewById(rootView, id);
      if (unidadName == null) {
        break missingId;
      }

      // Only reachable when none of the 18 checks broke out of the block.
      return new DialogPersonalQrCopyBinding((MaterialCardView) rootView, btnDevicesView, btnQrView,
          container, containerLeft, containerRight, contentQr, glCenter, guideline2, imgEmpty, imgQr,
          layoutNoData, moduleText, profileImage, propiedadName, txtName, txtNoteBottom, txtRoleName,
          unidadName);
    }
    // Runs only after a break, when id holds the first view not found; getResourceName gives its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing as NullPointerException here means a layout missing any required id fails when bound
    // rather than later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
