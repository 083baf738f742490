/*
 * Binds the fragment_tecnicos layout: a LinearLayout root with a filter ImageView, a LinearLayout,
 * a search EditText, a SwipeRefreshLayout and a RecyclerView bound as tvTecnicos. An included
 * sub-layout is exposed through its own ScreenTicketsTecnicosPlaceholderBinding. inflate creates
 * the tree and delegates to bind, which resolves each id in order and returns the holder only once
 * all six are in place. The included view is found by its shimmerContainer id and then passed to
 * the nested class's bind within this same call.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class FragmentTecnicosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final EditText search;

  /**
   * Holds a binding object rather than a View, so the included layout's views are reached through
   * that object.
   */
  @NonNull
  public final ScreenTicketsTecnicosPlaceholderBinding shimmerContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final RecyclerView tvTecnicos;

  private FragmentTecnicosBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFilter,
      @NonNull LinearLayout layoutNoData, @NonNull EditText search,
      @NonNull ScreenTicketsTecnicosPlaceholderBinding shimmerContainer,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull RecyclerView tvTecnicos) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.layoutNoData = layoutNoData;
    this.search = search;
    this.shimmerContainer = shimmerContainer;
    this.swipeContainer = swipeContainer;
    this.tvTecnicos = tvTecnicos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTecnicosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTecnicosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only lends layout params. With attachToParent set to true, the parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tecnicos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTecnicosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is btnFilter, layoutNoData, search, shimmerContainer, swipeContainer,
      // tvTecnicos. The first missing one is the id reported.
      id = R.id.btnFilter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      // Looked up as a plain View because this class does not type the included layout's root; it
      // only hands that view to the nested binding.
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind gets a real view. Any exception it
      // raises propagates out before swipeContainer and tvTecnicos are looked up.
      ScreenTicketsTecnicosPlaceholderBinding binding_shimmerContainer = ScreenTicketsTecnicosPlaceholderBinding.bind(shimmerContainer);

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvTecnicos;
      RecyclerView tvTecnicos = ViewBindings.findChildViewById(rootView, id);
      if (tvTecnicos == null) {
        break missingId;
      }

      // binding_shimmerContainer is passed rather than the raw view, which is why the field's type
      // is the nested binding class.
      return new FragmentTecnicosBinding((LinearLayout) rootView, btnFilter, layoutNoData, search,
          binding_shimmerContainer, swipeContainer, tvTecnicos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
