/*
 * Binds the dialog_options_ticket_tecnicos layout, whose LinearLayout root holds four
 * AppCompatImageButtons, two TextViews with button ids and two further TextViews. inflate builds
 * the layout off-parent, optionally attaches it, and delegates to bind. bind resolves the eight
 * children in a fixed order and passes them, with the cast root, to the private constructor.
 * Because the constructor is private, bind is the only way to get an instance, and every field is
 * non-null once it returns.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class DialogOptionsTicketTecnicosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnChat;

  @NonNull
  public final AppCompatImageButton btnCheck;

  /**
   * Typed as TextView like btnSalir, so callers get text methods on it, while btnChat, btnCheck,
   * btnTrash and btnUndo are image buttons.
   */
  @NonNull
  public final TextView btnEditTicket;

  @NonNull
  public final TextView btnSalir;

  @NonNull
  public final AppCompatImageButton btnTrash;

  @NonNull
  public final AppCompatImageButton btnUndo;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView txtdetalleTicket;

  private DialogOptionsTicketTecnicosBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnChat, @NonNull AppCompatImageButton btnCheck,
      @NonNull TextView btnEditTicket, @NonNull TextView btnSalir,
      @NonNull AppCompatImageButton btnTrash, @NonNull AppCompatImageButton btnUndo,
      @NonNull TextView titulo, @NonNull TextView txtdetalleTicket) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnCheck = btnCheck;
    this.btnEditTicket = btnEditTicket;
    this.btnSalir = btnSalir;
    this.btnTrash = btnTrash;
    this.btnUndo = btnUndo;
    this.titulo = titulo;
    this.txtdetalleTicket = txtdetalleTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionsTicketTecnicosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionsTicketTecnicosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params; attaching is done separately so that bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_options_ticket_tecnicos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionsTicketTecnicosBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnChat;
      // findChildViewById is generic, so the declared type here fixes the cast. A view with this
      // id that is not an AppCompatImageButton throws ClassCastException instead of breaking out.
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

      // The root cast happens last, so a missing child is reported before a wrong root type.
      return new DialogOptionsTicketTecnicosBinding((LinearLayout) rootView, btnChat, btnCheck,
          btnEditTicket, btnSalir, btnTrash, btnUndo, titulo, txtdetalleTicket);
    }
    // Example: with btnTrash absent, the lookups of btnChat through btnSalir succeed, id becomes
    // R.id.btnTrash, and btnUndo, titulo and txtdetalleTicket are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
