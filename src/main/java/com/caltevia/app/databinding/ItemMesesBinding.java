/*
 * Binds the item_meses layout to typed fields: a ConstraintLayout root holding a chevron image,
 * two LinearLayouts, a month TextView and a RecyclerView. inflate creates the row and forwards it
 * to bind, which looks up the five children in order and stops at the first absent one. The
 * RecyclerView field is only a reference. Its adapter and layout manager are not set here, so the
 * caller must supply them before the list shows anything.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ItemMesesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final LinearLayout lytConceptos;

  @NonNull
  public final LinearLayout lytMonth;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final RecyclerView rvConceptosMonth;

  private ItemMesesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull LinearLayout lytConceptos, @NonNull LinearLayout lytMonth,
      @NonNull TextView monthName, @NonNull RecyclerView rvConceptosMonth) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.lytConceptos = lytConceptos;
    this.lytMonth = lytMonth;
    this.monthName = monthName;
    this.rvConceptosMonth = rvConceptosMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMesesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the returned view is the row. When attachToParent is true, the row
   * is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemMesesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMesesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The lookup order is chevron, lytConceptos, lytMonth, monthName, rvConceptosMonth. If
      // lytMonth and monthName are both absent, the message names lytMonth.
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.lytConceptos;
      LinearLayout lytConceptos = ViewBindings.findChildViewById(rootView, id);
      if (lytConceptos == null) {
        break missingId;
      }

      id = R.id.lytMonth;
      LinearLayout lytMonth = ViewBindings.findChildViewById(rootView, id);
      if (lytMonth == null) {
        break missingId;
      }

      id = R.id.monthName;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.rvConceptosMonth;
      RecyclerView rvConceptosMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvConceptosMonth == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // here.
      return new ItemMesesBinding((ConstraintLayout) rootView, chevron, lytConceptos, lytMonth,
          monthName, rvConceptosMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
