/*
 * Holds the views of the item_tecnicos_list_v2 layout as typed fields, so callers reach each child
 * without looking it up by id again. Both inflate overloads end in bind, which resolves every
 * child id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. Only when all lookups succeed does bind call the private
 * constructor. getRoot hands back the top LinearLayout for the caller to display or attach. A
 * binding keeps no state beyond these view references.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

/**
 * Every public field is final and set once from bind, so a binding stays tied to the single view
 * tree it was built from; a fresh tree needs a new call to inflate or bind.
 */
public final class ItemTecnicosListV2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view given to bind, cast to LinearLayout,
   * so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  /**
   * bind requires this child to be present like any other, even though a Guideline only positions
   * siblings inside a ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView labelActivos;

  @NonNull
  public final TextView labelEmisor;

  @NonNull
  public final TextView labelFechaAtencion;

  @NonNull
  public final TextView labelFechaProgramada;

  @NonNull
  public final TextView labelFolio;

  @NonNull
  public final TextView labelPrioridad;

  @NonNull
  public final TextView labelReceptor;

  @NonNull
  public final TextView labelRubro;

  @NonNull
  public final LinearLayout statusLine;

  @NonNull
  public final TextView txtActivos;

  @NonNull
  public final TextView txtCuerpoMensaje;

  @NonNull
  public final TextView txtFechaAtencion;

  @NonNull
  public final TextView txtFechaEnvio;

  @NonNull
  public final TextView txtFolio;

  @NonNull
  public final TextView txtNombreEmisor;

  @NonNull
  public final TextView txtNombreReceptor;

  @NonNull
  public final TextView txtPrioridad;

  @NonNull
  public final TextView txtRubro;

  @NonNull
  public final TextView txtTags;

  private ItemTecnicosListV2Binding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
      @NonNull Guideline guideline, @NonNull TextView labelActivos, @NonNull TextView labelEmisor,
      @NonNull TextView labelFechaAtencion, @NonNull TextView labelFechaProgramada,
      @NonNull TextView labelFolio, @NonNull TextView labelPrioridad, @NonNull TextView labelReceptor,
      @NonNull TextView labelRubro, @NonNull LinearLayout statusLine,
      @NonNull TextView txtActivos, @NonNull TextView txtCuerpoMensaje,
      @NonNull TextView txtFechaAtencion, @NonNull TextView txtFechaEnvio,
      @NonNull TextView txtFolio, @NonNull TextView txtNombreEmisor,
      @NonNull TextView txtNombreReceptor, @NonNull TextView txtPrioridad,
      @NonNull TextView txtRubro, @NonNull TextView txtTags) {
    this.rootView = rootView;
    this.card = card;
    this.guideline = guideline;
    this.labelActivos = labelActivos;
    this.labelEmisor = labelEmisor;
    this.labelFechaAtencion = labelFechaAtencion;
    this.labelFechaProgramada = labelFechaProgramada;
    this.labelFolio = labelFolio;
    this.labelPrioridad = labelPrioridad;
    this.labelReceptor = labelReceptor;
    this.labelRubro = labelRubro;
    this.statusLine = statusLine;
    this.txtActivos = txtActivos;
    this.txtCuerpoMensaje = txtCuerpoMensaje;
    this.txtFechaAtencion = txtFechaAtencion;
    this.txtFechaEnvio = txtFechaEnvio;
    this.txtFolio = txtFolio;
    this.txtNombreEmisor = txtNombreEmisor;
    this.txtNombreReceptor = txtNombreReceptor;
    this.txtPrioridad = txtPrioridad;
    this.txtRubro = txtRubro;
    this.txtTags = txtTags;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout rather than the plain View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout parameters from, and nothing is
   * attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemTecnicosListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTecnicosListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout parameters that
    // match the parent's type, but leaves any attaching to the explicit step below, which suits
    // containers that add rows themselves.
    View root = inflater.inflate(R.layout.item_tecnicos_list_v2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is found by id beneath rootView and checked before the next lookup runs. The order
   * of the checks decides which id is reported when several are absent: if both txtFolio and
   * txtTags are missing, the exception names txtFolio because it is checked first.
   */
  @NonNull
  public static ItemTecnicosListV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card;
      // findChildViewById returns null rather than throwing when the id is absent, and each null
      // test that follows depends on this.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.labelActivos;
      TextView labelActivos = ViewBindings.findChildViewById(rootView, id);
      if (labelActivos == null) {
        break missingId;
      }

      id = R.id.labelEmisor;
      TextView labelEmisor = ViewBindings.findChildViewById(rootView, id);
      if (labelEmisor == null) {
        break missingId;
      }

      id = R.id.labelFechaAtencion;
      TextView labelFechaAtencion = ViewBindings.findChildViewById(rootView, id);
      if (labelFechaAtencion == null) {
        break missingId;
      }

      id = R.id.labelFechaProgramada;
      TextView labelFechaProgramada = ViewBindings.findChildViewById(rootView, id);
      if (labelFechaProgramada == null) {
        break missingId;
      }

      id = R.id.labelFolio;
      TextView labelFolio = ViewBindings.findChildViewById(rootView, id);
      if (labelFolio == null) {
        break missingId;
      }

      id = R.id.labelPrioridad;
      TextView labelPrioridad = ViewBindings.findChildViewById(rootView, id);
      if (labelPrioridad == null) {
        break missingId;
      }

      id = R.id.labelReceptor;
      TextView labelReceptor = ViewBindings.findChildViewById(rootView, id);
      if (labelReceptor == null) {
        break missingId;
      }

      id = R.id.labelRubro;
      TextView labelRubro = ViewBindings.findChildViewById(rootView, id);
      if (labelRubro == null) {
        break missingId;
      }

      id = R.id.statusLine;
      LinearLayout statusLine = ViewBindings.findChildViewById(rootView, id);
      if (statusLine == null) {
        break missingId;
      }

      id = R.id.txtActivos;
      TextView txtActivos = ViewBindings.findChildViewById(rootView, id);
      if (txtActivos == null) {
        break missingId;
      }

      id = R.id.txtCuerpoMensaje;
      TextView txtCuerpoMensaje = ViewBindings.findChildViewById(rootView, id);
      if (txtCuerpoMensaje == null) {
        break missingId;
      }

      id = R.id.txtFechaAtencion;
      TextView txtFechaAtencion = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaAtencion == null) {
        break missingId;
      }

      id = R.id.txtFechaEnvio;
      TextView txtFechaEnvio = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaEnvio == null) {
        break missingId;
      }

      id = R.id.txtFolio;
      TextView txtFolio = ViewBindings.findChildViewById(rootView, id);
      if (txtFolio == null) {
        break missingId;
      }

      id = R.id.txtNombreEmisor;
      TextView txtNombreEmisor = ViewBindings.findChildViewById(rootView, id);
      if (txtNombreEmisor == null) {
        break missingId;
      }

      id = R.id.txtNombreReceptor;
      TextView txtNombreReceptor = ViewBindings.findChildViewById(rootView, id);
      if (txtNombreReceptor == null) {
        break missingId;
      }

      id = R.id.txtPrioridad;
      TextView txtPrioridad = ViewBindings.findChildViewById(rootView, id);
      if (txtPrioridad == null) {
        break missingId;
      }

      id = R.id.txtRubro;
      TextView txtRubro = ViewBindings.findChildViewById(rootView, id);
      if (txtRubro == null) {
        break missingId;
      }

      id = R.id.txtTags;
      TextView txtTags = ViewBindings.findChildViewById(rootView, id);
      if (txtTags == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast here is where a root that is
      // not a LinearLayout fails, with a ClassCastException instead of the missing-view message.
      return new ItemTecnicosListV2Binding((LinearLayout) rootView, card, guideline, labelActivos,
          labelEmisor, labelFechaAtencion, labelFechaProgramada, labelFolio, labelPrioridad,
          labelReceptor, labelRubro, statusLine, txtActivos, txtCuerpoMensaje, txtFechaAtencion,
          txtFechaEnvio, txtFolio, txtNombreEmisor, txtNombreReceptor, txtPrioridad, txtRubro,
          txtTags);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into the package:type/entry form, for example a name ending in id/txtRubro, so the message
    // points at the layout element rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
