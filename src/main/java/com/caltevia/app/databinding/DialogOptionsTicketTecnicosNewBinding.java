/*
 * Binds the dialog_options_ticket_tecnicos_new layout. It keeps the same eight view ids and types
 * as DialogOptionsTicketTecnicosBinding, but under a ConstraintLayout root, and adds a
 * LinearLayout buttonActions, a ScrollView contentDisclaimer and a TextView disclaimer. inflate
 * hands the inflated root to bind. bind checks eleven ids in declaration order and builds the
 * binding only if all are found; otherwise it throws NullPointerException with the first missing
 * id's resource name. Callers reach each view through the public final fields and the root through
 * getRoot.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class DialogOptionsTicketTecnicosNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnChat;

  @NonNull
  public final AppCompatImageButton btnCheck;

  @NonNull
  public final TextView btnEditTicket;

  @NonNull
  public final TextView btnSalir;

  @NonNull
  public final AppCompatImageButton btnTrash;

  @NonNull
  public final AppCompatImageButton btnUndo;

  /**
   * bind looks each id up from rootView, not from buttonActions, so the buttons are found wherever
   * they sit in the tree and their nesting is never checked.
   */
  @NonNull
  public final LinearLayout buttonActions;

  /**
   * Resolved separately from disclaimer, both from the root, so bind does not check that one
   * contains the other.
   */
  @NonNull
  public final ScrollView contentDisclaimer;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView txtdetalleTicket;

  private DialogOptionsTicketTecnicosNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnChat, @NonNull AppCompatImageButton btnCheck,
      @NonNull TextView btnEditTicket, @NonNull TextView btnSalir,
      @NonNull AppCompatImageButton btnTrash, @NonNull AppCompatImageButton btnUndo,
      @NonNull LinearLayout buttonActions, @NonNull ScrollView contentDisclaimer,
      @NonNull TextView disclaimer, @NonNull TextView titulo, @NonNull TextView txtdetalleTicket) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnCheck = btnCheck;
    this.btnEditTicket = btnEditTicket;
    this.btnSalir = btnSalir;
    this.btnTrash = btnTrash;
    this.btnUndo = btnUndo;
    this.buttonActions = buttonActions;
    this.contentDisclaimer = contentDisclaimer;
    this.disclaimer = disclaimer;
    this.titulo = titulo;
    this.txtdetalleTicket = txtdetalleTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionsTicketTecnicosNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionsTicketTecnicosNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching with addView below keeps the inflater's return
    // value the ConstraintLayout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_options_ticket_tecnicos_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionsTicketTecnicosNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnChat;
      AppCompatImageButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      AppCompatImageButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnEditTicket;
      TextView btnEditTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTicket == null) {
        break missingId;
      }

      id = R.id.btnSalir;
      TextView btnSalir = ViewBindings.findChildViewById(rootView, id);
      if (btnSalir == null) {
        break missingId;
      }

      id = R.id.btnTrash;
      AppCompatImageButton btnTrash = ViewBindings.findChildViewById(rootView, id);
      if (btnTrash == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      AppCompatImageButton btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      // buttonActions is checked only after all six buttons, so a layout missing both a button and
      // this container reports the button.
      id = R.id.buttonActions;
      LinearLayout buttonActions = ViewBindings.findChildViewById(rootView, id);
      if (buttonActions == null) {
        break missingId;
      }

      id = R.id.contentDisclaimer;
      ScrollView contentDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (contentDisclaimer == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.txtdetalleTicket;
      TextView txtdetalleTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtdetalleTicket == null) {
        break missingId;
      }

      // The cast comes after all eleven lookups, so a wrong root type surfaces as
      // ClassCastException only when every child is present.
      return new DialogOptionsTicketTecnicosNewBinding((ConstraintLayout) rootView, btnChat,
          btnCheck, btnEditTicket, btnSalir, btnTrash, btnUndo, buttonActions, contentDisclaimer,
          disclaimer, titulo, txtdetalleTicket);
    }
    // Example: if only disclaimer is missing, id is R.id.disclaimer here, and titulo and
    // txtdetalleTicket are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
