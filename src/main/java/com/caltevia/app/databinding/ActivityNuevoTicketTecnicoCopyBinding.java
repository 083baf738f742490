/*
 * Holds typed references to the views of the activity_nuevo_ticket_tecnico_copy layout, so an
 * activity can reach its labels, text fields, date and time buttons and image thumbnail without
 * looking each one up again. A caller either uses inflate, which builds the view tree from that
 * layout and passes its root to bind, or calls bind directly on a view it already has. bind looks
 * up all 27 child views by id in a fixed order. Only when every view is found does it call the
 * private constructor, which stores them in final fields; the first missing id ends the lookup
 * with a NullPointerException naming it. getRoot then returns the LinearLayout root that the
 * caller puts on screen.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

/**
 * Instances can only be made through bind, because the constructor is private. Every field is
 * final and set once, so a binding refers to a single inflated view tree for its whole life.
 */
public final class ActivityNuevoTicketTecnicoCopyBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept as the LinearLayout it was cast to. It is private, so
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activosLabel;

  @NonNull
  public final ImageButton btnCalendar;

  @NonNull
  public final ImageButton btnClock;

  /**
   * Typed as LinearLayout, not as a button. If the layout gives this id to a different view class,
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout btnOpenImageOptions;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final LinearLayout contentFechaProgramada;

  @NonNull
  public final LinearLayout contentHoraProgramada;

  @NonNull
  public final TextView detailTicketLabel;

  @NonNull
  public final TextView labelDetalleTecnico;

  @NonNull
  public final TextView labelFechaProgramada;

  @NonNull
  public final TextView labelHoraProgramada;

  @NonNull
  public final TextView propiedadesLabel;

  @NonNull
  public final TextView tagsLabel;

  @NonNull
  public final TextView tecnicoLabel;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final EditText txtActivos;

  /**
   * Filled from the id txtDetalle_one, and txtDetalleTwo from txtDetalle_two. The field names drop
   * the underscore and capitalize the suffix.
   */
  @NonNull
  public final EditText txtDetalleOne;

  @NonNull
  public final EditText txtDetalleTwo;

  @NonNull
  public final EditText txtFechaProgramada;

  @NonNull
  public final EditText txtHoraProgramada;

  @NonNull
  public final EditText txtPrioridad;

  @NonNull
  public final EditText txtRubro;

  @NonNull
  public final EditText txtTags;

  @NonNull
  public final EditText txtTecnico;

  @NonNull
  public final EditText txtUnidad;

  @NonNull
  public final TextView txtUploadImage;

  @NonNull
  public final TextView unidadLabel;

  private ActivityNuevoTicketTecnicoCopyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activosLabel, @NonNull ImageButton btnCalendar,
      @NonNull ImageButton btnClock, @NonNull LinearLayout btnOpenImageOptions,
      @NonNull TextView categoryLabel, @NonNull LinearLayout contentFechaProgramada,
      @NonNull LinearLayout contentHoraProgramada, @NonNull TextView detailTicketLabel,
      @NonNull TextView labelDetalleTecnico, @NonNull TextView labelFechaProgramada,
      @NonNull TextView labelHoraProgramada, @NonNull TextView propiedadesLabel,
      @NonNull TextView tagsLabel, @NonNull TextView tecnicoLabel, @NonNull ImageView thumb,
      @NonNull EditText txtActivos, @NonNull EditText txtDetalleOne, @NonNull EditText txtDetalleTwo,
      @NonNull EditText txtFechaProgramada, @NonNull EditText txtHoraProgramada,
      @NonNull EditText txtPrioridad, @NonNull EditText txtRubro, @NonNull EditText txtTags,
      @NonNull EditText txtTecnico, @NonNull EditText txtUnidad, @NonNull TextView txtUploadImage,
      @NonNull TextView unidadLabel) {
    this.rootView = rootView;
    this.activosLabel = activosLabel;
    this.btnCalendar = btnCalendar;
    this.btnClock = btnClock;
    this.btnOpenImageOptions = btnOpenImageOptions;
    this.categoryLabel = categoryLabel;
    this.contentFechaProgramada = contentFechaProgramada;
    this.contentHoraProgramada = contentHoraProgramada;
    this.detailTicketLabel = detailTicketLabel;
    this.labelDetalleTecnico = labelDetalleTecnico;
    this.labelFechaProgramada = labelFechaProgramada;
    this.labelHoraProgramada = labelHoraProgramada;
    this.propiedadesLabel = propiedadesLabel;
    this.tagsLabel = tagsLabel;
    this.tecnicoLabel = tecnicoLabel;
    this.thumb = thumb;
    this.txtActivos = txtActivos;
    this.txtDetalleOne = txtDetalleOne;
    this.txtDetalleTwo = txtDetalleTwo;
    this.txtFechaProgramada = txtFechaProgramada;
    this.txtHoraProgramada = txtHoraProgramada;
    this.txtPrioridad = txtPrioridad;
    this.txtRubro = txtRubro;
    this.txtTags = txtTags;
    this.txtTecnico = txtTecnico;
    this.txtUnidad = txtUnidad;
    this.txtUploadImage = txtUploadImage;
    this.unidadLabel = unidadLabel;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached and the inflater creates no layout params for the
   * root from a parent.
   */
  @NonNull
  public static ActivityNuevoTicketTecnicoCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root itself, so bind receives the
   * layout's own root rather than the parent that an attaching inflate would return. When
   * attachToParent is true, parent must be non-null, because addView is called on it. When it is
   * false, parent is used only to supply layout params.
   */
  @NonNull
  public static ActivityNuevoTicketTecnicoCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nuevo_ticket_tecnico_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when a search returns null the break
   * leaves id set to that view. Ids are checked in declaration order: if both btnClock and thumb
   * are absent, btnClock is the one reported. A binding is returned only if all 27 lookups
   * succeed.
   */
  @NonNull
  public static ActivityNuevoTicketTecnicoCopyBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the return and falls through to the throw after the block. Since the
    // block ends in a return, the throw runs only after a break.
    missingId: {
      id = R.id.activosLabel;
      // findChildViewById returns null when no view under rootView has this id. Its result is
      // assigned to the declared type with no check, so a view of another class with this id
      // throws a ClassCastException here and never reaches the null check.
      TextView activosLabel = ViewBindings.findChildViewById(rootView, id);
      if (activosLabel == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      ImageButton btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnClock;
      ImageButton btnClock = ViewBindings.findChildViewById(rootView, id);
      if (btnClock == null) {
        break missingId;
      }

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

      id = R.id.contentFechaProgramada;
      LinearLayout contentFechaProgramada = ViewBindings.findChildViewById(rootView, id);
      if (contentFechaProgramada == null) {
        break missingId;
      }

      id = R.id.contentHoraProgramada;
      LinearLayout contentHoraProgramada = ViewBindings.findChildViewById(rootView, id);
      if (contentHoraProgramada == null) {
        break missingId;
      }

      id = R.id.detailTicketLabel;
      TextView detailTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailTicketLabel == null) {
        break missingId;
      }

      id = R.id.labelDetalleTecnico;
      TextView labelDetalleTecnico = ViewBindings.findChildViewById(rootView, id);
      if (labelDetalleTecnico == null) {
        break missingId;
      }

      id = R.id.labelFechaProgramada;
      TextView labelFechaProgramada = ViewBindings.findChildViewById(rootView, id);
      if (labelFechaProgramada == null) {
        break missingId;
      }

      id = R.id.labelHoraProgramada;
      TextView labelHoraProgramada = ViewBindings.findChildViewById(rootView, id);
      if (labelHoraProgramada == null) {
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

      id = R.id.txtActivos;
      EditText txtActivos = ViewBindings.findChildViewById(rootView, id);
      if (txtActivos == null) {
        break missingId;
      }

      id = R.id.txtDetalle_one;
      EditText txtDetalleOne = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalleOne == null) {
        break missingId;
      }

      id = R.id.txtDetalle_two;
      EditText txtDetalleTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalleTwo == null) {
        break missingId;
      }

      id = R.id.txtFechaProgramada;
      EditText txtFechaProgramada = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaProgramada == null) {
        break missingId;
      }

      id = R.id.txtHoraProgramada;
      EditText txtHoraProgramada = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraProgramada == null) {
        break missingId;
      }

      id = R.id.txtPrioridad;
      EditText txtPrioridad = ViewBindings.findChildViewById(rootView, id);
      if (txtPrioridad == null) {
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

      id = R.id.unidadLabel;
      TextView unidadLabel = ViewBindings.findChildViewById(rootView, id);
      if (unidadLabel == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast also requires rootView
      // itself to be a LinearLayout, or it throws a ClassCastException.
      return new ActivityNuevoTicketTecnicoCopyBinding((LinearLayout) rootView, activosLabel,
          btnCalendar, btnClock, btnOpenImageOptions, categoryLabel, contentFechaProgramada,
          contentHoraProgramada, detailTicketLabel, labelDetalleTecnico, labelFechaProgramada,
          labelHoraProgramada, propiedadesLabel, tagsLabel, tecnicoLabel, thumb, txtActivos,
          txtDetalleOne, txtDetalleTwo, txtFechaProgramada, txtHoraProgramada, txtPrioridad,
          txtRubro, txtTags, txtTecnico, txtUnidad, txtUploadImage, unidadLabel);
    }
    // getResourceName gives a full name such as com.caltevia.app:id/thumb, so the message reads
    // "Missing required view with ID: com.caltevia.app:id/thumb".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate get either a binding
    // with every field set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
