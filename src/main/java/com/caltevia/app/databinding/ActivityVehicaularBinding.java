/*
 * Binds R.layout.activity_vehicaular, exposing its views as typed final fields. These are three
 * tappable cards, a next button, an EditText, two ImageView thumbnails, several check containers,
 * a nested toolbar binding and text views. Callers reach bind either directly with an existing
 * tree or through the inflate overloads. bind looks up fourteen child views in a fixed order and
 * passes them with the root to the private constructor. If any lookup fails it throws a
 * NullPointerException naming the first missing id.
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

/** @noinspection ALL */
public final class ActivityVehicaularBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnDestination;

  @NonNull
  public final MaterialCardView btnFotoIdentificacion;

  @NonNull
  public final MaterialCardView btnFotoVehiculo;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etNombreApellido;

  /**
   * Each field's lookup id is the one used next to it in bind. For example, thumbIdentification
   * comes from R.id.thumbIdentification and thumbVehiculo from R.id.thumbVehiculo.
   */
  @NonNull
  public final ImageView thumbIdentification;

  @NonNull
  public final ImageView thumbVehiculo;

  /**
   * A LinearLayout, unlike the ImageView thumbnails.
   */
  @NonNull
  public final LinearLayout thumbVehiculoCheck;

  /**
   * Nested binding for the include at R.id.toolbar_layout, built in bind from the View found
   * there.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvDestination;

  /**
   * Despite the tv prefix, this field and tvDestinationImageCheck are MaterialCardView and
   * tvIdentificationImageCheck is a LinearLayout. The field types match what bind assigns from
   * each lookup, so the layout must use those classes at those ids.
   */
  @NonNull
  public final MaterialCardView tvDestinationImage;

  @NonNull
  public final MaterialCardView tvDestinationImageCheck;

  @NonNull
  public final LinearLayout tvIdentificationImageCheck;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Private, so the only way to get an instance is bind, after every argument has been found.
   */
  private ActivityVehicaularBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnDestination, @NonNull MaterialCardView btnFotoIdentificacion,
      @NonNull MaterialCardView btnFotoVehiculo, @NonNull AppCompatButton btnNext,
      @NonNull EditText etNombreApellido, @NonNull ImageView thumbIdentification,
      @NonNull ImageView thumbVehiculo, @NonNull LinearLayout thumbVehiculoCheck,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvDestination,
      @NonNull MaterialCardView tvDestinationImage,
      @NonNull MaterialCardView tvDestinationImageCheck,
      @NonNull LinearLayout tvIdentificationImageCheck, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnDestination = btnDestination;
    this.btnFotoIdentificacion = btnFotoIdentificacion;
    this.btnFotoVehiculo = btnFotoVehiculo;
    this.btnNext = btnNext;
    this.etNombreApellido = etNombreApellido;
    this.thumbIdentification = thumbIdentification;
    this.thumbVehiculo = thumbVehiculo;
    this.thumbVehiculoCheck = thumbVehiculoCheck;
    this.toolbarLayout = toolbarLayout;
    this.tvDestination = tvDestination;
    this.tvDestinationImage = tvDestinationImage;
    this.tvDestinationImageCheck = tvDestinationImageCheck;
    this.tvIdentificationImageCheck = tvIdentificationImageCheck;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicaularBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicaularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches manually afterwards, so bind always receives
    // the layout's own root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_vehicaular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicaularBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order below, and the first null one ends the block with id still set to
    // it. For instance, if the seven views up to thumbVehiculo exist except thumbVehiculo, id is
    // R.id.thumbVehiculo and the remaining seven lookups never run.
    missingId: {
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

      id = R.id.thumbIdentification;
      ImageView thumbIdentification = ViewBindings.findChildViewById(rootView, id);
      if (thumbIdentification == null) {
        break missingId;
      }

      id = R.id.thumbVehiculo;
      ImageView thumbVehiculo = ViewBindings.findChildViewById(rootView, id);
      if (thumbVehiculo == null) {
        break missingId;
      }

      id = R.id.thumbVehiculoCheck;
      LinearLayout thumbVehiculoCheck = ViewBindings.findChildViewById(rootView, id);
      if (thumbVehiculoCheck == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Found as a plain View because the constructor needs a ToolbarBinding, which is built from
      // it on the next line once it is known to exist.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      // The id mixes underscore and camel case, and this exact spelling is what the layout must
      // declare.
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

      // Reached only after all fourteen lookups succeed. Argument order must match the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still compile.
      return new ActivityVehicaularBinding((ConstraintLayout) rootView, btnDestination,
          btnFotoIdentificacion, btnFotoVehiculo, btnNext, etNombreApellido, thumbIdentification,
          thumbVehiculo, thumbVehiculoCheck, binding_toolbarLayout, tvDestination,
          tvDestinationImage, tvDestinationImageCheck, tvIdentificationImageCheck, tvPageTitle);
    }
    // getResourceName maps the saved id to its "package:type/entry" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
