/*
 * Binds activity_activos_list to typed references for a chart view, two LinearLayouts, a
 * RecyclerView and a TextView under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which looks up all five and constructs the binding only if none is missing. Otherwise it
 * throws a NullPointerException naming the first absent ID.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anychart.AnyChartView;
import com.caltevia.app.R;

/**
 * Building from the layout file.
 */
public final class ActivityActivosListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnyChartView chartActivos;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout lytContent;

  @NonNull
  public final RecyclerView rvActivos;

  @NonNull
  public final TextView txtSubTilte;

  private ActivityActivosListBinding(@NonNull LinearLayout rootView,
      @NonNull AnyChartView chartActivos, @NonNull LinearLayout layoutNoData,
      @NonNull LinearLayout lytContent, @NonNull RecyclerView rvActivos,
      @NonNull TextView txtSubTilte) {
    this.rootView = rootView;
    this.chartActivos = chartActivos;
    this.layoutNoData = layoutNoData;
    this.lytContent = lytContent;
    this.rvActivos = rvActivos;
    this.txtSubTilte = txtSubTilte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the parent's layout parameters without adding the view;
    // attachToParent then decides on an explicit addView.
    View root = inflater.inflate(R.layout.activity_activos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivosListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each stores its ID first, so a break leaves id on the first
    // view not found under the root.
    missingId: {
      id = R.id.chartActivos;
      AnyChartView chartActivos = ViewBindings.findChildViewById(rootView, id);
      if (chartActivos == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.lytContent;
      LinearLayout lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.rvActivos;
      RecyclerView rvActivos = ViewBindings.findChildViewById(rootView, id);
      if (rvActivos == null) {
        break missingId;
      }

      id = R.id.txtSubTilte;
      TextView txtSubTilte = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTilte == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityActivosListBinding((LinearLayout) rootView, chartActivos, layoutNoData,
          lytContent, rvActivos, txtSubTilte);
    }
    // Converts the numeric ID into its resource name so the exception message is readable, for
    // example a layout without chartActivos reports that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
