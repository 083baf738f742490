/*
 * Holds typed references to the views of the activity_nuevo_ticket_tecnico layout, whose root is a
 * LinearLayout. The two inflate overloads inflate that layout and pass its root to bind. bind
 * fetches sixteen child views by ID and hands them, with the root, to the private constructor.
 * bind is the only caller of that constructor and returns only after every lookup succeeds, so
 * each public field is non-null on any instance.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.caltevia.app.R;

public final class ActivityNuevoTicketTecnicoBinding implements ViewBinding {
  /**
   * The inflated top-level LinearLayout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCalendar;

  @NonNull
  public final ImageButton btnClock;

  @NonNull
  public final LinearLayout btnOpenImageOptions;

  @NonNull
  public final ChipGroup chipTags;

  @NonNull
  public final Spinner spActivo;

  @NonNull
  public final Spinner spPrioridad;

  @NonNull
  public final Spinner spRubro;

  @NonNull
  public final Spinner spTags;

  @NonNull
  public final Spinner spTecnico;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final EditText txtDetalleOne;

  @NonNull
  public final EditText txtDetalleTwo;

  @NonNull
  public final EditText txtFechaProgramada;

  @NonNull
  public final EditText txtHoraProgramada;

  @NonNull
  public final EditText txtUnidad;

  /**
   * A TextView, unlike the other txt-prefixed fields, which are EditText. The lookup in bind
   * assigns to this type, so the layout's widget must match.
   */
  @NonNull
  public final TextView txtUploadImage;

  /**
   * Private; bind supplies already-checked views. Five arguments are Spinners and five are
   * EditTexts, so the order must line up with the call in bind, because a swap would compile and
   * bind the wrong widgets.
   */
  private ActivityNuevoTicketTecnicoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCalendar, @NonNull ImageButton btnClock,
      @NonNull LinearLayout btnOpenImageOptions, @NonNull ChipGroup chipTags,
      @NonNull Spinner spActivo, @NonNull Spinner spPrioridad, @NonNull Spinner spRubro,
      @NonNull Spinner spTags, @NonNull Spinner spTecnico, @NonNull ImageView thumb,
      @NonNull EditText txtDetalleOne, @NonNull EditText txtDetalleTwo,
      @NonNull EditText txtFechaProgramada, @NonNull EditText txtHoraProgramada,
      @NonNull EditText txtUnidad, @NonNull TextView txtUploadImage) {
    this.rootView = rootView;
    this.btnCalendar = btnCalendar;
    this.btnClock = btnClock;
    this.btnOpenImageOptions = btnOpenImageOptions;
    this.chipTags = chipTags;
    this.spActivo = spActivo;
    this.spPrioridad = spPrioridad;
    this.spRubro = spRubro;
    this.spTags = spTags;
    this.spTecnico = spTecnico;
    this.thumb = thumb;
    this.txtDetalleOne = txtDetalleOne;
    this.txtDetalleTwo = txtDetalleTwo;
    this.txtFechaProgramada = txtFechaProgramada;
    this.txtHoraProgramada = txtHoraProgramada;
    this.txtUnidad = txtUnidad;
    this.txtUploadImage = txtUploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNuevoTicketTecnicoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNuevoTicketTecnicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The root is inflated detached and then added with addView,
    // so root stays the inflated layout rather than parent. If attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_nuevo_ticket_tecnico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its R.id value in id. The first lookup that returns null breaks out
   * with id still holding that value. A view present under the ID but of an incompatible class
   * throws ClassCastException at the typed assignment instead.
   */
  @NonNull
  public static ActivityNuevoTicketTecnicoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnCalendar;
      // Searches rootView's descendants for the ID, not rootView itself, and yields null when
      // there is no match.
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

      id = R.id.chipTags;
      ChipGroup chipTags = ViewBindings.findChildViewById(rootView, id);
      if (chipTags == null) {
        break missingId;
      }

      id = R.id.spActivo;
      Spinner spActivo = ViewBindings.findChildViewById(rootView, id);
      if (spActivo == null) {
        break missingId;
      }

      id = R.id.spPrioridad;
      Spinner spPrioridad = ViewBindings.findChildViewById(rootView, id);
      if (spPrioridad == null) {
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

      // The resource is named txtDetalle_one; the field name is its camel-case form. Only the R.id
      // value matters for the lookup.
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

      // Reached only when all sixteen lookups succeeded. The LinearLayout cast throws
      // ClassCastException if the layout's root is of another type.
      return new ActivityNuevoTicketTecnicoBinding((LinearLayout) rootView, btnCalendar, btnClock,
          btnOpenImageOptions, chipTags, spActivo, spPrioridad, spRubro, spTags, spTecnico, thumb,
          txtDetalleOne, txtDetalleTwo, txtFechaProgramada, txtHoraProgramada, txtUnidad,
          txtUploadImage);
    }
    // Example: if spRubro is absent, the break occurs with id set to R.id.spRubro, so the message
    // ends in id/spRubro. The checks for spTags through txtUploadImage are not reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
