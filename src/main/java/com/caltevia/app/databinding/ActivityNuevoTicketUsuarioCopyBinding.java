/*
 * Holds typed references to the labels, text fields, switch, image-option button and thumbnail of
 * the activity_nuevo_ticket_usuario_copy layout. inflate builds the view tree from that layout and
 * passes the root to bind, which finds sixteen child views by id in a fixed order. When all of
 * them are present, bind stores them through the private constructor; otherwise it throws a
 * NullPointerException naming the first missing id. Callers then read the public final fields and
 * show the LinearLayout that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ActivityNuevoTicketUsuarioCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnOpenImageOptions;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView messageLabel;

  /**
   * propiedadLabel and propiedadesLabel are two separate views with two different ids, and bind
   * fails unless both are present.
   */
  @NonNull
  public final TextView propiedadLabel;

  @NonNull
  public final TextView propiedadesLabel;

  @NonNull
  public final TextView tagsLabel;

  @NonNull
  public final TextView tecnicoLabel;

  @NonNull
  public final ImageView thumb;

  /**
   * Bound from the id ticketCompartido, which is spelled the same as the field.
   */
  @NonNull
  public final SwitchCompat ticketCompartido;

  @NonNull
  public final EditText txtMensaje;

  @NonNull
  public final EditText txtPrioridad;

  @NonNull
  public final EditText txtPropiedad;

  @NonNull
  public final EditText txtRubro;

  @NonNull
  public final EditText txtTags;

  @NonNull
  public final EditText txtTecnico;

  @NonNull
  public final TextView txtUploadImage;

  private ActivityNuevoTicketUsuarioCopyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnOpenImageOptions, @NonNull TextView categoryLabel,
      @NonNull TextView messageLabel, @NonNull TextView propiedadLabel,
      @NonNull TextView propiedadesLabel, @NonNull TextView tagsLabel,
      @NonNull TextView tecnicoLabel, @NonNull ImageView thumb,
      @NonNull SwitchCompat ticketCompartido, @NonNull EditText txtMensaje,
      @NonNull EditText txtPrioridad, @NonNull EditText txtPropiedad, @NonNull EditText txtRubro,
      @NonNull EditText txtTags, @NonNull EditText txtTecnico, @NonNull TextView txtUploadImage) {
    this.rootView = rootView;
    this.btnOpenImageOptions = btnOpenImageOptions;
    this.categoryLabel = categoryLabel;
    this.messageLabel = messageLabel;
    this.propiedadLabel = propiedadLabel;
    this.propiedadesLabel = propiedadesLabel;
    this.tagsLabel = tagsLabel;
    this.tecnicoLabel = tecnicoLabel;
    this.thumb = thumb;
    this.ticketCompartido = ticketCompartido;
    this.txtMensaje = txtMensaje;
    this.txtPrioridad = txtPrioridad;
    this.txtPropiedad = txtPropiedad;
    this.txtRubro = txtRubro;
    this.txtTags = txtTags;
    this.txtTecnico = txtTecnico;
    this.txtUploadImage = txtUploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the root is returned on its own and the caller
   * decides where it goes.
   */
  @NonNull
  public static ActivityNuevoTicketUsuarioCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, because it would then return the parent instead of the
   * layout root that bind expects. The root is added manually only when attachToParent is true,
   * and in that case parent must not be null.
   */
  @NonNull
  public static ActivityNuevoTicketUsuarioCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nuevo_ticket_usuario_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order written and leaves id on the first one not found. For example, with
   * btnOpenImageOptions, categoryLabel and messageLabel present but propiedadLabel absent, the
   * fourth lookup returns null, the break runs, and the throw reports propiedadLabel. Any views
   * after it are never searched.
   */
  @NonNull
  public static ActivityNuevoTicketUsuarioCopyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search is what lets the code after the block know which lookup
      // failed without a separate variable for each view.
      id = R.id.btnOpenImageOptions;
      LinearLayout btnOpenImageOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenImageOptions == null) {
        break missingId;
      }

      id = R.id.categoryLabel;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.propiedadLabel;
      TextView propiedadLabel = ViewBindings.findChildViewById(rootView, id);
      if (propiedadLabel == null) {
        break missingId;
      }

      id = R.id.propiedadesLabel;
      TextView propiedadesLabel = ViewBindings.findChildViewById(rootView, id);
      if (propiedadesLabel == null) {
        break missingId;
      }

      id = R.id.tagsLabel;
      TextView tagsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagsLabel == null) {
        break missingId;
      }

      id = R.id.tecnicoLabel;
      TextView tecnicoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tecnicoLabel == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.ticketCompartido;
      // findChildViewById checks nothing beyond null. If the view with this id is not a
      // SwitchCompat, the implicit cast at this assignment throws a ClassCastException instead of
      // a NullPointerException.
      SwitchCompat ticketCompartido = ViewBindings.findChildViewById(rootView, id);
      if (ticketCompartido == null) {
        break missingId;
      }

      id = R.id.txtMensaje;
      EditText txtMensaje = ViewBindings.findChildViewById(rootView, id);
      if (txtMensaje == null) {
        break missingId;
      }

      id = R.id.txtPrioridad;
      EditText txtPrioridad = ViewBindings.findChildViewById(rootView, id);
      if (txtPrioridad == null) {
        break missingId;
      }

      id = R.id.txtPropiedad;
      EditText txtPropiedad = ViewBindings.findChildViewById(rootView, id);
      if (txtPropiedad == null) {
        break missingId;
      }

      id = R.id.txtRubro;
      EditText txtRubro = ViewBindings.findChildViewById(rootView, id);
      if (txtRubro == null) {
        break missingId;
      }

      id = R.id.txtTags;
      EditText txtTags = ViewBindings.findChildViewById(rootView, id);
      if (txtTags == null) {
        break missingId;
      }

      id = R.id.txtTecnico;
      EditText txtTecnico = ViewBindings.findChildViewById(rootView, id);
      if (txtTecnico == null) {
        break missingId;
      }

      id = R.id.txtUploadImage;
      TextView txtUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadImage == null) {
        break missingId;
      }

      // All sixteen lookups succeeded to get here. The cast further requires the bound root to be
      // a LinearLayout, which getRoot relies on for its return type.
      return new ActivityNuevoTicketUsuarioCopyBinding((LinearLayout) rootView, btnOpenImageOptions,
          categoryLabel, messageLabel, propiedadLabel, propiedadesLabel, tagsLabel, tecnicoLabel,
          thumb, ticketCompartido, txtMensaje, txtPrioridad, txtPropiedad, txtRubro, txtTags,
          txtTecnico, txtUploadImage);
    }
    // id holds the first missing view, giving a message such as "Missing required view with ID:
    // com.caltevia.app:id/txtMensaje".
    String missingId = rootView.getResources().getResourceName(id);
    // A binding is never returned partly filled: a single missing view makes bind throw, and so
    // does inflate, which calls it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
