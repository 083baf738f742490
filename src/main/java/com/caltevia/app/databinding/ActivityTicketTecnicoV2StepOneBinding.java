/*
 * Binds the activity_ticket_tecnico_v2_step_one layout, with a ConstraintLayout root, to fourteen
 * typed fields. Both inflate overloads end in bind, which looks up each child by id in the order
 * the fields are declared and leaves the labelled block at the first null. The included toolbar is
 * handled differently from the other views: it is found as a plain View and wrapped in its own
 * ToolbarBinding. Any missing view ends in a NullPointerException naming its resource id.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

public final class ActivityTicketTecnicoV2StepOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding attaches no listeners, to this card or to any other view; callers wire up clicks
   * themselves.
   */
  @NonNull
  public final MaterialCardView btnCalendar;

  @NonNull
  public final MaterialCardView btnClock;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final MaterialCardView btnTecnicoCard;

  @NonNull
  public final ImageView imgTecnicoIcon;

  @NonNull
  public final RecyclerView rvRubros;

  /**
   * The range and progress of this SeekBar come from the layout and from caller code; the binding
   * neither reads nor sets them.
   */
  @NonNull
  public final SeekBar seekPrioridad;

  /**
   * Holds a nested binding rather than a view, built in bind from the view with id toolbar_layout;
   * views inside the toolbar are reached through it, not as fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final MaterialCardView tvDestinationImage;

  @NonNull
  public final MaterialCardView tvDestinationImageCheck;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Typed as EditText, so the binding applies no input format; whatever reads this text must parse
   * it itself.
   */
  @NonNull
  public final EditText txtFechaProgramada;

  @NonNull
  public final EditText txtHoraProgramada;

  /**
   * Receives the nested ToolbarBinding, not the toolbar view, so the toolbar is bound once in bind
   * before this runs.
   */
  private ActivityTicketTecnicoV2StepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnCalendar, @NonNull MaterialCardView btnClock,
      @NonNull AppCompatButton btnNext, @NonNull MaterialCardView btnTecnicoCard,
      @NonNull ImageView imgTecnicoIcon, @NonNull RecyclerView rvRubros,
      @NonNull SeekBar seekPrioridad, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView tvDestination, @NonNull MaterialCardView tvDestinationImage,
      @NonNull MaterialCardView tvDestinationImageCheck, @NonNull TextView tvPageTitle,
      @NonNull EditText txtFechaProgramada, @NonNull EditText txtHoraProgramada) {
    this.rootView = rootView;
    this.btnCalendar = btnCalendar;
    this.btnClock = btnClock;
    this.btnNext = btnNext;
    this.btnTecnicoCard = btnTecnicoCard;
    this.imgTecnicoIcon = imgTecnicoIcon;
    this.rvRubros = rvRubros;
    this.seekPrioridad = seekPrioridad;
    this.toolbarLayout = toolbarLayout;
    this.tvDestination = tvDestination;
    this.tvDestinationImage = tvDestinationImage;
    this.tvDestinationImageCheck = tvDestinationImageCheck;
    this.tvPageTitle = tvPageTitle;
    this.txtFechaProgramada = txtFechaProgramada;
    this.txtHoraProgramada = txtHoraProgramada;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketTecnicoV2StepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketTecnicoV2StepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind needs;
    // attaching happens next only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ticket_tecnico_v2_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketTecnicoV2StepOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnCalendar;
      MaterialCardView btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnClock;
      MaterialCardView btnClock = ViewBindings.findChildViewById(rootView, id);
      if (btnClock == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The id is btn_tecnico_card while the field is btnTecnicoCard, so searching the layout for
      // the field name will not find this view.
      id = R.id.btn_tecnico_card;
      MaterialCardView btnTecnicoCard = ViewBindings.findChildViewById(rootView, id);
      if (btnTecnicoCard == null) {
        break missingId;
      }

      id = R.id.imgTecnicoIcon;
      ImageView imgTecnicoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTecnicoIcon == null) {
        break missingId;
      }

      id = R.id.rvRubros;
      RecyclerView rvRubros = ViewBindings.findChildViewById(rootView, id);
      if (rvRubros == null) {
        break missingId;
      }

      id = R.id.seekPrioridad;
      SeekBar seekPrioridad = ViewBindings.findChildViewById(rootView, id);
      if (seekPrioridad == null) {
        break missingId;
      }

      // The include is looked up like any other child; a null here breaks out with id set to
      // toolbar_layout.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Anything ToolbarBinding.bind throws propagates directly instead of going through the
      // missingId path, so its message comes from that method, not from the throw below.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_destinationImage;
      MaterialCardView tvDestinationImage = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationImage == null) {
        break missingId;
      }

      id = R.id.tv_destinationImageCheck;
      MaterialCardView tvDestinationImageCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationImageCheck == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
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

      // binding_toolbarLayout fills the toolbarLayout slot, so that field holds the nested binding
      // rather than the raw toolbar view.
      return new ActivityTicketTecnicoV2StepOneBinding((ConstraintLayout) rootView, btnCalendar,
          btnClock, btnNext, btnTecnicoCard, imgTecnicoIcon, rvRubros, seekPrioridad,
          binding_toolbarLayout, tvDestination, tvDestinationImage, tvDestinationImageCheck,
          tvPageTitle, txtFechaProgramada, txtHoraProgramada);
    }
    // If tv_page_title is absent but every earlier view is present, id equals R.id.tv_page_title
    // here and the message ends with the name getResourceName gives for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
