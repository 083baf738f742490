/*
 * Gives typed access to the fourteen views of the item_survey_layout row, held under a
 * ConstraintLayout root, including a CircleImageView, a ReadMoreTextView and a nested
 * RecyclerView. Both inflate overloads funnel into bind, which looks each view up by id in a fixed
 * order and constructs the binding only when all are found, so every public field is non-null for
 * the life of the object. A missing view stops the lookup at once and raises a
 * NullPointerException naming that id; later views are not checked.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.prnd.readmore.ReadMoreTextView;

public final class ItemSurveyLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The field name keeps the capitalised id exactly as R.id.LocationPublish spells it.
   */
  public final TextView LocationPublish;

  public final ImageButton btnDisLike;

  public final ImageButton btnEmail;

  public final ImageButton btnLike;

  public final ImageButton btnPhone;

  public final TextView countDisLikes;

  public final TextView countLikes;

  public final TextView namePublish;

  public final ImageButton optionsButton;

  /**
   * Looked up with R.id.profile_image; this is the only field whose name differs from its id.
   */
  public final CircleImageView profileImage;

  /**
   * bind stores only the reference; no adapter or layout manager is attached here, so the caller
   * must set both before the list shows any items.
   */
  public final RecyclerView rvAnswers;

  public final TextView txtComments;

  /**
   * The lookup result is cast to ReadMoreTextView at assignment, so a plain TextView at this id
   * makes bind throw ClassCastException rather than the missing-view error.
   */
  public final ReadMoreTextView txtDescription;

  public final TextView txtHour;

  private ItemSurveyLayoutBinding(ConstraintLayout rootView, TextView LocationPublish,
      ImageButton btnDisLike, ImageButton btnEmail, ImageButton btnLike, ImageButton btnPhone,
      TextView countDisLikes, TextView countLikes, TextView namePublish, ImageButton optionsButton,
      CircleImageView profileImage, RecyclerView rvAnswers, TextView txtComments,
      ReadMoreTextView txtDescription, TextView txtHour) {
    this.rootView = rootView;
    this.LocationPublish = LocationPublish;
    this.btnDisLike = btnDisLike;
    this.btnEmail = btnEmail;
    this.btnLike = btnLike;
    this.btnPhone = btnPhone;
    this.countDisLikes = countDisLikes;
    this.countLikes = countLikes;
    this.namePublish = namePublish;
    this.optionsButton = optionsButton;
    this.profileImage = profileImage;
    this.rvAnswers = rvAnswers;
    this.txtComments = txtComments;
    this.txtDescription = txtDescription;
    this.txtHour = txtHour;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater drops the root's layout attributes from the XML, so a caller
   * adding the root to a container later gets that container's default params.
   */
  public static ItemSurveyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSurveyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_survey_layout, parent, false);
    if (attachToParent) {
      // Runs only after inflation succeeded; passing attachToParent true with a null parent throws
      // NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSurveyLayoutBinding bind(View rootView) {
    // Breaks out with id set to the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, which fixes which id is reported
      // when several are absent.
      id = R.id.LocationPublish;
      TextView LocationPublish = ViewBindings.findChildViewById(rootView, id);
      if (LocationPublish == null) {
        break missingId;
      }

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

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rvAnswers;
      RecyclerView rvAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswers == null) {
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

      // Reached only when all fourteen lookups returned a view; the root cast assumes a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemSurveyLayoutBinding((ConstraintLayout) rootView, LocationPublish, btnDisLike,
          btnEmail, btnLike, btnPhone, countDisLikes, countLikes, namePublish, optionsButton,
          profileImage, rvAnswers, txtComments, txtDescription, txtHour);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
