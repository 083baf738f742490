/*
 * Gives typed access to the views of one item_conceptos_month row: a ConstraintLayout root plus
 * ten required children. Both inflate overloads end in bind, the only path to the private
 * constructor. bind resolves every child by ID and either returns a fully populated binding or
 * throws NullPointerException naming the first ID it could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ItemConceptosMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPagar;

  @NonNull
  public final Guideline glOne;

  @NonNull
  public final Guideline glThree;

  @NonNull
  public final Guideline glTwo;

  @NonNull
  public final AppCompatImageView imgFile;

  @NonNull
  public final ImageView statusPagado;

  @NonNull
  public final ImageView statusValidado;

  @NonNull
  public final TextView textPagado;

  @NonNull
  public final TextView txtConcepto;

  @NonNull
  public final TextView txtMonto;

  /**
   * Private, so every instance has passed all ten lookups in bind; it only stores the arguments
   * and checks nothing itself.
   */
  private ItemConceptosMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPagar, @NonNull Guideline glOne, @NonNull Guideline glThree,
      @NonNull Guideline glTwo, @NonNull AppCompatImageView imgFile,
      @NonNull ImageView statusPagado, @NonNull ImageView statusValidado,
      @NonNull TextView textPagado, @NonNull TextView txtConcepto, @NonNull TextView txtMonto) {
    this.rootView = rootView;
    this.btnPagar = btnPagar;
    this.glOne = glOne;
    this.glThree = glThree;
    this.glTwo = glTwo;
    this.imgFile = imgFile;
    this.statusPagado = statusPagado;
    this.statusValidado = statusValidado;
    this.textPagado = textPagado;
    this.txtConcepto = txtConcepto;
    this.txtMonto = txtMonto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout params generated from one.
   */
  @NonNull
  public static ItemConceptosMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConceptosMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_conceptos_month, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly. The attach happens before bind, so a failed lookup still leaves the root added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConceptosMonthBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break leaves this labeled block with id still holding the ID just tried, so the code
    // after the block knows which view was absent; reaching the return skips that path.
    missingId: {
      // Lookups go in alphabetical order of ID name (glThree before glTwo). With btnPagar and
      // glOne present but glThree absent, the break fires with id equal to R.id.glThree, and later
      // IDs are never tried.
      id = R.id.btnPagar;
      AppCompatButton btnPagar = ViewBindings.findChildViewById(rootView, id);
      if (btnPagar == null) {
        break missingId;
      }

      id = R.id.glOne;
      Guideline glOne = ViewBindings.findChildViewById(rootView, id);
      if (glOne == null) {
        break missingId;
      }

      id = R.id.glThree;
      Guideline glThree = ViewBindings.findChildViewById(rootView, id);
      if (glThree == null) {
        break missingId;
      }

      id = R.id.glTwo;
      Guideline glTwo = ViewBindings.findChildViewById(rootView, id);
      if (glTwo == null) {
        break missingId;
      }

      id = R.id.imgFile;
      AppCompatImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.statusPagado;
      ImageView statusPagado = ViewBindings.findChildViewById(rootView, id);
      if (statusPagado == null) {
        break missingId;
      }

      id = R.id.statusValidado;
      ImageView statusValidado = ViewBindings.findChildViewById(rootView, id);
      if (statusValidado == null) {
        break missingId;
      }

      id = R.id.textPagado;
      TextView textPagado = ViewBindings.findChildViewById(rootView, id);
      if (textPagado == null) {
        break missingId;
      }

      id = R.id.txtConcepto;
      TextView txtConcepto = ViewBindings.findChildViewById(rootView, id);
      if (txtConcepto == null) {
        break missingId;
      }

      id = R.id.txtMonto;
      TextView txtMonto = ViewBindings.findChildViewById(rootView, id);
      if (txtMonto == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding a view of another type
      // throws ClassCastException here even when every child was found.
      return new ItemConceptosMonthBinding((ConstraintLayout) rootView, btnPagar, glOne, glThree,
          glTwo, imgFile, statusPagado, statusValidado, textPagado, txtConcepto, txtMonto);
    }
    // The name has the "package:type/name" form, e.g. "com.caltevia.app:id/btnPagar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
