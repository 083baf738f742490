/*
 * Holds typed references to the ten views of the dialog_scann_acceso layout under its LinearLayout
 * root. Both inflate overloads build the layout and hand its root to bind, which looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Only when every lookup succeeds does bind call the private constructor, so an instance
 * never has an unset field and stays tied to the one view tree it was built from.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class DialogScannAccesoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatButton btnEntrada;

  @NonNull
  public final AppCompatButton btnSalida;

  @NonNull
  public final TextView dgNombre;

  @NonNull
  public final TextView dgPlacas;

  @NonNull
  public final TextView entradasRestantes;

  @NonNull
  public final TextView pgVisita;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtRol;

  private DialogScannAccesoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnEdit, @NonNull AppCompatButton btnEntrada,
      @NonNull AppCompatButton btnSalida, @NonNull TextView dgNombre, @NonNull TextView dgPlacas,
      @NonNull TextView entradasRestantes, @NonNull TextView pgVisita, @NonNull TextView txtAction,
      @NonNull TextView txtRol) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.btnEntrada = btnEntrada;
    this.btnSalida = btnSalida;
    this.dgNombre = dgNombre;
    this.dgPlacas = dgPlacas;
    this.entradasRestantes = entradasRestantes;
    this.pgVisita = pgVisita;
    this.txtAction = txtAction;
    this.txtRol = txtRol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScannAccesoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScannAccesoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so it returns the inflated
    // root rather than the parent while still using parent for layout params; bind then searches
    // the right tree.
    View root = inflater.inflate(R.layout.dialog_scann_acceso, parent, false);
    // parent must be non-null whenever attachToParent is true, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScannAccesoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; setting id before each lookup lets the code after the block name the exact view that
      // failed.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnEntrada;
      AppCompatButton btnEntrada = ViewBindings.findChildViewById(rootView, id);
      if (btnEntrada == null) {
        break missingId;
      }

      id = R.id.btnSalida;
      AppCompatButton btnSalida = ViewBindings.findChildViewById(rootView, id);
      if (btnSalida == null) {
        break missingId;
      }

      id = R.id.dgNombre;
      TextView dgNombre = ViewBindings.findChildViewById(rootView, id);
      if (dgNombre == null) {
        break missingId;
      }

      id = R.id.dgPlacas;
      TextView dgPlacas = ViewBindings.findChildViewById(rootView, id);
      if (dgPlacas == null) {
        break missingId;
      }

      id = R.id.entradasRestantes;
      TextView entradasRestantes = ViewBindings.findChildViewById(rootView, id);
      if (entradasRestantes == null) {
        break missingId;
      }

      id = R.id.pgVisita;
      TextView pgVisita = ViewBindings.findChildViewById(rootView, id);
      if (pgVisita == null) {
        break missingId;
      }

      id = R.id.txtAction;
      TextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.txtRol;
      TextView txtRol = ViewBindings.findChildViewById(rootView, id);
      if (txtRol == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException if it is
      // not.
      return new DialogScannAccesoBinding((LinearLayout) rootView, btnCancel, btnEdit, btnEntrada,
          btnSalida, dgNombre, dgPlacas, entradasRestantes, pgVisita, txtAction, txtRol);
    }
    // Example: if btnCancel is found but btnEdit is not, id still holds R.id.btnEdit here and the
    // message ends in id/btnEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
