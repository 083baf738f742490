/*
 * Gives typed access to the views of activity_expedientes under a LinearLayout root, one of them
 * an included placeholder layout with its own binding. inflate builds the view tree and hands it
 * to bind, which looks each id up in a fixed order. The first id it cannot find ends in a
 * NullPointerException naming that id, so a layout that drops or renames any of these views fails
 * at bind time, not later when a field is used.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caltevia.app.R;

public final class ActivityExpedientesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView rvExpedientes;

  @NonNull
  public final ScreenExpedientesPlaceholderBinding shimmerContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final EditText txtSearch;

  @NonNull
  public final TextView txtSubTilte;

  private ActivityExpedientesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutNoData, @NonNull RecyclerView rvExpedientes, @NonNull ScreenExpedientesPlaceholderBinding shimmerContainer, @NonNull SwipeRefreshLayout swipeContainer, @NonNull EditText txtSearch, @NonNull TextView txtSubTilte) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.rvExpedientes = rvExpedientes;
    this.shimmerContainer = shimmerContainer;
    this.swipeContainer = swipeContainer;
    this.txtSearch = txtSearch;
    this.txtSubTilte = txtSubTilte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpedientesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpedientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent only supplying layout params; attaching
    // is done by addView, so the returned root is the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.activity_expedientes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpedientesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed;
    // a full pass returns from inside it.
    missingId: {
      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.rvExpedientes;
      RecyclerView rvExpedientes = ViewBindings.findChildViewById(rootView, id);
      if (rvExpedientes == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      // The included placeholder is exposed through its own binding rather than as a bare View, so
      // callers reach its children through shimmerContainer.
      ScreenExpedientesPlaceholderBinding binding_shimmerContainer = ScreenExpedientesPlaceholderBinding.bind(shimmerContainer);

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txtSubTilte;
      TextView txtSubTilte = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTilte == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; the lookups above check ids only,
      // not the root's type.
      return new ActivityExpedientesBinding((LinearLayout) rootView, layoutNoData, rvExpedientes, binding_shimmerContainer, swipeContainer, txtSearch, txtSubTilte);
    }
    // getResourceName turns the numeric id into its full name, e.g. com.caltevia.app:id/txtSearch,
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
