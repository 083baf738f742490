/*
 * Gives typed access to the views of the item_tecnicos_list row: a LinearLayout root holding a
 * MaterialCardView, a Guideline, nine label TextViews, a plain View named statusLine and twelve
 * txt TextViews. inflate builds the hierarchy from the layout resource and passes the root to
 * bind, which resolves all twenty-four children by id in declaration order. The private
 * constructor runs only after every lookup has succeeded, so no public field is ever null; a
 * missing child instead ends bind with a NullPointerException naming its resource. Callers fill
 * the views through these fields rather than searching the hierarchy themselves.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

public final class ItemTecnicosListBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, and getRoot returns that type so callers need no cast.
   */
  private final LinearLayout rootView;

  /**
   * The card is a descendant found by id, distinct from the LinearLayout root returned by getRoot.
   */
  public final MaterialCardView card;

  /**
   * A Guideline draws nothing and only positions siblings inside a ConstraintLayout, so changing
   * its params moves the views constrained to it.
   */
  public final Guideline guideline;

  public final TextView labelActivos;

  public final TextView labelEmisor;

  public final TextView labelFechaAtencion;

  public final TextView labelFechaProgramada;

  public final TextView labelFolio;

  public final TextView labelPrioridad;

  public final TextView labelReceptor;

  public final TextView labelRubro;

  public final TextView labelUnidad;

  /**
   * Typed as plain View, so only View methods such as setBackgroundColor are available without a
   * cast.
   */
  public final View statusLine;

  public final TextView txtActivos;

  public final TextView txtCuerpoMensaje;

  public final TextView txtFechaAtencion;

  public final TextView txtFechaEnvio;

  public final TextView txtFolio;

  public final TextView txtNombreEmisor;

  public final TextView txtNombreReceptor;

  public final TextView txtPrioridad;

  public final TextView txtRubro;

  public final TextView txtStatus;

  public final TextView txtTags;

  public final TextView txtUnidad;

  /**
   * Private so every instance comes from bind, which guarantees all twenty-four arguments are
   * non-null.
   */
  private ItemTecnicosListBinding(LinearLayout rootView, MaterialCardView card, Guideline guideline,
      TextView labelActivos, TextView labelEmisor, TextView labelFechaAtencion,
      TextView labelFechaProgramada, TextView labelFolio, TextView labelPrioridad,
      TextView labelReceptor, TextView labelRubro, TextView labelUnidad, View statusLine,
      TextView txtActivos, TextView txtCuerpoMensaje, TextView txtFechaAtencion,
      TextView txtFechaEnvio, TextView txtFolio, TextView txtNombreEmisor,
      TextView txtNombreReceptor, TextView txtPrioridad, TextView txtRubro, TextView txtStatus,
      TextView txtTags, TextView txtUnidad) {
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
    this.labelUnidad = labelUnidad;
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
    this.txtStatus = txtStatus;
    this.txtTags = txtTags;
    this.txtUnidad = txtUnidad;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout attributes from the XML are dropped, since the inflater has
   * no container to build params for.
   */
  public static ItemTecnicosListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTecnicosListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.item_tecnicos_list, parent, false);
    if (attachToParent) {
      // Attachment happens before binding, so if a child is missing the new row is already in the
      // parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTecnicosListBinding bind(View rootView) {
    // Breaks out with id set to the first required child view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, on a break, id names exactly the view not
      // found; for example, if txtFolio is absent, the sixteen lookups before it succeed and the
      // message names txtFolio.
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Found like any other child; bind does not check what the Guideline's parent is.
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

      id = R.id.labelUnidad;
      TextView labelUnidad = ViewBindings.findChildViewById(rootView, id);
      if (labelUnidad == null) {
        break missingId;
      }

      id = R.id.statusLine;
      // Looked up as a plain View, so any widget class at this id is accepted without a cast
      // failure.
      View statusLine = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTags;
      TextView txtTags = ViewBindings.findChildViewById(rootView, id);
      if (txtTags == null) {
        break missingId;
      }

      id = R.id.txtUnidad;
      TextView txtUnidad = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidad == null) {
        break missingId;
      }

      // Only reached with all twenty-four children found; the cast assumes the layout's root is a
      // LinearLayout.
      return new ItemTecnicosListBinding((LinearLayout) rootView, card, guideline, labelActivos,
          labelEmisor, labelFechaAtencion, labelFechaProgramada, labelFolio, labelPrioridad,
          labelReceptor, labelRubro, labelUnidad, statusLine, txtActivos, txtCuerpoMensaje,
          txtFechaAtencion, txtFechaEnvio, txtFolio, txtNombreEmisor, txtNombreReceptor,
          txtPrioridad, txtRubro, txtStatus, txtTags, txtUnidad);
    }
    // getResourceName gives the full package, type and entry name, so the message points at the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching only other exception types will not
    // intercept a layout that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
