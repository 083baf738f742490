/*
 * Wraps the screen_expedientes_placeholder layout and binds only its root ShimmerFrameLayout. The
 * inflate overloads build the tree and call bind. bind rejects a null root, casts it, and stores
 * it under two names. Because nothing is found by id, the only failures are a null or wrongly
 * typed root.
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
public final class ScreenExpedientesPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ScreenExpedientesPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ScreenExpedientesPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenExpedientesPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent. Attaching with addView below
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.screen_expedientes_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenExpedientesPlaceholderBinding bind(@NonNull View rootView) {
    // A null cast would pass silently, leaving null in @NonNull fields; this throws first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException here if the layout's top element is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    return new ScreenExpedientesPlaceholderBinding((ShimmerFrameLayout) rootView,
        shimmerViewContainer);
  }
}
