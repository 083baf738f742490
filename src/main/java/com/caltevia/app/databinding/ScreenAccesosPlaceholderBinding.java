/*
 * Binds screen_accesos_placeholder, whose root is a ShimmerFrameLayout from the Shimmer library.
 * No child is looked up: bind checks the root for null and casts it. The binding then exposes that
 * one view twice, privately as rootView and publicly as shimmerViewContainer.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.caltevia.app.R;

public final class ScreenAccesosPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot, so changes made through one are seen
   * through the other.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ScreenAccesosPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAccesosPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAccesosPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so that inflate returns the ShimmerFrameLayout itself for
    // bind to cast.
    View root = inflater.inflate(R.layout.screen_accesos_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAccesosPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout throws ClassCastException here, before the
    // constructor runs.
    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    return new ScreenAccesosPlaceholderBinding((ShimmerFrameLayout) rootView, shimmerViewContainer
    );
  }
}
