/*
 * Gives typed access to one item_control_accesosv2 row: a LinearLayout root and eighteen required
 * children, among them nested ConstraintLayout containers, a Guideline, two RoundedImageViews and
 * a RecyclerView. inflate builds the root and passes it to bind, the only caller of the private
 * constructor. bind resolves all eighteen IDs in alphabetical order of ID name. It returns a
 * binding only when every one is found; otherwise it throws NullPointerException naming the first
 * absent ID. The binding stores references only and configures none of the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemControlAccesosv2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConversation;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ConstraintLayout containerImages;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final LinearLayout headTable;

  @NonNull
  public final ImageView iconEntregado;

  @NonNull
  public final ImageView imgAccesoType;

  @NonNull
  public final RoundedImageView imgControlAcceso;

  @NonNull
  public final RoundedImageView imgControlAccesoTwo;

  @NonNull
  public final Guideline imgGuideline;

  /**
   * listLogs is stored as found; this class sets no adapter on it, so rows appear only once the
   * caller supplies one.
   */
  @NonNull
  public final RecyclerView listLogs;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView txtFecha;

  @NonNull
  public final TextView txtPersona;

  @NonNull
  public final TextView txtPlacas;

  @NonNull
  public final TextView txtTags;

  @NonNull
  public final TextView txtUnidad;

  /**
   * Takes the eighteen children in the same alphabetical order bind finds them, and stores each
   * without checking it.
   */
  private ItemControlAccesosv2Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConversation, @NonNull MaterialCardView card,
      @NonNull ImageView chevron, @NonNull ConstraintLayout containerImages,
      @NonNull ConstraintLayout dataContainer, @NonNull LinearLayout headTable,
      @NonNull ImageView iconEntregado, @NonNull ImageView imgAccesoType,
      @NonNull RoundedImageView imgControlAcceso, @NonNull RoundedImageView imgControlAccesoTwo,
      @NonNull Guideline imgGuideline, @NonNull RecyclerView listLogs,
      @NonNull ConstraintLayout topContainer, @NonNull TextView txtFecha,
      @NonNull TextView txtPersona, @NonNull TextView txtPlacas, @NonNull TextView txtTags,
      @NonNull TextView txtUnidad) {
    this.rootView = rootView;
    this.btnConversation = btnConversation;
    this.card = card;
    this.chevron = chevron;
    this.containerImages = containerImages;
    this.dataContainer = dataContainer;
    this.headTable = headTable;
    this.iconEntregado = iconEntregado;
    this.imgAccesoType = imgAccesoType;
    this.imgControlAcceso = imgControlAcceso;
    this.imgControlAccesoTwo = imgControlAccesoTwo;
    this.imgGuideline = imgGuideline;
    this.listLogs = listLogs;
    this.topContainer = topContainer;
    this.txtFecha = txtFecha;
    this.txtPersona = txtPersona;
    this.txtPlacas = txtPlacas;
    this.txtTags = txtTags;
    this.txtUnidad = txtUnidad;
  }

  /**
   * Returns the LinearLayout passed to bind, a narrower type than ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is inflated without parent layout
   * params.
   */
  @NonNull
  public static ItemControlAccesosv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemControlAccesosv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater create layout params; the inflater is told
    // not to attach, leaving that to addView below.
    View root = inflater.inflate(R.layout.item_control_accesosv2, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added before bind, so a
    // missing child throws after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemControlAccesosv2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID just tried,
    // which the throw below reports. The return inside is the only way to skip the throw.
    missingId: {
      // Order here decides which ID is reported when several are absent. With btnConversation
      // through headTable found but iconEntregado missing, the break fires there and the remaining
      // eleven IDs are never looked up.
      id = R.id.btnConversation;
      MaterialButton btnConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnConversation == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.containerImages;
      ConstraintLayout containerImages = ViewBindings.findChildViewById(rootView, id);
      if (containerImages == null) {
        break missingId;
      }

      id = R.id.dataContainer;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.headTable;
      LinearLayout headTable = ViewBindings.findChildViewById(rootView, id);
      if (headTable == null) {
        break missingId;
      }

      id = R.id.iconEntregado;
      ImageView iconEntregado = ViewBindings.findChildViewById(rootView, id);
      if (iconEntregado == null) {
        break missingId;
      }

      id = R.id.imgAccesoType;
      ImageView imgAccesoType = ViewBindings.findChildViewById(rootView, id);
      if (imgAccesoType == null) {
        break missingId;
      }

      // IDs such as imgControlAcceso and card also appear in other item layouts; the search stays
      // inside rootView's subtree, so the views of this row are the ones found.
      id = R.id.imgControlAcceso;
      RoundedImageView imgControlAcceso = ViewBindings.findChildViewById(rootView, id);
      if (imgControlAcceso == null) {
        break missingId;
      }

      id = R.id.imgControlAccesoTwo;
      RoundedImageView imgControlAccesoTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgControlAccesoTwo == null) {
        break missingId;
      }

      id = R.id.imgGuideline;
      Guideline imgGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideline == null) {
        break missingId;
      }

      id = R.id.listLogs;
      RecyclerView listLogs = ViewBindings.findChildViewById(rootView, id);
      if (listLogs == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.txtFecha;
      TextView txtFecha = ViewBindings.findChildViewById(rootView, id);
      if (txtFecha == null) {
        break missingId;
      }

      id = R.id.txtPersona;
      TextView txtPersona = ViewBindings.findChildViewById(rootView, id);
      if (txtPersona == null) {
        break missingId;
      }

      id = R.id.txtPlacas;
      TextView txtPlacas = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacas == null) {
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

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // here even after all eighteen lookups succeed.
      return new ItemControlAccesosv2Binding((LinearLayout) rootView, btnConversation, card,
          chevron, containerImages, dataContainer, headTable, iconEntregado, imgAccesoType,
          imgControlAcceso, imgControlAccesoTwo, imgGuideline, listLogs, topContainer, txtFecha,
          txtPersona, txtPlacas, txtTags, txtUnidad);
    }
    // The thrown NullPointerException names only the first missing view, e.g.
    // "com.caltevia.app:id/btnConversation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
