/*
 * Connects the activity_reglas_qr layout to typed fields so callers reach its views without
 * lookups of their own. Either inflate overload builds the view tree from the layout and then
 * hands it to bind. bind looks up eighteen child views by id in a fixed order and passes them,
 * with the root cast to LinearLayout, to the private constructor. The instance only holds final
 * references to one inflated tree and keeps no other state. bind fails with a NullPointerException
 * naming the first id it cannot find.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.caltevia.app.R;

public final class ActivityReglasQrBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, so the ViewBinding
   * contract returns the same view the public fields were found under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerAccesosDigitales;

  @NonNull
  public final LinearLayout containerFechas;

  @NonNull
  public final LinearLayout containerHoras;

  @NonNull
  public final AppCompatButton dialogAcceptBtn;

  @NonNull
  public final LinearLayout eventFechaFin;

  @NonNull
  public final LinearLayout eventFechaInicio;

  @NonNull
  public final LinearLayout eventHoraFin;

  @NonNull
  public final LinearLayout eventHoraInicio;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView, so whoever uses the
   * binding must do that before it shows anything.
   */
  @NonNull
  public final RecyclerView rvDispositivosDigitales;

  @NonNull
  public final SwitchMaterial swDigitalAccess;

  @NonNull
  public final SwitchMaterial swHorarioAccesoTime;

  @NonNull
  public final SwitchMaterial swVigenciaAccesos;

  @NonNull
  public final SwitchMaterial swVigenciaCalendario;

  /**
   * Typed as EditText: the binding does no parsing or range check, so any code reading a number
   * from it must handle empty or non-numeric text itself.
   */
  @NonNull
  public final EditText txtEntradasValidas;

  @NonNull
  public final TextView txtFechaFin;

  @NonNull
  public final TextView txtFechaInicio;

  @NonNull
  public final TextView txtHoraFin;

  @NonNull
  public final TextView txtHoraInicio;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each public field
   * is set once and is never null for the life of the binding.
   */
  private ActivityReglasQrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerAccesosDigitales, @NonNull LinearLayout containerFechas,
      @NonNull LinearLayout containerHoras, @NonNull AppCompatButton dialogAcceptBtn,
      @NonNull LinearLayout eventFechaFin, @NonNull LinearLayout eventFechaInicio,
      @NonNull LinearLayout eventHoraFin, @NonNull LinearLayout eventHoraInicio,
      @NonNull RecyclerView rvDispositivosDigitales, @NonNull SwitchMaterial swDigitalAccess,
      @NonNull SwitchMaterial swHorarioAccesoTime, @NonNull SwitchMaterial swVigenciaAccesos,
      @NonNull SwitchMaterial swVigenciaCalendario, @NonNull EditText txtEntradasValidas,
      @NonNull TextView txtFechaFin, @NonNull TextView txtFechaInicio, @NonNull TextView txtHoraFin,
      @NonNull TextView txtHoraInicio) {
    this.rootView = rootView;
    this.containerAccesosDigitales = containerAccesosDigitales;
    this.containerFechas = containerFechas;
    this.containerHoras = containerHoras;
    this.dialogAcceptBtn = dialogAcceptBtn;
    this.eventFechaFin = eventFechaFin;
    this.eventFechaInicio = eventFechaInicio;
    this.eventHoraFin = eventHoraFin;
    this.eventHoraInicio = eventHoraInicio;
    this.rvDispositivosDigitales = rvDispositivosDigitales;
    this.swDigitalAccess = swDigitalAccess;
    this.swHorarioAccesoTime = swHorarioAccesoTime;
    this.swVigenciaAccesos = swVigenciaAccesos;
    this.swVigenciaCalendario = swVigenciaCalendario;
    this.txtEntradasValidas = txtEntradasValidas;
    this.txtFechaFin = txtFechaFin;
    this.txtFechaInicio = txtFechaInicio;
    this.txtHoraFin = txtHoraFin;
    this.txtHoraInicio = txtHoraInicio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received; placing it in a window or parent is the
    // caller's job unless the three-argument inflate was asked to attach it.
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-specific layout params are generated for the root and
   * nothing is attached.
   */
  @NonNull
  public static ActivityReglasQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it without a check.
   */
  @NonNull
  public static ActivityReglasQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps the inflater returning the layout's own root; with
    // true it would return parent instead, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_reglas_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view still throws even though the tree
    // has already been added to parent.
    return bind(root);
  }

  /**
   * The view must be a LinearLayout, or the cast at the end throws ClassCastException, which
   * happens only after all eighteen lookups succeed.
   */
  @NonNull
  public static ActivityReglasQrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: with both txtFechaFin and
      // txtHoraInicio absent, id holds R.id.txtFechaFin when the block is left, since that check
      // comes first.
      id = R.id.containerAccesosDigitales;
      LinearLayout containerAccesosDigitales = ViewBindings.findChildViewById(rootView, id);
      if (containerAccesosDigitales == null) {
        break missingId;
      }

      id = R.id.containerFechas;
      LinearLayout containerFechas = ViewBindings.findChildViewById(rootView, id);
      if (containerFechas == null) {
        break missingId;
      }

      id = R.id.containerHoras;
      LinearLayout containerHoras = ViewBindings.findChildViewById(rootView, id);
      if (containerHoras == null) {
        break missingId;
      }

      id = R.id.dialogAcceptBtn;
      AppCompatButton dialogAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptBtn == null) {
        break missingId;
      }

      id = R.id.eventFechaFin;
      LinearLayout eventFechaFin = ViewBindings.findChildViewById(rootView, id);
      if (eventFechaFin == null) {
        break missingId;
      }

      id = R.id.eventFechaInicio;
      LinearLayout eventFechaInicio = ViewBindings.findChildViewById(rootView, id);
      if (eventFechaInicio == null) {
        break missingId;
      }

      id = R.id.eventHoraFin;
      LinearLayout eventHoraFin = ViewBindings.findChildViewById(rootView, id);
      if (eventHoraFin == null) {
        break missingId;
      }

      id = R.id.eventHoraInicio;
      LinearLayout eventHoraInicio = ViewBindings.findChildViewById(rootView, id);
      if (eventHoraInicio == null) {
        break missingId;
      }

      id = R.id.rvDispositivosDigitales;
      RecyclerView rvDispositivosDigitales = ViewBindings.findChildViewById(rootView, id);
      if (rvDispositivosDigitales == null) {
        break missingId;
      }

      id = R.id.swDigitalAccess;
      SwitchMaterial swDigitalAccess = ViewBindings.findChildViewById(rootView, id);
      if (swDigitalAccess == null) {
        break missingId;
      }

      id = R.id.swHorarioAccesoTime;
      SwitchMaterial swHorarioAccesoTime = ViewBindings.findChildViewById(rootView, id);
      if (swHorarioAccesoTime == null) {
        break missingId;
      }

      id = R.id.swVigenciaAccesos;
      SwitchMaterial swVigenciaAccesos = ViewBindings.findChildViewById(rootView, id);
      if (swVigenciaAccesos == null) {
        break missingId;
      }

      id = R.id.swVigenciaCalendario;
      SwitchMaterial swVigenciaCalendario = ViewBindings.findChildViewById(rootView, id);
      if (swVigenciaCalendario == null) {
        break missingId;
      }

      id = R.id.txtEntradasValidas;
      EditText txtEntradasValidas = ViewBindings.findChildViewById(rootView, id);
      if (txtEntradasValidas == null) {
        break missingId;
      }

      id = R.id.txtFechaFin;
      TextView txtFechaFin = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaFin == null) {
        break missingId;
      }

      id = R.id.txtFechaInicio;
      TextView txtFechaInicio = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaInicio == null) {
        break missingId;
      }

      id = R.id.txtHoraFin;
      TextView txtHoraFin = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraFin == null) {
        break missingId;
      }

      id = R.id.txtHoraInicio;
      TextView txtHoraInicio = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraInicio == null) {
        break missingId;
      }

      // Reached only when all eighteen locals are non-null; the cast is the only check made on the
      // root's own type.
      return new ActivityReglasQrBinding((LinearLayout) rootView, containerAccesosDigitales,
          containerFechas, containerHoras, dialogAcceptBtn, eventFechaFin, eventFechaInicio,
          eventHoraFin, eventHoraInicio, rvDispositivosDigitales, swDigitalAccess,
          swHorarioAccesoTime, swVigenciaAccesos, swVigenciaCalendario, txtEntradasValidas,
          txtFechaFin, txtFechaInicio, txtHoraFin, txtHoraInicio);
    }
    // The label and this String can share the name missingId because Java keeps labels in a
    // separate namespace. getResourceName gives the full name, e.g.
    // "com.caltevia.app:id/txtHoraInicio" when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object; catching
    // the exception leaves them with no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
