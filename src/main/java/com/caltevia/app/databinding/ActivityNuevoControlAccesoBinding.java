/*
 * Holds typed references to the views of the activity_nuevo_control_acceso layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up twenty-one child views by ID and hands them, with the root, to the private constructor. bind
 * is the only caller of that constructor and returns only after every lookup succeeds, so each
 * public field is non-null on any instance. A layout lacking any of those IDs makes bind throw
 * instead.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.caltevia.app.R;

public final class ActivityNuevoControlAccesoBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout. It stays private and is reached only through getRoot,
   * which narrows ViewBinding's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCreate;

  @NonNull
  public final MaterialCardView btnDestination;

  @NonNull
  public final MaterialCardView btnFotoIdentificacion;

  @NonNull
  public final LinearLayout btnReglasQr;

  @NonNull
  public final RecyclerView devicesContainer;

  @NonNull
  public final TextView lblDigitales;

  @NonNull
  public final TextView lblNoDigitales;

  /**
   * Declared as SwitchCompat while the two switches below are SwitchMaterial. The lookup in bind
   * assigns to that exact type, so the widget class used in the layout must be compatible.
   */
  @NonNull
  public final SwitchCompat swEnableNotifications;

  @NonNull
  public final SwitchMaterial switchPeatonal;

  @NonNull
  public final SwitchMaterial switchVehicular;

  @NonNull
  public final ImageView thumbIdentification;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final MaterialCardView tvDestinationImage;

  @NonNull
  public final MaterialCardView tvDestinationImageCheck;

  @NonNull
  public final LinearLayout tvIdentificationImageCheck;

  @NonNull
  public final EditText txtDigitales;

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

  /**
   * Private, so bind is the only way to get an instance. Arguments are stored as given; their
   * order must match the order bind passes them in, since several share a type and a swap would
   * still compile.
   */
  private ActivityNuevoControlAccesoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCreate, @NonNull MaterialCardView btnDestination,
      @NonNull MaterialCardView btnFotoIdentificacion, @NonNull LinearLayout btnReglasQr,
      @NonNull RecyclerView devicesContainer, @NonNull TextView lblDigitales,
      @NonNull TextView lblNoDigitales, @NonNull SwitchCompat swEnableNotifications,
      @NonNull SwitchMaterial switchPeatonal, @NonNull SwitchMaterial switchVehicular,
      @NonNull ImageView thumbIdentification, @NonNull TextView tvDestination,
      @NonNull MaterialCardView tvDestinationImage,
      @NonNull MaterialCardView tvDestinationImageCheck,
      @NonNull LinearLayout tvIdentificationImageCheck, @NonNull EditText txtDigitales,
      @NonNull EditText txtNoDigitales, @NonNull EditText txtNombre, @NonNull EditText txtNota,
      @NonNull EditText txtPlacas, @NonNull EditText txtTags) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnDestination = btnDestination;
    this.btnFotoIdentificacion = btnFotoIdentificacion;
    this.btnReglasQr = btnReglasQr;
    this.devicesContainer = devicesContainer;
    this.lblDigitales = lblDigitales;
    this.lblNoDigitales = lblNoDigitales;
    this.swEnableNotifications = swEnableNotifications;
    this.switchPeatonal = switchPeatonal;
    this.switchVehicular = switchVehicular;
    this.thumbIdentification = thumbIdentification;
    this.tvDestination = tvDestination;
    this.tvDestinationImage = tvDestinationImage;
    this.tvDestinationImageCheck = tvDestinationImageCheck;
    this.tvIdentificationImageCheck = tvIdentificationImageCheck;
    this.txtDigitales = txtDigitales;
    this.txtNoDigitales = txtNoDigitales;
    this.txtNombre = txtNombre;
    this.txtNota = txtNota;
    this.txtPlacas = txtPlacas;
    this.txtTags = txtTags;
  }

  /**
   * Returns the same LinearLayout that bind received, so the caller can show or attach the whole
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNuevoControlAccesoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNuevoControlAccesoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can create layout params suited to it, but attaching is
    // always false here. The explicit addView below keeps root as the inflated layout; inflating
    // with attach set to true would return the parent instead. If attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_nuevo_control_acceso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against root, not parent, so views elsewhere in parent are never picked up.
    return bind(root);
  }

  /**
   * Fetches each view in field order. id is set before every lookup, so on the first null the
   * break leaves id naming the view that was not found. A view that exists but has an incompatible
   * class fails the typed assignment with ClassCastException rather than this null check.
   */
  @NonNull
  public static ActivityNuevoControlAccesoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Running to the return at the end of this block means every lookup succeeded. Any break skips
    // that return and falls through to the throw below.
    missingId: {
      id = R.id.btnCreate;
      // findChildViewById searches the children of rootView and returns null when none has the ID.
      // rootView itself is not matched, and a rootView that is not a ViewGroup yields null for
      // every lookup.
      LinearLayout btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      // The resource name uses an underscore (btn_destination) while the field is camel case. The
      // lookup depends only on the numeric R.id value.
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

      id = R.id.btnReglasQr;
      LinearLayout btnReglasQr = ViewBindings.findChildViewById(rootView, id);
      if (btnReglasQr == null) {
        break missingId;
      }

      id = R.id.devicesContainer;
      RecyclerView devicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (devicesContainer == null) {
        break missingId;
      }

      id = R.id.lblDigitales;
      TextView lblDigitales = ViewBindings.findChildViewById(rootView, id);
      if (lblDigitales == null) {
        break missingId;
      }

      id = R.id.lblNoDigitales;
      TextView lblNoDigitales = ViewBindings.findChildViewById(rootView, id);
      if (lblNoDigitales == null) {
        break missingId;
      }

      id = R.id.swEnableNotifications;
      SwitchCompat swEnableNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swEnableNotifications == null) {
        break missingId;
      }

      id = R.id.switchPeatonal;
      SwitchMaterial switchPeatonal = ViewBindings.findChildViewById(rootView, id);
      if (switchPeatonal == null) {
        break missingId;
      }

      id = R.id.switchVehicular;
      SwitchMaterial switchVehicular = ViewBindings.findChildViewById(rootView, id);
      if (switchVehicular == null) {
        break missingId;
      }

      id = R.id.thumbIdentification;
      ImageView thumbIdentification = ViewBindings.findChildViewById(rootView, id);
      if (thumbIdentification == null) {
        break missingId;
      }

      id = R.id.tv_destination;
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

      id = R.id.tv_identificationImageCheck;
      LinearLayout tvIdentificationImageCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationImageCheck == null) {
        break missingId;
      }

      id = R.id.txtDigitales;
      EditText txtDigitales = ViewBindings.findChildViewById(rootView, id);
      if (txtDigitales == null) {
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

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new ActivityNuevoControlAccesoBinding((LinearLayout) rootView, btnCreate,
          btnDestination, btnFotoIdentificacion, btnReglasQr, devicesContainer, lblDigitales,
          lblNoDigitales, swEnableNotifications, switchPeatonal, switchVehicular,
          thumbIdentification, tvDestination, tvDestinationImage, tvDestinationImageCheck,
          tvIdentificationImageCheck, txtDigitales, txtNoDigitales, txtNombre, txtNota, txtPlacas,
          txtTags);
    }
    // Turns the numeric ID into its resource name, such as com.caltevia.app:id/txtTags, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if txtNombre is absent, the break happens with id equal to R.id.txtNombre and the
    // message ends in id/txtNombre. The later lookups for txtNota, txtPlacas and txtTags never
    // run, so only the first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
