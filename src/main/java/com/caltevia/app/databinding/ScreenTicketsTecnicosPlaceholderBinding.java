/*
 * Wraps the screen_tickets_tecnicos_placeholder layout and binds only its root ShimmerFrameLayout.
 * inflate builds the tree and calls bind, which rejects null, casts the root and stores it as both
 * rootView and shimmerViewContainer. Nothing is found by id, so only a null or mistyped root makes
 * bind fail.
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
public final class ScreenTicketsTecnicosPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ScreenTicketsTecnicosPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ScreenTicketsTecnicosPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTicketsTecnicosPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value instead of parent. A true attachToParent
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.screen_tickets_tecnicos_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTicketsTecnicosPlaceholderBinding bind(@NonNull View rootView) {
    // A cast lets null through, so this guard keeps null out of the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the top element is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    return new ScreenTicketsTecnicosPlaceholderBinding((ShimmerFrameLayout) rootView,
        shimmerViewContainer);
  }
}
