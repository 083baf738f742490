/*
 * Holds typed references to the 13 views of the activity_new_publication layout beneath a
 * ConstraintLayout root. Instances come only from bind, called either directly on an existing
 * hierarchy or through inflate, which builds the layout first. bind looks up each ID in
 * declaration order and casts the result to the field's type. It throws on the first ID it cannot
 * find, so every returned binding has all fields non-null.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.caltevia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are public and final, so callers read views straight from the binding, and each binding
 * always refers to the hierarchy passed to bind.
 */
public final class ActivityNewPublicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton bacButton;

  @NonNull
  public final AppCompatImageButton btnAddImage;

  @NonNull
  public final CardView contact;

  @NonNull
  public final EditText descriptionPublication;

  @NonNull
  public final ImageView imgPublish;

  @NonNull
  public final TextView namePublish;

  /**
   * Looked up in bind under R.id.profile_image, so the layout must use that ID for this view.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageButton removeImage;

  @NonNull
  public final AppCompatSpinner spinnerCategory;

  @NonNull
  public final TextView titleScreen;

  @NonNull
  public final EditText txtEmail;

  /**
   * Holds the TextInputLayout container, not an EditText; the text field inside it is reached
   * through the container's getEditText.
   */
  @NonNull
  public final TextInputLayout txtPublication;

  @NonNull
  public final EditText txtTelephone;

  /**
   * Private, so bind is the only path to an instance, and it passes no null arguments.
   */
  private ActivityNewPublicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bacButton, @NonNull AppCompatImageButton btnAddImage,
      @NonNull CardView contact, @NonNull EditText descriptionPublication,
      @NonNull ImageView imgPublish, @NonNull TextView namePublish,
      @NonNull CircleImageView profileImage, @NonNull ImageButton removeImage,
      @NonNull AppCompatSpinner spinnerCategory, @NonNull TextView titleScreen,
      @NonNull EditText txtEmail, @NonNull TextInputLayout txtPublication,
      @NonNull EditText txtTelephone) {
    this.rootView = rootView;
    this.bacButton = bacButton;
    this.btnAddImage = btnAddImage;
    this.contact = contact;
    this.descriptionPublication = descriptionPublication;
    this.imgPublish = imgPublish;
    this.namePublish = namePublish;
    this.profileImage = profileImage;
    this.removeImage = removeImage;
    this.spinnerCategory = spinnerCategory;
    this.titleScreen = titleScreen;
    this.txtEmail = txtEmail;
    this.txtPublication = txtPublication;
    this.txtTelephone = txtTelephone;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast to use layout-specific
   * methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attach, so the root gets no parent-specific
   * layout params.
   */
  @NonNull
  public static ActivityNewPublicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPublicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, the root is added to
    // parent by hand afterwards, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_new_publication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewPublicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first; a null result breaks out of this block, skipping the return
    // and leaving id set to the missing ID for the throw below.
    missingId: {
      id = R.id.bacButton;
      ImageButton bacButton = ViewBindings.findChildViewById(rootView, id);
      if (bacButton == null) {
        break missingId;
      }

      id = R.id.btnAddImage;
      AppCompatImageButton btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.contact;
      CardView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.descriptionPublication;
      EditText descriptionPublication = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPublication == null) {
        break missingId;
      }

      id = R.id.imgPublish;
      ImageView imgPublish = ViewBindings.findChildViewById(rootView, id);
      if (imgPublish == null) {
        break missingId;
      }

      id = R.id.namePublish;
      TextView namePublish = ViewBindings.findChildViewById(rootView, id);
      if (namePublish == null) {
        break missingId;
      }

      // One of two lookups where the ID differs in form from the field name; a failure here
      // reports profile_image, not profileImage.
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.removeImage;
      ImageButton removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.spinnerCategory;
      AppCompatSpinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.titleScreen;
      TextView titleScreen = ViewBindings.findChildViewById(rootView, id);
      if (titleScreen == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtPublication;
      // The declared type must match the layout. A view under txtPublication that is not a
      // TextInputLayout causes ClassCastException at this assignment instead of the missing-ID
      // exception.
      TextInputLayout txtPublication = ViewBindings.findChildViewById(rootView, id);
      if (txtPublication == null) {
        break missingId;
      }

      id = R.id.txtTelephone;
      EditText txtTelephone = ViewBindings.findChildViewById(rootView, id);
      if (txtTelephone == null) {
        break missingId;
      }

      // Reached only when all 13 lookups found a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityNewPublicationBinding((ConstraintLayout) rootView, bacButton, btnAddImage,
          contact, descriptionPublication, imgPublish, namePublish, profileImage, removeImage,
          spinnerCategory, titleScreen, txtEmail, txtPublication, txtTelephone);
    }
    // getResourceName yields the full package:id/entry name, for example a name ending in
    // :id/txtEmail when that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so the failure surfaces where inflate or bind
    // is called, without a declared exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
