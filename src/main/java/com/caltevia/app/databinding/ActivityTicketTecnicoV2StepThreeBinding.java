/*
 * Binds the activity_ticket_tecnico_v2_step_three layout, with a ConstraintLayout root, to seven
 * typed fields, one of which is a nested ToolbarBinding for the included toolbar. inflate builds
 * the tree and hands it to bind. bind looks up each child in turn, leaves the labelled block at
 * the first null, and otherwise builds the binding through the private constructor. A missing view
 * ends in a NullPointerException naming its id.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

public final class ActivityTicketTecnicoV2StepThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonsContainer;

  @NonNull
  public final MaterialCardView btnFotoTicket;

  @NonNull
  public final AppCompatButton btnTicketTerminado;

  /**
   * The binding sets no image on this view, so what it shows comes from the layout or from later
   * caller code.
   */
  @NonNull
  public final ImageView imgTicketThumb;

  /**
   * Nested binding for the toolbar include; views inside the toolbar are reached through it, not
   * as fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final EditText txtDescripcion;

  private ActivityTicketTecnicoV2StepThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButtonsContainer, @NonNull MaterialCardView btnFotoTicket,
      @NonNull AppCompatButton btnTicketTerminado, @NonNull ImageView imgTicketThumb,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvPageTitle,
      @NonNull EditText txtDescripcion) {
    this.rootView = rootView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.btnFotoTicket = btnFotoTicket;
    this.btnTicketTerminado = btnTicketTerminado;
    this.imgTicketThumb = imgTicketThumb;
    this.toolbarLayout = toolbarLayout;
    this.tvPageTitle = tvPageTitle;
    this.txtDescripcion = txtDescripcion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketTecnicoV2StepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketTecnicoV2StepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ticket_tecnico_v2_step_three, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast at the end throws ClassCastException otherwise,
   * but only once every lookup has passed.
   */
  @NonNull
  public static ActivityTicketTecnicoV2StepThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_buttons_container;
      LinearLayout bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.btn_foto_ticket;
      MaterialCardView btnFotoTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnFotoTicket == null) {
        break missingId;
      }

      id = R.id.btnTicketTerminado;
      AppCompatButton btnTicketTerminado = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketTerminado == null) {
        break missingId;
      }

      id = R.id.imgTicketThumb;
      ImageView imgTicketThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgTicketThumb == null) {
        break missingId;
      }

      // toolbar_layout and tv_page_title are looked up here just as in the step-one binding, so
      // both layouts must keep those ids for either bind to succeed.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Created before the remaining lookups, so it is built even when tv_page_title or
      // txtDescripcion then turns out to be missing and the whole bind throws.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.txtDescripcion;
      EditText txtDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (txtDescripcion == null) {
        break missingId;
      }

      return new ActivityTicketTecnicoV2StepThreeBinding((ConstraintLayout) rootView,
          bottomButtonsContainer, btnFotoTicket, btnTicketTerminado, imgTicketThumb,
          binding_toolbarLayout, tvPageTitle, txtDescripcion);
    }
    // With bottom_buttons_container missing, the very first check breaks out and no later view is
    // looked up, so only that one id is reported even if others are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
