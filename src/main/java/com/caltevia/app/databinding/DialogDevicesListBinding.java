/*
 * Wraps the dialog_devices_list layout: a ConstraintLayout root holding a top section, a pill
 * image and a ViewPager with a dots indicator inside a container. inflate builds the views and
 * bind collects them into a binding. Unlike the child views, clBottomSheet is not looked up but is
 * the root itself.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caltevia.app.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class DialogDevicesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final ConstraintLayout clModalSectionTop;

  @NonNull
  public final AppCompatImageView imagePill;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayoutCompat viewPagerContainer;

  @NonNull
  public final SpringDotsIndicator wormDotsIndicator;

  /**
   * Private; bind supplies rootView and clBottomSheet as the same object.
   */
  private DialogDevicesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomSheet, @NonNull ConstraintLayout clModalSectionTop,
      @NonNull AppCompatImageView imagePill, @NonNull ViewPager viewPager,
      @NonNull LinearLayoutCompat viewPagerContainer,
      @NonNull SpringDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.clBottomSheet = clBottomSheet;
    this.clModalSectionTop = clModalSectionTop;
    this.imagePill = imagePill;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root instead of parent, so bind can cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_devices_list, parent, false);
    // A true flag with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDevicesListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as clBottomSheet, so that view cannot be reported missing, and this cast
      // runs before any lookup: a root of another type throws ClassCastException before any id is
      // checked.
      ConstraintLayout clBottomSheet = (ConstraintLayout) rootView;

      id = R.id.clModalSectionTop;
      ConstraintLayout clModalSectionTop = ViewBindings.findChildViewById(rootView, id);
      if (clModalSectionTop == null) {
        break missingId;
      }

      id = R.id.imagePill;
      AppCompatImageView imagePill = ViewBindings.findChildViewById(rootView, id);
      if (imagePill == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerContainer;
      LinearLayoutCompat viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      // The field wormDotsIndicator comes from the id worm_dots_indicator, so a failure message
      // shows the underscored name.
      id = R.id.worm_dots_indicator;
      SpringDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // getRoot() and clBottomSheet therefore return the identical view.
      return new DialogDevicesListBinding((ConstraintLayout) rootView, clBottomSheet,
          clModalSectionTop, imagePill, viewPager, viewPagerContainer, wormDotsIndicator);
    }
    // Reports the first absent id in lookup order, for example "com.caltevia.app:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
