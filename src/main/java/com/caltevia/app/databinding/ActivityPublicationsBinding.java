/*
 * Exposes the views of the activity_publications layout as typed final fields, rooted at a
 * ConstraintLayout. The short inflate overload delegates to the long one, which inflates,
 * optionally attaches and then calls bind. bind resolves each required id below the root, wraps
 * the included toolbar in a ToolbarBinding and throws naming the first id it cannot find. Nothing
 * changes after the private constructor runs.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

public final class ActivityPublicationsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to ConstraintLayout, so only a view of that
   * type can back this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCloseHeader;

  /**
   * Nested binding built from the included toolbar view rather than the view itself.
   */
  @NonNull
  public final ToolbarBinding defaultToolbar;

  @NonNull
  public final TextView grupoPrivadoLabel;

  @NonNull
  public final MaterialCardView inputAddComment;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LinearLayout ltyEmpty;

  /**
   * Declared as ImageView and filled from id profile_image.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvPublications;

  /**
   * Typed as LinearLayout. The lookup result is cast to the field's type, so changing this view's
   * class in the layout means changing this type too, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout spinner;

  @NonNull
  public final MaterialCardView topCard;

  @NonNull
  public final TextView txtGripoPrivado;

  @NonNull
  public final TextView txtPropiedad;

  @NonNull
  public final TextView txtUserName;

  /**
   * Only bind calls this, once every argument has passed its null check.
   */
  private ActivityPublicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCloseHeader, @NonNull ToolbarBinding defaultToolbar,
      @NonNull TextView grupoPrivadoLabel, @NonNull MaterialCardView inputAddComment,
      @NonNull LottieAnimationView loadingAnimation, @NonNull LinearLayout ltyEmpty,
      @NonNull ImageView profileImage, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvPublications, @NonNull LinearLayout spinner,
      @NonNull MaterialCardView topCard, @NonNull TextView txtGripoPrivado,
      @NonNull TextView txtPropiedad, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnCloseHeader = btnCloseHeader;
    this.defaultToolbar = defaultToolbar;
    this.grupoPrivadoLabel = grupoPrivadoLabel;
    this.inputAddComment = inputAddComment;
    this.loadingAnimation = loadingAnimation;
    this.ltyEmpty = ltyEmpty;
    this.profileImage = profileImage;
    this.progress = progress;
    this.rvPublications = rvPublications;
    this.spinner = spinner;
    this.topCard = topCard;
    this.txtGripoPrivado = txtGripoPrivado;
    this.txtPropiedad = txtPropiedad;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Attaching is done separately below so
    // the return value is the layout's root view. attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_publications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicationsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // A null from any lookup leaves the block early with id set to that lookup, skipping the
    // return and landing on the throw. The checks run top to bottom; if loadingAnimation is
    // missing, later views such as rvPublications are never searched.
    missingId: {
      id = R.id.btnCloseHeader;
      ImageButton btnCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseHeader == null) {
        break missingId;
      }

      id = R.id.defaultToolbar;
      // Fetched as View since only the include root is needed to create binding_defaultToolbar.
      View defaultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (defaultToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_defaultToolbar = ToolbarBinding.bind(defaultToolbar);

      id = R.id.grupoPrivadoLabel;
      TextView grupoPrivadoLabel = ViewBindings.findChildViewById(rootView, id);
      if (grupoPrivadoLabel == null) {
        break missingId;
      }

      id = R.id.inputAddComment;
      MaterialCardView inputAddComment = ViewBindings.findChildViewById(rootView, id);
      if (inputAddComment == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.ltyEmpty;
      LinearLayout ltyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ltyEmpty == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvPublications;
      RecyclerView rvPublications = ViewBindings.findChildViewById(rootView, id);
      if (rvPublications == null) {
        break missingId;
      }

      id = R.id.spinner;
      LinearLayout spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.topCard;
      MaterialCardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.txtGripoPrivado;
      TextView txtGripoPrivado = ViewBindings.findChildViewById(rootView, id);
      if (txtGripoPrivado == null) {
        break missingId;
      }

      id = R.id.txtPropiedad;
      TextView txtPropiedad = ViewBindings.findChildViewById(rootView, id);
      if (txtPropiedad == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only with every lookup non-null; the ConstraintLayout cast is applied here, after
      // all children were found.
      return new ActivityPublicationsBinding((ConstraintLayout) rootView, btnCloseHeader,
          binding_defaultToolbar, grupoPrivadoLabel, inputAddComment, loadingAnimation, ltyEmpty,
          profileImage, progress, rvPublications, spinner, topCard, txtGripoPrivado, txtPropiedad,
          txtUserName);
    }
    // Turns the numeric id into its resource name so the message reads like <package>:id/ltyEmpty
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
