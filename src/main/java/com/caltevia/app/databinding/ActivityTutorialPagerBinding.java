/*
 * Binds R.layout.activity_tutorial_pager and exposes a Guideline, a ViewPager and a
 * SpringDotsIndicator from the viewpagerdotsindicator library as fields. Both inflate overloads
 * end in bind. bind resolves the three views by id in order and either constructs the binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caltevia.app.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/** @noinspection ALL */
public final class ActivityTutorialPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up and required like the other views, so the layout must contain R.id.guideline for
   * binding to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ViewPager pager;

  /**
   * Found under R.id.worm_dots_indicator, but typed SpringDotsIndicator. The lookup result is
   * assigned to that type, so a view of another class at that id fails with ClassCastException.
   */
  @NonNull
  public final SpringDotsIndicator wormDotsIndicator;

  private ActivityTutorialPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ViewPager pager,
      @NonNull SpringDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.pager = pager;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tutorial_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With guideline and pager found but worm_dots_indicator absent, the block exits with id set
    // to R.id.worm_dots_indicator, and the code after the block reports that id.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.worm_dots_indicator;
      SpringDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. The root must be a
      // ConstraintLayout or this cast throws.
      return new ActivityTutorialPagerBinding((ConstraintLayout) rootView, guideline, pager,
          wormDotsIndicator);
    }
    // Builds the message from the resource name of whichever id the block exited with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
