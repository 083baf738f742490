/*
 * Gives typed, ready-made references to the views of the activity_paqueteria layout so callers can
 * use them without their own lookups. Both inflate methods build the view tree from that layout
 * and pass its root to bind. bind searches for every required id, wraps the included toolbar in a
 * ToolbarBinding and passes the results to the private constructor. Because bind is the only path
 * to an instance and returns only after every lookup succeeded, each public field is non-null and
 * set once. A missing id makes bind throw rather than return a partly filled object.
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

public final class ActivityPaqueteriaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to ConstraintLayout,
   * so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared type has to match the element in the layout, because bind assigns the
   * lookup result to a local of this type; btnCategoria, for instance, must be a LinearLayout in
   * the layout.
   */
  @NonNull
  public final LinearLayout btnCategoria;

  @NonNull
  public final MaterialCardView btnDestination;

  @NonNull
  public final MaterialCardView btnFotoPaquete;

  @NonNull
  public final MaterialCardView btnFotoVehiculo;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etNombreApellido;

  @NonNull
  public final TextView tagSelector;

  @NonNull
  public final ImageView thumbPaquete;

  @NonNull
  public final LinearLayout thumbPaqueteCheck;

  /**
   * Holds a ToolbarBinding instead of a plain View; bind builds it from the view it finds under
   * R.id.toolbar_layout.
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
  public final TextView tvPageTitle;

  @NonNull
  public final EditText txtNotas;

  /**
   * Private so that instances are only created by bind after every lookup has returned non-null;
   * it stores the references as given and performs no lookups of its own.
   */
  private ActivityPaqueteriaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCategoria, @NonNull MaterialCardView btnDestination,
      @NonNull MaterialCardView btnFotoPaquete, @NonNull MaterialCardView btnFotoVehiculo,
      @NonNull AppCompatButton btnNext, @NonNull EditText etNombreApellido,
      @NonNull TextView tagSelector, @NonNull ImageView thumbPaquete,
      @NonNull LinearLayout thumbPaqueteCheck, @NonNull ToolbarBinding toolbarLayout,
      @NonNull MaterialCardView tvCategoryImage, @NonNull MaterialCardView tvCategoryImageCheck,
      @NonNull TextView tvDestination, @NonNull MaterialCardView tvDestinationImage,
      @NonNull MaterialCardView tvDestinationImageCheck,
      @NonNull MaterialCardView tvIdentificationImage, @NonNull TextView tvPageTitle,
      @NonNull EditText txtNotas) {
    this.rootView = rootView;
    this.btnCategoria = btnCategoria;
    this.btnDestination = btnDestination;
    this.btnFotoPaquete = btnFotoPaquete;
    this.btnFotoVehiculo = btnFotoVehiculo;
    this.btnNext = btnNext;
    this.etNombreApellido = etNombreApellido;
    this.tagSelector = tagSelector;
    this.thumbPaquete = thumbPaquete;
    this.thumbPaqueteCheck = thumbPaqueteCheck;
    this.toolbarLayout = toolbarLayout;
    this.tvCategoryImage = tvCategoryImage;
    this.tvCategoryImageCheck = tvCategoryImageCheck;
    this.tvDestination = tvDestination;
    this.tvDestinationImage = tvDestinationImage;
    this.tvDestinationImageCheck = tvDestinationImageCheck;
    this.tvIdentificationImage = tvIdentificationImage;
    this.tvPageTitle = tvPageTitle;
    this.txtNotas = txtNotas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no container to produce LayoutParams
   * and the view is left unattached; the caller places getRoot() where it is needed.
   */
  @NonNull
  public static ActivityPaqueteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than
   * parent, which is the view bind must receive; parent, if given, only supplies LayoutParams.
   * Attaching happens afterwards through addView, so attachToParent true with a null parent throws
   * NullPointerException at that call.
   */
  @NonNull
  public static ActivityPaqueteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paqueteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaqueteriaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of these checks decides which id is reported when several views are absent: if
    // both btnNext and txtNotas are missing, id is R.id.btnNext at the break and the later lookups
    // never run.
    missingId: {
      id = R.id.btnCategoria;
      // findChildViewById infers its return type from this local, so a view that has this id but a
      // different class fails with ClassCastException here instead of reaching the null check.
      LinearLayout btnCategoria = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoria == null) {
        break missingId;
      }

      id = R.id.btn_destination;
      MaterialCardView btnDestination = ViewBindings.findChildViewById(rootView, id);
      if (btnDestination == null) {
        break missingId;
      }

      id = R.id.btnFotoPaquete;
      MaterialCardView btnFotoPaquete = ViewBindings.findChildViewById(rootView, id);
      if (btnFotoPaquete == null) {
        break missingId;
      }

      id = R.id.btn_foto_vehiculo;
      MaterialCardView btnFotoVehiculo = ViewBindings.findChildViewById(rootView, id);
      if (btnFotoVehiculo == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.thumbPaquete;
      ImageView thumbPaquete = ViewBindings.findChildViewById(rootView, id);
      if (thumbPaquete == null) {
        break missingId;
      }

      id = R.id.thumbPaqueteCheck;
      LinearLayout thumbPaqueteCheck = ViewBindings.findChildViewById(rootView, id);
      if (thumbPaqueteCheck == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar binding is created before the remaining views are checked; if one of them is
      // missing, the break discards it along with the views already found.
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

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.txtNotas;
      EditText txtNotas = ViewBindings.findChildViewById(rootView, id);
      if (txtNotas == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments have to follow the constructor's
      // parameter order; several share a type, such as the MaterialCardView ones, so a swap would
      // still compile and leave fields pointing at the wrong views.
      return new ActivityPaqueteriaBinding((ConstraintLayout) rootView, btnCategoria,
          btnDestination, btnFotoPaquete, btnFotoVehiculo, btnNext, etNombreApellido, tagSelector,
          thumbPaquete, thumbPaqueteCheck, binding_toolbarLayout, tvCategoryImage,
          tvCategoryImageCheck, tvDestination, tvDestinationImage, tvDestinationImageCheck,
          tvIdentificationImage, tvPageTitle, txtNotas);
    }
    // id still holds the last id assigned, which is the first one that failed. The name comes out
    // in full form, such as "com.caltevia.app:id/btnNext", giving "Missing required view with ID:
    // com.caltevia.app:id/btnNext".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName either returns a name or throws Resources.NotFoundException, so concat never
    // receives null; the failure is surfaced as a NullPointerException carrying that message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
