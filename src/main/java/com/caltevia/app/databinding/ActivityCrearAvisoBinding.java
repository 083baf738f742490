/*
 * Holds typed references to the views of the activity_crear_aviso layout, whose root is a
 * LinearLayout. The inflate methods build the layout and pass its root to bind. bind checks each
 * required view in a fixed order and either returns the filled binding or throws with the resource
 * name of the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.caltevia.app.R;

public final class ActivityCrearAvisoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout only after all lookups pass,
   * so a root of another class throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnOpenImageOptions;

  @NonNull
  public final SwitchMaterial sendByMail;

  @NonNull
  public final SwitchMaterial swGuardia;

  @NonNull
  public final SwitchMaterial swInquilino;

  @NonNull
  public final SwitchMaterial swPropietario;

  @NonNull
  public final SwitchMaterial swTecnico;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final EditText txtNoticiaContent;

  @NonNull
  public final TextView txtUploadImage;

  private ActivityCrearAvisoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnOpenImageOptions, @NonNull SwitchMaterial sendByMail,
      @NonNull SwitchMaterial swGuardia, @NonNull SwitchMaterial swInquilino,
      @NonNull SwitchMaterial swPropietario, @NonNull SwitchMaterial swTecnico,
      @NonNull ImageView thumb, @NonNull EditText txtNoticiaContent,
      @NonNull TextView txtUploadImage) {
    this.rootView = rootView;
    this.btnOpenImageOptions = btnOpenImageOptions;
    this.sendByMail = sendByMail;
    this.swGuardia = swGuardia;
    this.swInquilino = swInquilino;
    this.swPropietario = swPropietario;
    this.swTecnico = swTecnico;
    this.thumb = thumb;
    this.txtNoticiaContent = txtNoticiaContent;
    this.txtUploadImage = txtUploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrearAvisoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view returns detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrearAvisoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root instead of parent;
    // attaching, if requested, is done by hand next.
    View root = inflater.inflate(R.layout.activity_crear_aviso, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrearAvisoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, which lets the code after the block report the view
    // that failed.
    missingId: {
      id = R.id.btnOpenImageOptions;
      // Searched among rootView's descendants; the result is cast to LinearLayout, so a different
      // view class under this id throws ClassCastException.
      LinearLayout btnOpenImageOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenImageOptions == null) {
        break missingId;
      }

      id = R.id.sendByMail;
      SwitchMaterial sendByMail = ViewBindings.findChildViewById(rootView, id);
      if (sendByMail == null) {
        break missingId;
      }

      id = R.id.swGuardia;
      SwitchMaterial swGuardia = ViewBindings.findChildViewById(rootView, id);
      if (swGuardia == null) {
        break missingId;
      }

      id = R.id.swInquilino;
      SwitchMaterial swInquilino = ViewBindings.findChildViewById(rootView, id);
      if (swInquilino == null) {
        break missingId;
      }

      id = R.id.swPropietario;
      SwitchMaterial swPropietario = ViewBindings.findChildViewById(rootView, id);
      if (swPropietario == null) {
        break missingId;
      }

      id = R.id.swTecnico;
      SwitchMaterial swTecnico = ViewBindings.findChildViewById(rootView, id);
      if (swTecnico == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.txtNoticiaContent;
      EditText txtNoticiaContent = ViewBindings.findChildViewById(rootView, id);
      if (txtNoticiaContent == null) {
        break missingId;
      }

      id = R.id.txtUploadImage;
      TextView txtUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadImage == null) {
        break missingId;
      }

      // Arguments are positional, so their order must match the constructor's parameters; four of
      // them are SwitchMaterial, so swapping two of those would still compile and cross the
      // fields.
      return new ActivityCrearAvisoBinding((LinearLayout) rootView, btnOpenImageOptions, sendByMail,
          swGuardia, swInquilino, swPropietario, swTecnico, thumb, txtNoticiaContent,
          txtUploadImage);
    }
    // Example: with swTecnico absent, the checks stop there with id equal to R.id.swTecnico, and
    // the message ends in a resource name of the form package:id/swTecnico.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
