/*
 * Binds the views of the activity_nuevo_ticket_usuario layout to final fields of one object:
 * spinners for choosing values, a chip group, a switch, a message field and an image thumbnail.
 * inflate creates the view tree and hands its root to bind. bind looks up eleven child views in
 * order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. getRoot exposes the LinearLayout
 * root for display.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.caltevia.app.R;

public final class ActivityNuevoTicketUsuarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnOpenImageOptions;

  /**
   * A ChipGroup from the Material Components library, whereas the other fields are framework or
   * AppCompat widgets.
   */
  @NonNull
  public final ChipGroup chipTags;

  @NonNull
  public final Spinner spPrioridad;

  @NonNull
  public final Spinner spPropiedad;

  @NonNull
  public final Spinner spRubro;

  @NonNull
  public final Spinner spTags;

  @NonNull
  public final Spinner spTecnico;

  @NonNull
  public final ImageView thumb;

  /**
   * Looked up by the id ticket_compartido; the field name is the camel-case form of that id.
   */
  @NonNull
  public final SwitchCompat ticketCompartido;

  @NonNull
  public final EditText txtMensaje;

  @NonNull
  public final TextView txtUploadImage;

  private ActivityNuevoTicketUsuarioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnOpenImageOptions, @NonNull ChipGroup chipTags,
      @NonNull Spinner spPrioridad, @NonNull Spinner spPropiedad, @NonNull Spinner spRubro,
      @NonNull Spinner spTags, @NonNull Spinner spTecnico, @NonNull ImageView thumb,
      @NonNull SwitchCompat ticketCompartido, @NonNull EditText txtMensaje,
      @NonNull TextView txtUploadImage) {
    this.rootView = rootView;
    this.btnOpenImageOptions = btnOpenImageOptions;
    this.chipTags = chipTags;
    this.spPrioridad = spPrioridad;
    this.spPropiedad = spPropiedad;
    this.spRubro = spRubro;
    this.spTags = spTags;
    this.spTecnico = spTecnico;
    this.thumb = thumb;
    this.ticketCompartido = ticketCompartido;
    this.txtMensaje = txtMensaje;
    this.txtUploadImage = txtUploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNuevoTicketUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. The
   * returned binding's root is the inflated layout, not parent.
   */
  @NonNull
  public static ActivityNuevoTicketUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nuevo_ticket_usuario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first lookup that returns null, with id still holding that view's id. For
   * example, if spRubro is absent, spPrioridad and spPropiedad are found first, then the break
   * leaves id as R.id.spRubro and the exception names spRubro.
   */
  @NonNull
  public static ActivityNuevoTicketUsuarioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOpenImageOptions;
      LinearLayout btnOpenImageOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenImageOptions == null) {
        break missingId;
      }

      id = R.id.chipTags;
      ChipGroup chipTags = ViewBindings.findChildViewById(rootView, id);
      if (chipTags == null) {
        break missingId;
      }

      id = R.id.spPrioridad;
      Spinner spPrioridad = ViewBindings.findChildViewById(rootView, id);
      if (spPrioridad == null) {
        break missingId;
      }

      id = R.id.spPropiedad;
      Spinner spPropiedad = ViewBindings.findChildViewById(rootView, id);
      if (spPropiedad == null) {
        break missingId;
      }

      id = R.id.spRubro;
      Spinner spRubro = ViewBindings.findChildViewById(rootView, id);
      if (spRubro == null) {
        break missingId;
      }

      id = R.id.spTags;
      Spinner spTags = ViewBindings.findChildViewById(rootView, id);
      if (spTags == null) {
        break missingId;
      }

      id = R.id.spTecnico;
      Spinner spTecnico = ViewBindings.findChildViewById(rootView, id);
      if (spTecnico == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.ticket_compartido;
      SwitchCompat ticketCompartido = ViewBindings.findChildViewById(rootView, id);
      if (ticketCompartido == null) {
        break missingId;
      }

      id = R.id.txtMensaje;
      EditText txtMensaje = ViewBindings.findChildViewById(rootView, id);
      if (txtMensaje == null) {
        break missingId;
      }

      id = R.id.txtUploadImage;
      TextView txtUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadImage == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; otherwise this cast throws a ClassCastException
      // even though every lookup succeeded.
      return new ActivityNuevoTicketUsuarioBinding((LinearLayout) rootView, btnOpenImageOptions,
          chipTags, spPrioridad, spPropiedad, spRubro, spTags, spTecnico, thumb, ticketCompartido,
          txtMensaje, txtUploadImage);
    }
    // This line is reached only through a break, so id is always the id of a lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
