/*
 * Binds the activity_edit_ticket_tecnico layout to typed references. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up eleven child views by id and
 * only then builds the object through the private constructor. Since bind is the only way to
 * construct one, each public field of an instance refers to a view found in that same tree, and
 * getRoot returns the tree's root LinearLayout. A missing view aborts binding with a
 * NullPointerException that names its resource id.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.caltevia.app.R;

public final class ActivityEditTicketTecnicoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnOpenImageOptions;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvSelectedImages;

  /**
   * Holds the view whose layout id is txtDetalle_one, so search the layout for txtDetalle_one, not
   * for the field name; txtDetalleTwo likewise maps to txtDetalle_two.
   */
  @NonNull
  public final TextInputEditText txtDetalleOne;

  @NonNull
  public final TextInputEditText txtDetalleTwo;

  @NonNull
  public final TextView txtFolio;

  @NonNull
  public final TextView txtGarantias;

  @NonNull
  public final TextView txtNombreTecnico;

  @NonNull
  public final TextView txtPrioridad;

  @NonNull
  public final TextView txtTags;

  @NonNull
  public final TextView txtUploadImage;

  private ActivityEditTicketTecnicoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnOpenImageOptions, @NonNull RecyclerView rvImages,
      @NonNull RecyclerView rvSelectedImages, @NonNull TextInputEditText txtDetalleOne,
      @NonNull TextInputEditText txtDetalleTwo, @NonNull TextView txtFolio,
      @NonNull TextView txtGarantias, @NonNull TextView txtNombreTecnico,
      @NonNull TextView txtPrioridad, @NonNull TextView txtTags, @NonNull TextView txtUploadImage) {
    this.rootView = rootView;
    this.btnOpenImageOptions = btnOpenImageOptions;
    this.rvImages = rvImages;
    this.rvSelectedImages = rvSelectedImages;
    this.txtDetalleOne = txtDetalleOne;
    this.txtDetalleTwo = txtDetalleTwo;
    this.txtFolio = txtFolio;
    this.txtGarantias = txtGarantias;
    this.txtNombreTecnico = txtNombreTecnico;
    this.txtPrioridad = txtPrioridad;
    this.txtTags = txtTags;
    this.txtUploadImage = txtUploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTicketTecnicoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout parameters during inflation, and
    // the returned root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTicketTecnicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only supplies layout parameters, and
    // attaching is done separately below, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_edit_ticket_tecnico, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTicketTecnicoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding that view's id. Control cannot fall off the block's end, because its last
    // statement returns.
    missingId: {
      id = R.id.btnOpenImageOptions;
      LinearLayout btnOpenImageOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenImageOptions == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rvSelectedImages;
      RecyclerView rvSelectedImages = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedImages == null) {
        break missingId;
      }

      id = R.id.txtDetalle_one;
      TextInputEditText txtDetalleOne = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalleOne == null) {
        break missingId;
      }

      id = R.id.txtDetalle_two;
      TextInputEditText txtDetalleTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalleTwo == null) {
        break missingId;
      }

      id = R.id.txtFolio;
      TextView txtFolio = ViewBindings.findChildViewById(rootView, id);
      if (txtFolio == null) {
        break missingId;
      }

      id = R.id.txtGarantias;
      TextView txtGarantias = ViewBindings.findChildViewById(rootView, id);
      if (txtGarantias == null) {
        break missingId;
      }

      id = R.id.txtNombreTecnico;
      TextView txtNombreTecnico = ViewBindings.findChildViewById(rootView, id);
      if (txtNombreTecnico == null) {
        break missingId;
      }

      id = R.id.txtPrioridad;
      TextView txtPrioridad = ViewBindings.findChildViewById(rootView, id);
      if (txtPrioridad == null) {
        break missingId;
      }

      id = R.id.txtTags;
      TextView txtTags = ViewBindings.findChildViewById(rootView, id);
      if (txtTags == null) {
        break missingId;
      }

      id = R.id.txtUploadImage;
      TextView txtUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadImage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityEditTicketTecnicoBinding((LinearLayout) rootView, btnOpenImageOptions,
          rvImages, rvSelectedImages, txtDetalleOne, txtDetalleTwo, txtFolio, txtGarantias,
          txtNombreTecnico, txtPrioridad, txtTags, txtUploadImage);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.caltevia.app:id/rvImages if rvImages was the first one missing, and that name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
