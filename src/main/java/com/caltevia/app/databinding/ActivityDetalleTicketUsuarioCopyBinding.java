/*
 * Collects the views of the activity_detalle_ticket_usuario_copy layout into final, non-null
 * fields: images, labels, values, cards and a Guideline. A caller gets an instance from one of the
 * inflate methods, which build the layout and forward its root to bind, or by calling bind
 * directly on an existing root. bind finds each child by id in alphabetical order and stops at the
 * first one absent with a NullPointerException naming it. Otherwise it passes all of them, in that
 * same order, to the private constructor together with the root cast to LinearLayout.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityDetalleTicketUsuarioCopyBinding implements ViewBinding {
  /**
   * Root of the layout and the view getRoot returns; every other field lies in its subtree, so
   * this is the view that must be shown or attached for them to be on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final MaterialCardView chatContainer;

  /**
   * A ConstraintLayout Guideline is bound and required like any visible view, so dropping it from
   * the layout makes bind throw even though nothing else in this class uses it.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * Each image field is found by its own id; a view with that id that is not a RoundedImageView
   * fails the typed assignment in bind with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgAdmin;

  @NonNull
  public final RoundedImageView imgContacto;

  @NonNull
  public final RoundedImageView imgTecnico;

  @NonNull
  public final TextView labelAdmin;

  @NonNull
  public final TextView labelDateAtencionAdmin;

  @NonNull
  public final TextView labelDateAtencionTecico;

  @NonNull
  public final TextView labelFecha;

  @NonNull
  public final TextView labelFolio;

  @NonNull
  public final TextView labelPicAdmin;

  @NonNull
  public final TextView labelPicTecnico;

  @NonNull
  public final TextView labelPicUser;

  @NonNull
  public final TextView labelPropiedad;

  @NonNull
  public final TextView labelTecnico;

  @NonNull
  public final TextView labelUnidad;

  /**
   * materialPicUserCard, photosContainer and chatContainer are MaterialCardView fields; views
   * inside them, such as the images, are still looked up from the root, not from these cards.
   */
  @NonNull
  public final MaterialCardView materialPicUserCard;

  @NonNull
  public final MaterialCardView photosContainer;

  @NonNull
  public final TextView txtFecha;

  @NonNull
  public final TextView txtFechaAdmin;

  @NonNull
  public final TextView txtFechaTecnico;

  @NonNull
  public final TextView txtFolio;

  @NonNull
  public final TextView txtMensje;

  @NonNull
  public final TextView txtPropiedad;

  @NonNull
  public final TextView txtUnidad;

  /**
   * Only bind calls this, once every lookup has returned non-null. The argument list must keep the
   * same order as the call at the end of bind, because many adjacent parameters share a type and a
   * swap would compile without error.
   */
  private ActivityDetalleTicketUsuarioCopyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChat, @NonNull MaterialCardView chatContainer,
      @NonNull Guideline guideline3, @NonNull RoundedImageView imgAdmin,
      @NonNull RoundedImageView imgContacto, @NonNull RoundedImageView imgTecnico,
      @NonNull TextView labelAdmin, @NonNull TextView labelDateAtencionAdmin,
      @NonNull TextView labelDateAtencionTecico, @NonNull TextView labelFecha,
      @NonNull TextView labelFolio, @NonNull TextView labelPicAdmin,
      @NonNull TextView labelPicTecnico, @NonNull TextView labelPicUser,
      @NonNull TextView labelPropiedad, @NonNull TextView labelTecnico, @NonNull TextView labelUnidad,
      @NonNull MaterialCardView materialPicUserCard, @NonNull MaterialCardView photosContainer,
      @NonNull TextView txtFecha, @NonNull TextView txtFechaAdmin, @NonNull TextView txtFechaTecnico,
      @NonNull TextView txtFolio, @NonNull TextView txtMensje, @NonNull TextView txtPropiedad,
      @NonNull TextView txtUnidad) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.chatContainer = chatContainer;
    this.guideline3 = guideline3;
    this.imgAdmin = imgAdmin;
    this.imgContacto = imgContacto;
    this.imgTecnico = imgTecnico;
    this.labelAdmin = labelAdmin;
    this.labelDateAtencionAdmin = labelDateAtencionAdmin;
    this.labelDateAtencionTecico = labelDateAtencionTecico;
    this.labelFecha = labelFecha;
    this.labelFolio = labelFolio;
    this.labelPicAdmin = labelPicAdmin;
    this.labelPicTecnico = labelPicTecnico;
    this.labelPicUser = labelPicUser;
    this.labelPropiedad = labelPropiedad;
    this.labelTecnico = labelTecnico;
    this.labelUnidad = labelUnidad;
    this.materialPicUserCard = materialPicUserCard;
    this.photosContainer = photosContainer;
    this.txtFecha = txtFecha;
    this.txtFechaAdmin = txtFechaAdmin;
    this.txtFechaTecnico = txtFechaTecnico;
    this.txtFolio = txtFolio;
    this.txtMensje = txtMensje;
    this.txtPropiedad = txtPropiedad;
    this.txtUnidad = txtUnidad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object on every call; nothing is inflated or searched here.
    return rootView;
  }

  @NonNull
  public static ActivityDetalleTicketUsuarioCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is left to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalleTicketUsuarioCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView returns the root here; inflating with
    // attach true would return the parent instead, and bind would then search the parent's tree.
    View root = inflater.inflate(R.layout.activity_detalle_ticket_usuario_copy, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalleTicketUsuarioCopyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported in the exception.
    int id;
    // Every break leaves this block and skips its return, so code after its closing brace runs
    // only when a lookup found nothing.
    missingId: {
      // id is updated before each search so that, on a break, it names the view that was not
      // found; the checks run strictly one after another.
      id = R.id.btnChat;
      // findChildViewById searches under the root, not the root itself, and yields null for a root
      // that is not a ViewGroup; the result is cast to the declared type by the assignment.
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.chatContainer;
      MaterialCardView chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imgAdmin;
      RoundedImageView imgAdmin = ViewBindings.findChildViewById(rootView, id);
      if (imgAdmin == null) {
        break missingId;
      }

      id = R.id.imgContacto;
      RoundedImageView imgContacto = ViewBindings.findChildViewById(rootView, id);
      if (imgContacto == null) {
        break missingId;
      }

      id = R.id.imgTecnico;
      RoundedImageView imgTecnico = ViewBindings.findChildViewById(rootView, id);
      if (imgTecnico == null) {
        break missingId;
      }

      id = R.id.labelAdmin;
      TextView labelAdmin = ViewBindings.findChildViewById(rootView, id);
      if (labelAdmin == null) {
        break missingId;
      }

      id = R.id.labelDateAtencionAdmin;
      TextView labelDateAtencionAdmin = ViewBindings.findChildViewById(rootView, id);
      if (labelDateAtencionAdmin == null) {
        break missingId;
      }

      id = R.id.labelDateAtencionTecico;
      TextView labelDateAtencionTecico = ViewBindings.findChildViewById(rootView, id);
      if (labelDateAtencionTecico == null) {
        break missingId;
      }

      id = R.id.labelFecha;
      TextView labelFecha = ViewBindings.findChildViewById(rootView, id);
      if (labelFecha == null) {
        break missingId;
      }

      id = R.id.labelFolio;
      TextView labelFolio = ViewBindings.findChildViewById(rootView, id);
      if (labelFolio == null) {
        break missingId;
      }

      id = R.id.labelPicAdmin;
      TextView labelPicAdmin = ViewBindings.findChildViewById(rootView, id);
      if (labelPicAdmin == null) {
        break missingId;
      }

      id = R.id.labelPicTecnico;
      TextView labelPicTecnico = ViewBindings.findChildViewById(rootView, id);
      if (labelPicTecnico == null) {
        break missingId;
      }

      id = R.id.labelPicUser;
      TextView labelPicUser = ViewBindings.findChildViewById(rootView, id);
      if (labelPicUser == null) {
        break missingId;
      }

      id = R.id.labelPropiedad;
      TextView labelPropiedad = ViewBindings.findChildViewById(rootView, id);
      if (labelPropiedad == null) {
        break missingId;
      }

      id = R.id.labelTecnico;
      TextView labelTecnico = ViewBindings.findChildViewById(rootView, id);
      if (labelTecnico == null) {
        break missingId;
      }

      id = R.id.labelUnidad;
      TextView labelUnidad = ViewBindings.findChildViewById(rootView, id);
      if (labelUnidad == null) {
        break missingId;
      }

      id = R.id.materialPicUserCard;
      MaterialCardView materialPicUserCard = ViewBindings.findChildViewById(rootView, id);
      if (materialPicUserCard == null) {
        break missingId;
      }

      id = R.id.photosContainer;
      MaterialCardView photosContainer = ViewBindings.findChildViewById(rootView, id);
      if (photosContainer == null) {
        break missingId;
      }

      id = R.id.txtFecha;
      TextView txtFecha = ViewBindings.findChildViewById(rootView, id);
      if (txtFecha == null) {
        break missingId;
      }

      id = R.id.txtFechaAdmin;
      TextView txtFechaAdmin = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaAdmin == null) {
        break missingId;
      }

      id = R.id.txtFechaTecnico;
      TextView txtFechaTecnico = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaTecnico == null) {
        break missingId;
      }

      id = R.id.txtFolio;
      TextView txtFolio = ViewBindings.findChildViewById(rootView, id);
      if (txtFolio == null) {
        break missingId;
      }

      id = R.id.txtMensje;
      TextView txtMensje = ViewBindings.findChildViewById(rootView, id);
      if (txtMensje == null) {
        break missingId;
      }

      id = R.id.txtPropiedad;
      TextView txtPropiedad = ViewBindings.findChildViewById(rootView, id);
      if (txtPropiedad == null) {
        break missingId;
      }

      id = R.id.txtUnidad;
      TextView txtUnidad = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidad == null) {
        break missingId;
      }

      // Only reached after all lookups; a root that is not a LinearLayout fails this cast with a
      // ClassCastException, after the children were already found.
      return new ActivityDetalleTicketUsuarioCopyBinding((LinearLayout) rootView, btnChat,
          chatContainer, guideline3, imgAdmin, imgContacto, imgTecnico, labelAdmin,
          labelDateAtencionAdmin, labelDateAtencionTecico, labelFecha, labelFolio, labelPicAdmin,
          labelPicTecnico, labelPicUser, labelPropiedad, labelTecnico, labelUnidad,
          materialPicUserCard, photosContainer, txtFecha, txtFechaAdmin, txtFechaTecnico, txtFolio,
          txtMensje, txtPropiedad, txtUnidad);
    }
    // Example: if labelFolio and txtFolio are both missing, the block breaks at labelFolio, which
    // comes first alphabetically, and the message ends in ":id/labelFolio"; txtFolio is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no catch, and no partially filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
