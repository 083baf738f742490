/*
 * Binds the guard's access-control entry form. The form holds text inputs, camera and thumbnail
 * images, a scroll view, selector and action buttons, a guideline and an included toolbar. Callers
 * obtain it through inflate or bind and then work with its public final fields instead of looking
 * up views themselves. bind resolves seventeen child ids in a fixed order before constructing the
 * object. Either every field is non-null or a NullPointerException is thrown naming the first id
 * that could not be found. The binding holds no other state and is tied to the single view tree
 * passed to bind.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ActivityControlAccesoLecturaGuardiaBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind fills it by casting the passed view, so the layout's top
   * view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatButton handleDigitalAccess;

  @NonNull
  public final AppCompatButton handleImage;

  @NonNull
  public final AppCompatButton handleNoDigitalAccess;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final LinearLayout lytEntrada;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatButton tagSelector;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final EditText txtAccesos;

  @NonNull
  public final EditText txtDigitales;

  @NonNull
  public final EditText txtNombre;

  @NonNull
  public final EditText txtNotas;

  @NonNull
  public final EditText txtPlacas;

  @NonNull
  public final AppCompatButton unidadSelector;

  private ActivityControlAccesoLecturaGuardiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatButton handleDigitalAccess,
      @NonNull AppCompatButton handleImage, @NonNull AppCompatButton handleNoDigitalAccess,
      @NonNull LinearLayout imageContainer, @NonNull ImageView imgCamera,
      @NonNull ToolbarBinding include, @NonNull LinearLayout lytEntrada,
      @NonNull ScrollView scrollView, @NonNull AppCompatButton tagSelector,
      @NonNull ImageView thumb, @NonNull EditText txtAccesos, @NonNull EditText txtDigitales,
      @NonNull EditText txtNombre, @NonNull EditText txtNotas, @NonNull EditText txtPlacas,
      @NonNull AppCompatButton unidadSelector) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.handleDigitalAccess = handleDigitalAccess;
    this.handleImage = handleImage;
    this.handleNoDigitalAccess = handleNoDigitalAccess;
    this.imageContainer = imageContainer;
    this.imgCamera = imgCamera;
    this.include = include;
    this.lytEntrada = lytEntrada;
    this.scrollView = scrollView;
    this.tagSelector = tagSelector;
    this.thumb = thumb;
    this.txtAccesos = txtAccesos;
    this.txtDigitales = txtDigitales;
    this.txtNombre = txtNombre;
    this.txtNotas = txtNotas;
    this.txtPlacas = txtPlacas;
    this.unidadSelector = unidadSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlAccesoLecturaGuardiaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is built without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlAccesoLecturaGuardiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here, so the method returns the layout root itself. A
    // parent, when given, still supplies layout params. Attachment happens only through the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_control_acceso_lectura_guardia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlAccesoLecturaGuardiaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives each null check one shared exit. Because id is updated right before
    // every lookup, breaking out leaves the failing id in it. Lookups run in declaration order, so
    // with both thumb and txtPlacas missing, thumb is reported.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.handleDigitalAccess;
      AppCompatButton handleDigitalAccess = ViewBindings.findChildViewById(rootView, id);
      if (handleDigitalAccess == null) {
        break missingId;
      }

      id = R.id.handleImage;
      AppCompatButton handleImage = ViewBindings.findChildViewById(rootView, id);
      if (handleImage == null) {
        break missingId;
      }

      id = R.id.handleNoDigitalAccess;
      AppCompatButton handleNoDigitalAccess = ViewBindings.findChildViewById(rootView, id);
      if (handleNoDigitalAccess == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is looked up as a generic View because the field holds its ToolbarBinding
      // rather than the view itself.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Only runs once the included view is known to exist; the resulting nested binding is what
      // the include field exposes.
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.lytEntrada;
      LinearLayout lytEntrada = ViewBindings.findChildViewById(rootView, id);
      if (lytEntrada == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tagSelector;
      AppCompatButton tagSelector = ViewBindings.findChildViewById(rootView, id);
      if (tagSelector == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.txtAccesos;
      EditText txtAccesos = ViewBindings.findChildViewById(rootView, id);
      if (txtAccesos == null) {
        break missingId;
      }

      id = R.id.txtDigitales;
      EditText txtDigitales = ViewBindings.findChildViewById(rootView, id);
      if (txtDigitales == null) {
        break missingId;
      }

      id = R.id.txtNombre;
      EditText txtNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre == null) {
        break missingId;
      }

      id = R.id.txtNotas;
      EditText txtNotas = ViewBindings.findChildViewById(rootView, id);
      if (txtNotas == null) {
        break missingId;
      }

      id = R.id.txtPlacas;
      EditText txtPlacas = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacas == null) {
        break missingId;
      }

      id = R.id.unidadSelector;
      // This is the last of the seventeen checks; passing it means every required child was found.
      AppCompatButton unidadSelector = ViewBindings.findChildViewById(rootView, id);
      if (unidadSelector == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Since several share a type,
      // such as the five EditText and four AppCompatButton values, swapping two would still
      // compile but would bind the wrong widget to a field.
      return new ActivityControlAccesoLecturaGuardiaBinding((ConstraintLayout) rootView, guideline,
          handleDigitalAccess, handleImage, handleNoDigitalAccess, imageContainer, imgCamera,
          binding_include, lytEntrada, scrollView, tagSelector, thumb, txtAccesos, txtDigitales,
          txtNombre, txtNotas, txtPlacas, unidadSelector);
    }
    // Resources.getResourceName gives the qualified name of the failing id, so the exception reads
    // "Missing required view with ID: " followed by that name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
