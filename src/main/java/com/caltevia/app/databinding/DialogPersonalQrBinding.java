/*
 * Holds direct references to the views of the dialog_personal_qr layout, whose root must be a
 * MaterialCardView, so callers reach the QR image, profile picture, name and role texts, device
 * list and empty-state views without repeated lookups. A binding is built one way: inflate turns
 * the layout resource into a view tree and hands its root to bind, or a caller passes an already
 * inflated root straight to bind. bind looks up every child id in a fixed order and only then
 * calls the private constructor, so every field of a returned binding is non-null. The binding
 * keeps no other state and adds no behavior of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the private constructor, so the views a binding points at
 * never change after bind returns; inflating the layout again needs a new binding.
 */
public final class DialogPersonalQrBinding implements ViewBinding {
  /**
   * Root card of the layout, private and reached only through getRoot, which hands it back typed
   * as MaterialCardView so no cast is needed for card methods.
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
  public final LinearLayout containerDevicesLayout;

  @NonNull
  public final LinearLayout containerLeft;

  @NonNull
  public final LinearLayout containerRight;

  @NonNull
  public final ScrollView contentQr;

  /**
   * Found by id only; nothing in this class sets an adapter or layout manager on it, so it shows
   * no items until the caller supplies them.
   */
  @NonNull
  public final RecyclerView devicesContainer;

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
   * Bound from the resource id profile_image; the field uses the camel-case form of that id, while
   * the other ids here match their field names exactly.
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

  @NonNull
  public final View viewDevider;

  private DialogPersonalQrBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView btnDevicesView, @NonNull ImageView btnQrView,
      @NonNull LinearLayout container, @NonNull LinearLayout containerDevicesLayout,
      @NonNull LinearLayout containerLeft, @NonNull LinearLayout containerRight,
      @NonNull ScrollView contentQr, @NonNull RecyclerView devicesContainer,
      @NonNull Guideline glCenter, @NonNull Guideline guideline2, @NonNull ImageView imgEmpty,
      @NonNull ImageView imgQr, @NonNull LinearLayout layoutNoData, @NonNull TextView moduleText,
      @NonNull CircleImageView profileImage, @NonNull TextView propiedadName,
      @NonNull TextView txtName, @NonNull TextView txtNoteBottom, @NonNull TextView txtRoleName,
      @NonNull TextView unidadName, @NonNull View viewDevider) {
    this.rootView = rootView;
    this.btnDevicesView = btnDevicesView;
    this.btnQrView = btnQrView;
    this.container = container;
    this.containerDevicesLayout = containerDevicesLayout;
    this.containerLeft = containerLeft;
    this.containerRight = containerRight;
    this.contentQr = contentQr;
    this.devicesContainer = devicesContainer;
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
    this.viewDevider = viewDevider;
  }

  /**
   * Returns the same card instance on every call; when inflate ran without attaching, this is the
   * view the caller adds to a dialog or container.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent type to build layout params for the root from, and
   * nothing is attached; it behaves exactly like inflate(inflater, null, false).
   */
  @NonNull
  public static DialogPersonalQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent while leaving the attach step to the next lines.
    View root = inflater.inflate(R.layout.dialog_personal_qr, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when it throws for a missing id with attachToParent true, the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up the 21 required child views of rootView in field order and builds the binding from
   * them. rootView must be a MaterialCardView, or the cast in the return throws
   * ClassCastException; a view of the wrong class under one of the ids also throws
   * ClassCastException at its local assignment.
   */
  @NonNull
  public static DialogPersonalQrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if btnDevicesView and btnQrView are found but container is not, the break
    // leaves id holding R.id.container, and the exception below names that id rather than any
    // later one.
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

      id = R.id.containerDevicesLayout;
      LinearLayout containerDevicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerDevicesLayout == null) {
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

      id = R.id.devicesContainer;
      RecyclerView devicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (devicesContainer == null) {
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

      id = R.id.viewDevider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      // Reaching this return means all 21 lookups succeeded, since each failure leaves the block
      // by its break first; the root cast is the only type check on rootView itself.
      return new DialogPersonalQrBinding((MaterialCardView) rootView, btnDevicesView, btnQrView,
          container, containerDevicesLayout, containerLeft, containerRight, contentQr,
          devicesContainer, glCenter, guideline2, imgEmpty, imgQr, layoutNoData, moduleText,
          profileImage, propiedadName, txtName, txtNoteBottom, txtRoleName, unidadName,
          viewDevider);
    }
    // Reached only through a break, with id still set to the first missing view; getResourceName
    // turns it into the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here as NullPointerException makes a layout that lacks any listed id fail at bind
    // time, before any caller touches a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
