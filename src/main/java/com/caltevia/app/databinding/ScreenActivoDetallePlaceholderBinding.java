/*
 * Builds or wraps the screen_activo_detalle_placeholder layout and keeps typed references to its
 * views in final fields. Either inflate overload builds the tree and hands its root to bind. bind
 * looks up each required child by id and passes the results to the private constructor. bind can
 * also be called directly on a tree that was inflated elsewhere. The root must be a
 * ShimmerFrameLayout and every listed id must exist under it, or bind throws.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.caltevia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

/** @noinspection unused*/
public final class ScreenActivoDetallePlaceholderBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind passes the same object in as
   * shimmerDetailContainer, so both names reach one view.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout cardDataP;

  @NonNull
  public final RoundedImageView imgActivoP;

  @NonNull
  public final LinearLayout linearLayout2P;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerDetailContainer;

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
  public final TextView txtMarcaP;

  @NonNull
  public final TextView txtModeloP;

  @NonNull
  public final TextView txtNombreActivoP;

  @NonNull
  public final TextView txtStatusP;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view, so all fields come
   * from one tree.
   */
  private ScreenActivoDetallePlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout cardDataP, @NonNull RoundedImageView imgActivoP,
      @NonNull LinearLayout linearLayout2P, @NonNull ShimmerFrameLayout shimmerDetailContainer,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView8, @NonNull TextView txtMarcaP,
      @NonNull TextView txtModeloP, @NonNull TextView txtNombreActivoP,
      @NonNull TextView txtStatusP) {
    this.rootView = rootView;
    this.cardDataP = cardDataP;
    this.imgActivoP = imgActivoP;
    this.linearLayout2P = linearLayout2P;
    this.shimmerDetailContainer = shimmerDetailContainer;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView8 = textView8;
    this.txtMarcaP = txtMarcaP;
    this.txtModeloP = txtModeloP;
    this.txtNombreActivoP = txtNombreActivoP;
    this.txtStatusP = txtStatusP;
  }

  /**
   * Narrowed from View to ShimmerFrameLayout, so callers can use that class's methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built detached, and the caller decides
   * where it goes.
   */
  @NonNull
  public static ScreenActivoDetallePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ScreenActivoDetallePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. bind needs that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.screen_activo_detalle_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order. If textView10 and txtStatus_p are both missing, the
   * exception names textView10, because its check comes first.
   */
  @NonNull
  public static ScreenActivoDetallePlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.card_data_p;
      ConstraintLayout cardDataP = ViewBindings.findChildViewById(rootView, id);
      if (cardDataP == null) {
        break missingId;
      }

      id = R.id.imgActivo_p;
      RoundedImageView imgActivoP = ViewBindings.findChildViewById(rootView, id);
      if (imgActivoP == null) {
        break missingId;
      }

      id = R.id.linearLayout2_p;
      LinearLayout linearLayout2P = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2P == null) {
        break missingId;
      }

      // No lookup for this view; the cast throws ClassCastException if the layout's top element is
      // some other type.
      ShimmerFrameLayout shimmerDetailContainer = (ShimmerFrameLayout) rootView;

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

      id = R.id.txtMarca_p;
      TextView txtMarcaP = ViewBindings.findChildViewById(rootView, id);
      if (txtMarcaP == null) {
        break missingId;
      }

      id = R.id.txtModelo_p;
      TextView txtModeloP = ViewBindings.findChildViewById(rootView, id);
      if (txtModeloP == null) {
        break missingId;
      }

      id = R.id.txtNombreActivo_p;
      TextView txtNombreActivoP = ViewBindings.findChildViewById(rootView, id);
      if (txtNombreActivoP == null) {
        break missingId;
      }

      id = R.id.txtStatus_p;
      TextView txtStatusP = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusP == null) {
        break missingId;
      }

      // Reached only when all twelve id lookups succeeded.
      return new ScreenActivoDetallePlaceholderBinding((ShimmerFrameLayout) rootView, cardDataP,
          imgActivoP, linearLayout2P, shimmerDetailContainer, textView10, textView11, textView12,
          textView13, textView8, txtMarcaP, txtModeloP, txtNombreActivoP, txtStatusP);
    }
    // Reached only by a break. getResourceName turns the int id into its full resource name, so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
