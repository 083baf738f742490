/*
 * Maps the activity_detalle_control_acceso layout onto final typed fields: text inputs with their
 * labels, several image views, a pager with an indicator and its container, two layouts, a switch
 * and two buttons. bind looks up each required view under the given root in a fixed order. It
 * builds the binding only when all are found; otherwise it throws with the resource name of the
 * first missing one. The inflate methods create the layout and then call bind. Several fields are
 * looked up by ids spelled differently from the field name, so a field's id cannot be derived from
 * its name.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class ActivityDetalleControlAccesoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout when constructing, so a root of
   * another class throws ClassCastException after the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCambiarNoDigitales;

  /**
   * Found under R.id.btn_entregar_paqueteria, an id spelled differently from this field.
   */
  @NonNull
  public final MaterialCardView btnEntregarPaqueteria;

  @NonNull
  public final LinearLayout btnOpenImageOptions;

  @NonNull
  public final TextView lblNoDigitales;

  @NonNull
  public final TextView lblNombre;

  @NonNull
  public final TextView lblNota;

  @NonNull
  public final TextView lblPlacas;

  @NonNull
  public final TextView lblTags;

  @NonNull
  public final TextView lblUnidad;

  @NonNull
  public final LinearLayout lytEntrada;

  @NonNull
  public final LinearLayout lytSalida;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SwitchCompat swEnableNotifications;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final ImageView thumbIdentification;

  /**
   * Found under R.id.thumb_uno.
   */
  @NonNull
  public final ImageView thumbUno;

  /**
   * Declared as LinearLayout and found under R.id.tv_identificationImageCheck; a view of another
   * class under that id throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout tvIdentificationImageCheck;

  @NonNull
  public final TextView txtDepartamento;

  @NonNull
  public final EditText txtNoDigitales;

  @NonNull
  public final EditText txtNombre;

  @NonNull
  public final EditText txtNota;

  @NonNull
  public final EditText txtPlacas;

  @NonNull
  public final EditText txtTags;

  @NonNull
  public final TextView txtTituloAcceso;

  @NonNull
  public final EditText txtUnidad;

  @NonNull
  public final TextView txtUploadImage;

  @NonNull
  public final LinearLayoutCompat viewPagerContainer;

  /**
   * Typed as SpringDotsIndicator from an external library, and found under
   * R.id.worm_dots_indicator.
   */
  @NonNull
  public final SpringDotsIndicator wormDotsIndicator;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter;
   * each argument is stored in the field of the same name.
   */
  private ActivityDetalleControlAccesoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCambiarNoDigitales,
      @NonNull MaterialCardView btnEntregarPaqueteria,
      @NonNull LinearLayout btnOpenImageOptions, @NonNull TextView lblNoDigitales,
      @NonNull TextView lblNombre, @NonNull TextView lblNota, @NonNull TextView lblPlacas,
      @NonNull TextView lblTags, @NonNull TextView lblUnidad, @NonNull LinearLayout lytEntrada,
      @NonNull LinearLayout lytSalida, @NonNull ViewPager pager,
      @NonNull SwitchCompat swEnableNotifications, @NonNull ImageView thumb,
      @NonNull ImageView thumbIdentification, @NonNull ImageView thumbUno,
      @NonNull LinearLayout tvIdentificationImageCheck, @NonNull TextView txtDepartamento,
      @NonNull EditText txtNoDigitales, @NonNull EditText txtNombre, @NonNull EditText txtNota,
      @NonNull EditText txtPlacas, @NonNull EditText txtTags, @NonNull TextView txtTituloAcceso,
      @NonNull EditText txtUnidad, @NonNull TextView txtUploadImage,
      @NonNull LinearLayoutCompat viewPagerContainer,
      @NonNull SpringDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.btnCambiarNoDigitales = btnCambiarNoDigitales;
    this.btnEntregarPaqueteria = btnEntregarPaqueteria;
    this.btnOpenImageOptions = btnOpenImageOptions;
    this.lblNoDigitales = lblNoDigitales;
    this.lblNombre = lblNombre;
    this.lblNota = lblNota;
    this.lblPlacas = lblPlacas;
    this.lblTags = lblTags;
    this.lblUnidad = lblUnidad;
    this.lytEntrada = lytEntrada;
    this.lytSalida = lytSalida;
    this.pager = pager;
    this.swEnableNotifications = swEnableNotifications;
    this.thumb = thumb;
    this.thumbIdentification = thumbIdentification;
    this.thumbUno = thumbUno;
    this.tvIdentificationImageCheck = tvIdentificationImageCheck;
    this.txtDepartamento = txtDepartamento;
    this.txtNoDigitales = txtNoDigitales;
    this.txtNombre = txtNombre;
    this.txtNota = txtNota;
    this.txtPlacas = txtPlacas;
    this.txtTags = txtTags;
    this.txtTituloAcceso = txtTituloAcceso;
    this.txtUnidad = txtUnidad;
    this.txtUploadImage = txtUploadImage;
    this.viewPagerContainer = viewPagerContainer;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalleControlAccesoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalleControlAccesoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the inflated root, not parent, and that
    // root is what bind receives; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_detalle_control_acceso, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalleControlAccesoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.btnCambiarNoDigitales;
      // findChildViewById searches below rootView, and its generic result is cast to
      // MaterialButton, so a view of another class under this id throws ClassCastException rather
      // than returning null.
      MaterialButton btnCambiarNoDigitales = ViewBindings.findChildViewById(rootView, id);
      if (btnCambiarNoDigitales == null) {
        break missingId;
      }

      // The id uses underscores while the field is camel case; renaming the layout id without
      // changing this reference fails at compile time, since the R.id field no longer exists.
      id = R.id.btn_entregar_paqueteria;
      MaterialCardView btnEntregarPaqueteria = ViewBindings.findChildViewById(rootView, id);
      if (btnEntregarPaqueteria == null) {
        break missingId;
      }

      id = R.id.btnOpenImageOptions;
      LinearLayout btnOpenImageOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenImageOptions == null) {
        break missingId;
      }

      id = R.id.lblNoDigitales;
      TextView lblNoDigitales = ViewBindings.findChildViewById(rootView, id);
      if (lblNoDigitales == null) {
        break missingId;
      }

      id = R.id.lblNombre;
      TextView lblNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblNombre == null) {
        break missingId;
      }

      id = R.id.lblNota;
      TextView lblNota = ViewBindings.findChildViewById(rootView, id);
      if (lblNota == null) {
        break missingId;
      }

      id = R.id.lblPlacas;
      TextView lblPlacas = ViewBindings.findChildViewById(rootView, id);
      if (lblPlacas == null) {
        break missingId;
      }

      id = R.id.lblTags;
      TextView lblTags = ViewBindings.findChildViewById(rootView, id);
      if (lblTags == null) {
        break missingId;
      }

      id = R.id.lblUnidad;
      TextView lblUnidad = ViewBindings.findChildViewById(rootView, id);
      if (lblUnidad == null) {
        break missingId;
      }

      id = R.id.lytEntrada;
      LinearLayout lytEntrada = ViewBindings.findChildViewById(rootView, id);
      if (lytEntrada == null) {
        break missingId;
      }

      id = R.id.lytSalida;
      LinearLayout lytSalida = ViewBindings.findChildViewById(rootView, id);
      if (lytSalida == null) {
        break missingId;
      }

      id = R.id.pager;
      // bind only finds the pager; it sets no adapter or listener on it.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.swEnableNotifications;
      SwitchCompat swEnableNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swEnableNotifications == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbIdentification;
      ImageView thumbIdentification = ViewBindings.findChildViewById(rootView, id);
      if (thumbIdentification == null) {
        break missingId;
      }

      // Lookup uses the underscore id thumb_uno, stored in thumbUno.
      id = R.id.thumb_uno;
      ImageView thumbUno = ViewBindings.findChildViewById(rootView, id);
      if (thumbUno == null) {
        break missingId;
      }

      // The id is tv_identificationImageCheck, but the view is read as a LinearLayout.
      id = R.id.tv_identificationImageCheck;
      LinearLayout tvIdentificationImageCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationImageCheck == null) {
        break missingId;
      }

      id = R.id.txtDepartamento;
      TextView txtDepartamento = ViewBindings.findChildViewById(rootView, id);
      if (txtDepartamento == null) {
        break missingId;
      }

      id = R.id.txtNoDigitales;
      EditText txtNoDigitales = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDigitales == null) {
        break missingId;
      }

      id = R.id.txtNombre;
      EditText txtNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre == null) {
        break missingId;
      }

      id = R.id.txtNota;
      EditText txtNota = ViewBindings.findChildViewById(rootView, id);
      if (txtNota == null) {
        break missingId;
      }

      id = R.id.txtPlacas;
      EditText txtPlacas = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacas == null) {
        break missingId;
      }

      id = R.id.txtTags;
      EditText txtTags = ViewBindings.findChildViewById(rootView, id);
      if (txtTags == null) {
        break missingId;
      }

      id = R.id.txtTituloAcceso;
      TextView txtTituloAcceso = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloAcceso == null) {
        break missingId;
      }

      id = R.id.txtUnidad;
      EditText txtUnidad = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidad == null) {
        break missingId;
      }

      id = R.id.txtUploadImage;
      TextView txtUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadImage == null) {
        break missingId;
      }

      id = R.id.viewPagerContainer;
      LinearLayoutCompat viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      // The result is cast to SpringDotsIndicator, so the view under worm_dots_indicator must be
      // of that class.
      id = R.id.worm_dots_indicator;
      SpringDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed; the 29 arguments are positional, and with six
      // EditText and many TextView parameters, a swapped pair would compile and silently cross
      // fields.
      return new ActivityDetalleControlAccesoBinding((LinearLayout) rootView,
          btnCambiarNoDigitales, btnEntregarPaqueteria, btnOpenImageOptions, lblNoDigitales,
          lblNombre, lblNota, lblPlacas, lblTags, lblUnidad, lytEntrada, lytSalida, pager,
          swEnableNotifications, thumb, thumbIdentification, thumbUno, tvIdentificationImageCheck,
          txtDepartamento, txtNoDigitales, txtNombre, txtNota, txtPlacas, txtTags, txtTituloAcceso,
          txtUnidad, txtUploadImage, viewPagerContainer, wormDotsIndicator);
    }
    // Example: if only txtNota is absent, every earlier check passes and id holds R.id.txtNota at
    // the break, so the message names it; if lblNota and txtNota are both absent, lblNota is
    // reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
