/*
 * Collects typed references to the views of the activity_peatonal layout, bound once and then read
 * through public fields. The inflate overloads inflate that layout and hand its root to bind. bind
 * looks up each required id in a fixed order, wraps the included toolbar view in a ToolbarBinding
 * and passes everything to the private constructor. An instance exists only when every lookup
 * returned a view, so none of the fields is null. The first id that cannot be found is turned into
 * its resource name and thrown inside a NullPointerException.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

public final class ActivityPeatonalBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a ConstraintLayout because bind casts the incoming view to
   * that type before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared types follow the elements in the layout and must stay in step with them, since bind
   * assigns each lookup to a local of the same type; here btnCategoria is a MaterialCardView and
   * btnTagSelector a LinearLayout.
   */
  @NonNull
  public final MaterialCardView btnCategoria;

  @NonNull
  public final MaterialCardView btnDestination;

  @NonNull
  public final MaterialCardView btnFotoIdentificacion;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout btnTagSelector;

  @NonNull
  public final EditText etNombreApellido;

  @NonNull
  public final TextView tagSelector;

  @NonNull
  public final ImageView thumbIdentification;

  /**
   * A ToolbarBinding built by bind from the view found under R.id.toolbar_layout, kept in place of
   * the plain included View.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final MaterialCardView tvCategoryImage;

  @NonNull
  public final MaterialCardView tvCategoryImageCheck;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final MaterialCardView tvDestinationImage;

  @NonNull
  public final MaterialCardView tvDestinationImageCheck;

  @NonNull
  public final MaterialCardView tvIdentificationImage;

  @NonNull
  public final LinearLayout tvIdentificationImageCheck;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Only bind calls this, after all lookups succeeded; it copies the given references into the
   * final fields and does nothing else.
   */
  private ActivityPeatonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnCategoria, @NonNull MaterialCardView btnDestination,
      @NonNull MaterialCardView btnFotoIdentificacion, @NonNull AppCompatButton btnNext,
      @NonNull LinearLayout btnTagSelector, @NonNull EditText etNombreApellido,
      @NonNull TextView tagSelector, @NonNull ImageView thumbIdentification,
      @NonNull ToolbarBinding toolbarLayout, @NonNull MaterialCardView tvCategoryImage,
      @NonNull MaterialCardView tvCategoryImageCheck, @NonNull TextView tvDestination,
      @NonNull MaterialCardView tvDestinationImage, @NonNull MaterialCardView tvDestinationImageCheck,
      @NonNull MaterialCardView tvIdentificationImage,
      @NonNull LinearLayout tvIdentificationImageCheck, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnCategoria = btnCategoria;
    this.btnDestination = btnDestination;
    this.btnFotoIdentificacion = btnFotoIdentificacion;
    this.btnNext = btnNext;
    this.btnTagSelector = btnTagSelector;
    this.etNombreApellido = etNombreApellido;
    this.tagSelector = tagSelector;
    this.thumbIdentification = thumbIdentification;
    this.toolbarLayout = toolbarLayout;
    this.tvCategoryImage = tvCategoryImage;
    this.tvCategoryImageCheck = tvCategoryImageCheck;
    this.tvDestination = tvDestination;
    this.tvDestinationImage = tvDestinationImage;
    this.tvDestinationImageCheck = tvDestinationImageCheck;
    this.tvIdentificationImage = tvIdentificationImage;
    this.tvIdentificationImageCheck = tvIdentificationImageCheck;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root gets no LayoutParams from a container and stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityPeatonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so the returned view is the layout root
   * that bind expects, not parent; parent then only supplies LayoutParams. When attachToParent is
   * true, addView is called on parent, which must therefore be non-null.
   */
  @NonNull
  public static ActivityPeatonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_peatonal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeatonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the next id before looking it up, so whichever lookup fails leaves its own
    // id behind; with btn_categoria present and btn_destination absent, the block exits with id
    // equal to R.id.btn_destination and nothing after it is checked.
    missingId: {
      id = R.id.btn_categoria;
      // The result type is inferred from the local, so a view carrying this id but of another
      // class throws ClassCastException on assignment rather than being treated as missing.
      MaterialCardView btnCategoria = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoria == null) {
        break missingId;
      }

      id = R.id.btn_destination;
      MaterialCardView btnDestination = ViewBindings.findChildViewById(rootView, id);
      if (btnDestination == null) {
        break missingId;
      }

      id = R.id.btn_foto_identificacion;
      MaterialCardView btnFotoIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (btnFotoIdentificacion == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnTagSelector;
      LinearLayout btnTagSelector = ViewBindings.findChildViewById(rootView, id);
      if (btnTagSelector == null) {
        break missingId;
      }

      id = R.id.et_nombre_apellido;
      EditText etNombreApellido = ViewBindings.findChildViewById(rootView, id);
      if (etNombreApellido == null) {
        break missingId;
      }

      id = R.id.tagSelector;
      TextView tagSelector = ViewBindings.findChildViewById(rootView, id);
      if (tagSelector == null) {
        break missingId;
      }

      id = R.id.thumbIdentification;
      ImageView thumbIdentification = ViewBindings.findChildViewById(rootView, id);
      if (thumbIdentification == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Created as soon as the toolbar view is found; a failure in any later lookup exits the
      // block and this binding is thrown away.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_categoryImage;
      MaterialCardView tvCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryImage == null) {
        break missingId;
      }

      id = R.id.tv_categoryImageCheck;
      MaterialCardView tvCategoryImageCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryImageCheck == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_destinationImage;
      MaterialCardView tvDestinationImage = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationImage == null) {
        break missingId;
      }

      id = R.id.tv_destinationImageCheck;
      MaterialCardView tvDestinationImageCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationImageCheck == null) {
        break missingId;
      }

      id = R.id.tv_identificationImage;
      MaterialCardView tvIdentificationImage = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationImage == null) {
        break missingId;
      }

      id = R.id.tv_identificationImageCheck;
      LinearLayout tvIdentificationImageCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationImageCheck == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly; several parameters share a
      // type, for example the MaterialCardView and LinearLayout ones, so a swap compiles and
      // silently misassigns fields.
      return new ActivityPeatonalBinding((ConstraintLayout) rootView, btnCategoria, btnDestination,
          btnFotoIdentificacion, btnNext, btnTagSelector, etNombreApellido, tagSelector,
          thumbIdentification, binding_toolbarLayout, tvCategoryImage, tvCategoryImageCheck,
          tvDestination, tvDestinationImage, tvDestinationImageCheck, tvIdentificationImage,
          tvIdentificationImageCheck, tvPageTitle);
    }
    // Runs only after a break, with id holding the first id that was not found; getResourceName
    // gives the full form, so a missing btnTagSelector produces "Missing required view with ID:
    // com.caltevia.app:id/btnTagSelector".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
