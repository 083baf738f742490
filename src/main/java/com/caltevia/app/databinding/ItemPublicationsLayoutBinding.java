/*
 * Exposes the fourteen named child views of the item_publications_layout layout as final fields on
 * a ConstraintLayout root. The children are five ImageButtons, six TextViews, a RoundedImageView,
 * a CircleImageView and a ReadMoreTextView from external view libraries. Both inflate overloads
 * inflate the layout unattached, optionally add it to a parent, and hand the root to bind. bind
 * looks the children up one by one in the same order as the constructor parameters and throws on
 * the first that is missing, so a returned instance always has every field set.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.prnd.readmore.ReadMoreTextView;

public final class ItemPublicationsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalized form of its ID, LocationPublish, unlike the other camel-case
   * fields.
   */
  @NonNull
  public final TextView LocationPublish;

  @NonNull
  public final ImageButton btnDisLike;

  @NonNull
  public final ImageButton btnEmail;

  @NonNull
  public final ImageButton btnLike;

  @NonNull
  public final ImageButton btnPhone;

  @NonNull
  public final TextView countDisLikes;

  @NonNull
  public final TextView countLikes;

  @NonNull
  public final RoundedImageView imgPublish;

  @NonNull
  public final TextView namePublish;

  @NonNull
  public final ImageButton optionsButton;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView txtComments;

  @NonNull
  public final ReadMoreTextView txtDescription;

  @NonNull
  public final TextView txtHour;

  /**
   * Fourteen child views plus the root are passed by position, and several share a type (five
   * ImageButtons, six TextViews), so a swapped argument compiles but points a field at the wrong
   * view.
   */
  private ItemPublicationsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView LocationPublish, @NonNull ImageButton btnDisLike,
      @NonNull ImageButton btnEmail, @NonNull ImageButton btnLike, @NonNull ImageButton btnPhone,
      @NonNull TextView countDisLikes, @NonNull TextView countLikes,
      @NonNull RoundedImageView imgPublish, @NonNull TextView namePublish,
      @NonNull ImageButton optionsButton, @NonNull CircleImageView profileImage,
      @NonNull TextView txtComments, @NonNull ReadMoreTextView txtDescription,
      @NonNull TextView txtHour) {
    this.rootView = rootView;
    this.LocationPublish = LocationPublish;
    this.btnDisLike = btnDisLike;
    this.btnEmail = btnEmail;
    this.btnLike = btnLike;
    this.btnPhone = btnPhone;
    this.countDisLikes = countDisLikes;
    this.countLikes = countLikes;
    this.imgPublish = imgPublish;
    this.namePublish = namePublish;
    this.optionsButton = optionsButton;
    this.profileImage = profileImage;
    this.txtComments = txtComments;
    this.txtDescription = txtDescription;
    this.txtHour = txtHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root that has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publications_layout, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicationsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.LocationPublish;
      // findChildViewById returns a generic type, so if the view under this ID has a different
      // class, the assignment fails with ClassCastException instead of reaching the missing-view
      // path.
      TextView LocationPublish = ViewBindings.findChildViewById(rootView, id);
      if (LocationPublish == null) {
        break missingId;
      }

      // Each following lookup overwrites id before searching, so a break always reports the view
      // that was just tried.
      id = R.id.btnDisLike;
      ImageButton btnDisLike = ViewBindings.findChildViewById(rootView, id);
      if (btnDisLike == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      ImageButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnLike;
      ImageButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      ImageButton btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.countDisLikes;
      TextView countDisLikes = ViewBindings.findChildViewById(rootView, id);
      if (countDisLikes == null) {
        break missingId;
      }

      id = R.id.countLikes;
      TextView countLikes = ViewBindings.findChildViewById(rootView, id);
      if (countLikes == null) {
        break missingId;
      }

      id = R.id.imgPublish;
      RoundedImageView imgPublish = ViewBindings.findChildViewById(rootView, id);
      if (imgPublish == null) {
        break missingId;
      }

      id = R.id.namePublish;
      TextView namePublish = ViewBindings.findChildViewById(rootView, id);
      if (namePublish == null) {
        break missingId;
      }

      id = R.id.optionsButton;
      ImageButton optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      // profile_image is snake case in the layout but camel case as the field profileImage.
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.txtComments;
      TextView txtComments = ViewBindings.findChildViewById(rootView, id);
      if (txtComments == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      ReadMoreTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtHour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; only the locals being named after the
      // fields keeps them aligned.
      return new ItemPublicationsLayoutBinding((ConstraintLayout) rootView, LocationPublish,
          btnDisLike, btnEmail, btnLike, btnPhone, countDisLikes, countLikes, imgPublish,
          namePublish, optionsButton, profileImage, txtComments, txtDescription, txtHour);
    }
    // Example: if the first eleven lookups succeed and txtComments is absent, id holds
    // R.id.txtComments, and the exception names that entry rather than any later missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
