/*
 * Wraps the view tree inflated from R.layout.activity_ticket_tecnico_v2_step_two in an object that
 * exposes its views as typed final fields. Callers either inflate the layout through one of the
 * two inflate overloads or pass an existing tree to bind. Both paths end in bind, which looks up
 * each required view by id and builds the instance through the private constructor. A missing view
 * stops binding with a NullPointerException naming that view's resource, so no instance is created
 * with only some of its views.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

/** @noinspection ALL */
public final class ActivityTicketTecnicoV2StepTwoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the root to ConstraintLayout, so a
   * root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnAsociarEquipo;

  @NonNull
  public final MaterialCardView btnAsociarUnidad;

  @NonNull
  public final MaterialCardView btnCategoria;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView imgCategoriaIcon;

  @NonNull
  public final ImageView imgEquipoIcon;

  @NonNull
  public final ImageView imgUnidadIcon;

  /**
   * Holds a nested binding for the included toolbar rather than the raw View found under
   * R.id.toolbar_layout.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvAsociarEquipo;

  @NonNull
  public final TextView tvAsociarUnidad;

  @NonNull
  public final TextView tvCategoria;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Private, so instances come only from bind, which has already checked that no child argument is
   * null.
   */
  private ActivityTicketTecnicoV2StepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnAsociarEquipo, @NonNull MaterialCardView btnAsociarUnidad,
      @NonNull MaterialCardView btnCategoria, @NonNull AppCompatButton btnNext,
      @NonNull ImageView imgCategoriaIcon, @NonNull ImageView imgEquipoIcon,
      @NonNull ImageView imgUnidadIcon, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView tvAsociarEquipo, @NonNull TextView tvAsociarUnidad,
      @NonNull TextView tvCategoria, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnAsociarEquipo = btnAsociarEquipo;
    this.btnAsociarUnidad = btnAsociarUnidad;
    this.btnCategoria = btnCategoria;
    this.btnNext = btnNext;
    this.imgCategoriaIcon = imgCategoriaIcon;
    this.imgEquipoIcon = imgEquipoIcon;
    this.imgUnidadIcon = imgUnidadIcon;
    this.toolbarLayout = toolbarLayout;
    this.tvAsociarEquipo = tvAsociarEquipo;
    this.tvAsociarUnidad = tvAsociarUnidad;
    this.tvCategoria = tvCategoria;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityTicketTecnicoV2StepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketTecnicoV2StepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params, and attaching is done
    // by hand below; either way bind receives the inflated root itself. When attachToParent is
    // true, parent must be non-null or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ticket_tecnico_v2_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketTecnicoV2StepTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and the break leaves the
    // block, id still names the view that was missing, and views after it are not checked. For
    // example, if btn_asociar_equipo and btn_asociar_unidad exist but btn_categoria does not, id
    // holds R.id.btn_categoria when the block exits.
    missingId: {
      id = R.id.btn_asociar_equipo;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches.
      MaterialCardView btnAsociarEquipo = ViewBindings.findChildViewById(rootView, id);
      if (btnAsociarEquipo == null) {
        break missingId;
      }

      id = R.id.btn_asociar_unidad;
      MaterialCardView btnAsociarUnidad = ViewBindings.findChildViewById(rootView, id);
      if (btnAsociarUnidad == null) {
        break missingId;
      }

      id = R.id.btn_categoria;
      MaterialCardView btnCategoria = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoria == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgCategoriaIcon;
      ImageView imgCategoriaIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoriaIcon == null) {
        break missingId;
      }

      id = R.id.imgEquipoIcon;
      ImageView imgEquipoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEquipoIcon == null) {
        break missingId;
      }

      id = R.id.imgUnidadIcon;
      ImageView imgUnidadIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUnidadIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to ToolbarBinding.bind. The resulting
      // binding, not the View, is what the constructor receives.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tvAsociarEquipo;
      TextView tvAsociarEquipo = ViewBindings.findChildViewById(rootView, id);
      if (tvAsociarEquipo == null) {
        break missingId;
      }

      id = R.id.tvAsociarUnidad;
      TextView tvAsociarUnidad = ViewBindings.findChildViewById(rootView, id);
      if (tvAsociarUnidad == null) {
        break missingId;
      }

      id = R.id.tvCategoria;
      TextView tvCategoria = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoria == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast happens here, after the
      // lookups, so a root of the wrong type shows up as ClassCastException only when every child
      // was found.
      return new ActivityTicketTecnicoV2StepTwoBinding((ConstraintLayout) rootView,
          btnAsociarEquipo, btnAsociarUnidad, btnCategoria, btnNext, imgCategoriaIcon,
          imgEquipoIcon, imgUnidadIcon, binding_toolbarLayout, tvAsociarEquipo, tvAsociarUnidad,
          tvCategoria, tvPageTitle);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message
    // shows a readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
