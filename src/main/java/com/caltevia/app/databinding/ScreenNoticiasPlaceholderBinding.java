/*
 * Wraps the screen_noticias_placeholder layout, binding only its root ShimmerFrameLayout. Both
 * inflate overloads end in bind, which null-checks and casts the root, then gives it to the
 * private constructor. There are no id lookups, so a missing child never fails bind.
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

/** @noinspection unused*/
public final class ScreenNoticiasPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Points at the same view as rootView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ScreenNoticiasPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ScreenNoticiasPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenNoticiasPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.screen_noticias_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenNoticiasPlaceholderBinding bind(@NonNull View rootView) {
    // Without this, a null root would pass the cast and end up in @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    return new ScreenNoticiasPlaceholderBinding((ShimmerFrameLayout) rootView,
        shimmerViewContainer);
  }
}
