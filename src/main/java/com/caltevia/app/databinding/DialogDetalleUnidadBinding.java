/*
 * Wraps the dialog_detalle_unidad layout, rooted at a LinearLayout, in typed references to its
 * eight child views: two images, a RecyclerView and five text fields. inflate creates the tree and
 * hands it to bind, which finds each child by id before building the object. bind stops at the
 * first absent id and throws a NullPointerException naming it. The RecyclerView is only located
 * here, and no adapter or layout manager is attached to it.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class DialogDetalleUnidadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDptoDetail;

  @NonNull
  public final ImageView lytColor;

  @NonNull
  public final RecyclerView rvUsuariosUnidad;

  @NonNull
  public final TextView txtDptoMonto;

  @NonNull
  public final TextView txtDptoMts;

  @NonNull
  public final TextView txtDptoName;

  @NonNull
  public final TextView txtDptoNotas;

  @NonNull
  public final TextView txtDptoTipo;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the stored references
   * can be null.
   */
  private DialogDetalleUnidadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDptoDetail, @NonNull ImageView lytColor,
      @NonNull RecyclerView rvUsuariosUnidad, @NonNull TextView txtDptoMonto,
      @NonNull TextView txtDptoMts, @NonNull TextView txtDptoName, @NonNull TextView txtDptoNotas,
      @NonNull TextView txtDptoTipo) {
    this.rootView = rootView;
    this.imgDptoDetail = imgDptoDetail;
    this.lytColor = lytColor;
    this.rvUsuariosUnidad = rvUsuariosUnidad;
    this.txtDptoMonto = txtDptoMonto;
    this.txtDptoMts = txtDptoMts;
    this.txtDptoName = txtDptoName;
    this.txtDptoNotas = txtDptoNotas;
    this.txtDptoTipo = txtDptoTipo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetalleUnidadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the LinearLayout ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetalleUnidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated LinearLayout rather than parent, which
    // bind needs as its root.
    View root = inflater.inflate(R.layout.dialog_detalle_unidad, parent, false);
    // Adding by hand after inflating gives the same attachment as inflating with true, but keeps
    // the returned view correct; a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetalleUnidadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order fixes which id is reported: with txtDptoMts and txtDptoNotas both missing,
    // the message names txtDptoMts, and txtDptoNotas is never checked.
    missingId: {
      id = R.id.imgDptoDetail;
      ImageView imgDptoDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDptoDetail == null) {
        break missingId;
      }

      id = R.id.lytColor;
      ImageView lytColor = ViewBindings.findChildViewById(rootView, id);
      if (lytColor == null) {
        break missingId;
      }

      id = R.id.rvUsuariosUnidad;
      RecyclerView rvUsuariosUnidad = ViewBindings.findChildViewById(rootView, id);
      if (rvUsuariosUnidad == null) {
        break missingId;
      }

      id = R.id.txtDptoMonto;
      TextView txtDptoMonto = ViewBindings.findChildViewById(rootView, id);
      if (txtDptoMonto == null) {
        break missingId;
      }

      id = R.id.txtDptoMts;
      TextView txtDptoMts = ViewBindings.findChildViewById(rootView, id);
      if (txtDptoMts == null) {
        break missingId;
      }

      id = R.id.txtDptoName;
      TextView txtDptoName = ViewBindings.findChildViewById(rootView, id);
      if (txtDptoName == null) {
        break missingId;
      }

      id = R.id.txtDptoNotas;
      TextView txtDptoNotas = ViewBindings.findChildViewById(rootView, id);
      if (txtDptoNotas == null) {
        break missingId;
      }

      id = R.id.txtDptoTipo;
      TextView txtDptoTipo = ViewBindings.findChildViewById(rootView, id);
      if (txtDptoTipo == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all eight children are found, so a root of the
      // wrong type is reported only when no child is missing.
      return new DialogDetalleUnidadBinding((LinearLayout) rootView, imgDptoDetail, lytColor,
          rvUsuariosUnidad, txtDptoMonto, txtDptoMts, txtDptoName, txtDptoNotas, txtDptoTipo);
    }
    // The message carries the full resource name, for example "com.caltevia.app:id/txtDptoTipo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
