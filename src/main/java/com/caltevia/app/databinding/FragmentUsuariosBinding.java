/*
 * Wraps an inflated fragment_usuarios layout in an object with typed references to its six named
 * child views, one of which is itself a nested binding. Callers either inflate the layout through
 * inflate, which always ends in bind, or pass an existing view straight to bind. bind looks up
 * each id beneath the root in a fixed order and throws as soon as one is absent, so every instance
 * it builds has all fields non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class FragmentUsuariosBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it so callers can attach or
   * display the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final TextView moduleText;

  @NonNull
  public final RecyclerView rvUsuarios;

  /**
   * Holds a binding object for the included placeholder layout, not the raw View found under the
   * shimmerContainer id.
   */
  @NonNull
  public final ScreenTicketsUsuarioPlaceholderBinding shimmerContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentUsuariosBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmpty,
      @NonNull LinearLayout layoutNoData, @NonNull TextView moduleText,
      @NonNull RecyclerView rvUsuarios, @NonNull ScreenTicketsUsuarioPlaceholderBinding shimmerContainer,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.layoutNoData = layoutNoData;
    this.moduleText = moduleText;
    this.rvUsuarios = rvUsuarios;
    this.shimmerContainer = shimmerContainer;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsuariosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsuariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params, and the addView
    // below does the attaching when asked. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_usuarios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsuariosBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.moduleText;
      TextView moduleText = ViewBindings.findChildViewById(rootView, id);
      if (moduleText == null) {
        break missingId;
      }

      id = R.id.rvUsuarios;
      RecyclerView rvUsuarios = ViewBindings.findChildViewById(rootView, id);
      if (rvUsuarios == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      // Fetched as a plain View so the nested binding can be built from it next; a null here exits
      // before that nested bind runs.
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      ScreenTicketsUsuarioPlaceholderBinding binding_shimmerContainer = ScreenTicketsUsuarioPlaceholderBinding.bind(shimmerContainer);

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // every child was found.
      return new FragmentUsuariosBinding((LinearLayout) rootView, imgEmpty, layoutNoData,
          moduleText, rvUsuarios, binding_shimmerContainer, swipeContainer);
    }
    // Reached only through a break, so id holds the first missing view in lookup order. For
    // example, if layoutNoData and rvUsuarios are both absent, the message names layoutNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
