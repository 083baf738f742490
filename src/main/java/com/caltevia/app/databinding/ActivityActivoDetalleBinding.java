/*
 * Binds the activity_activo_detalle layout, whose root is a FrameLayout, to typed references for a
 * card, a floating action button, an image, a list, a nested placeholder layout and a set of text
 * views. inflate creates the tree and hands it to bind, which resolves each required view in turn
 * and builds the instance only when all are present. The placeholder is wrapped in its own
 * ScreenActivoDetallePlaceholderBinding, so its inner views are reached through shimmer. A missing
 * ID ends in a NullPointerException carrying the resource name.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltevia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Building from the layout file.
 */
public final class ActivityActivoDetalleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points at the same object as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final FrameLayout activoDetalleContainer;

  @NonNull
  public final ConstraintLayout cardData;

  @NonNull
  public final FloatingActionButton fabAccionRapida;

  @NonNull
  public final RoundedImageView imgActivo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView rvTickets;

  /**
   * A nested binding rather than a raw view; its own fields expose the placeholder's children.
   */
  @NonNull
  public final ScreenActivoDetallePlaceholderBinding shimmer;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtCapacidad;

  @NonNull
  public final TextView txtMarca;

  @NonNull
  public final TextView txtModelo;

  @NonNull
  public final TextView txtNombreActivo;

  @NonNull
  public final TextView txtNotas;

  @NonNull
  public final TextView txtNumeroSerie;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * activoDetalleContainer.
   */
  private ActivityActivoDetalleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activoDetalleContainer, @NonNull ConstraintLayout cardData,
      @NonNull FloatingActionButton fabAccionRapida, @NonNull RoundedImageView imgActivo,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView rvTickets,
      @NonNull ScreenActivoDetallePlaceholderBinding shimmer, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView8, @NonNull TextView txtCapacidad, @NonNull TextView txtMarca,
      @NonNull TextView txtModelo, @NonNull TextView txtNombreActivo, @NonNull TextView txtNotas,
      @NonNull TextView txtNumeroSerie, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.activoDetalleContainer = activoDetalleContainer;
    this.cardData = cardData;
    this.fabAccionRapida = fabAccionRapida;
    this.imgActivo = imgActivo;
    this.linearLayout2 = linearLayout2;
    this.rvTickets = rvTickets;
    this.shimmer = shimmer;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView8 = textView8;
    this.txtCapacidad = txtCapacidad;
    this.txtMarca = txtMarca;
    this.txtModelo = txtModelo;
    this.txtNombreActivo = txtNombreActivo;
    this.txtNotas = txtNotas;
    this.txtNumeroSerie = txtNumeroSerie;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivoDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivoDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so parent only lends layout parameters; addView runs only for
    // attachToParent, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_activo_detalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivoDetalleBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this block with id still set to the view being sought,
    // which the code after the block turns into a readable name.
    missingId: {
      // The container is the root itself; ViewBindings.findChildViewById searches below the root
      // and would not match the root's own ID, so the root is cast instead, throwing
      // ClassCastException if it is not a FrameLayout.
      FrameLayout activoDetalleContainer = (FrameLayout) rootView;

      id = R.id.card_data;
      ConstraintLayout cardData = ViewBindings.findChildViewById(rootView, id);
      if (cardData == null) {
        break missingId;
      }

      id = R.id.fabAccionRapida;
      FloatingActionButton fabAccionRapida = ViewBindings.findChildViewById(rootView, id);
      if (fabAccionRapida == null) {
        break missingId;
      }

      id = R.id.imgActivo;
      RoundedImageView imgActivo = ViewBindings.findChildViewById(rootView, id);
      if (imgActivo == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rvTickets;
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      // The placeholder is found as a plain View; only its presence is checked before it is
      // wrapped.
      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Wraps the placeholder view so callers reach its inner views through shimmer; this runs
      // before the remaining text views are looked up.
      ScreenActivoDetallePlaceholderBinding binding_shimmer = ScreenActivoDetallePlaceholderBinding.bind(shimmer);

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txtCapacidad;
      TextView txtCapacidad = ViewBindings.findChildViewById(rootView, id);
      if (txtCapacidad == null) {
        break missingId;
      }

      id = R.id.txtMarca;
      TextView txtMarca = ViewBindings.findChildViewById(rootView, id);
      if (txtMarca == null) {
        break missingId;
      }

      id = R.id.txtModelo;
      TextView txtModelo = ViewBindings.findChildViewById(rootView, id);
      if (txtModelo == null) {
        break missingId;
      }

      id = R.id.txtNombreActivo;
      TextView txtNombreActivo = ViewBindings.findChildViewById(rootView, id);
      if (txtNombreActivo == null) {
        break missingId;
      }

      id = R.id.txtNotas;
      TextView txtNotas = ViewBindings.findChildViewById(rootView, id);
      if (txtNotas == null) {
        break missingId;
      }

      id = R.id.txtNumeroSerie;
      TextView txtNumeroSerie = ViewBindings.findChildViewById(rootView, id);
      if (txtNumeroSerie == null) {
        break missingId;
      }

      // Last lookup; getting past it means all eighteen searched views were found.
      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The container argument and rootView are the same object, and binding_shimmer takes the
      // place of the raw placeholder view.
      return new ActivityActivoDetalleBinding((FrameLayout) rootView, activoDetalleContainer,
          cardData, fabAccionRapida, imgActivo, linearLayout2, rvTickets, binding_shimmer,
          textView10, textView11, textView12, textView13, textView8, txtCapacidad, txtMarca,
          txtModelo, txtNombreActivo, txtNotas, txtNumeroSerie, txtStatus);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, so the message identifies the first absent view, e.g. a layout
    // lacking txtMarca reports that ID even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
