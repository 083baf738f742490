/*
 * Wraps the screen_event_detail_placeholder layout, where the only bound view is the root
 * ShimmerFrameLayout. inflate builds the tree and passes its root to bind, which casts it and
 * hands it to the private constructor. No child ids are looked up, so a missing child can never
 * make bind fail.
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
public final class ScreenEventDetailPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerDetailContainer;

  private ScreenEventDetailPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerDetailContainer) {
    this.rootView = rootView;
    this.shimmerDetailContainer = shimmerDetailContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenEventDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenEventDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, not parent;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_event_detail_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenEventDetailPlaceholderBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would give a binding whose
    // @NonNull fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerDetailContainer = (ShimmerFrameLayout) rootView;

    return new ScreenEventDetailPlaceholderBinding((ShimmerFrameLayout) rootView,
        shimmerDetailContainer);
  }
}
