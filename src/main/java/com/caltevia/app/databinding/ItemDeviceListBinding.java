/*
 * Binds the item_device_list layout, a ConstraintLayout root holding a LottieAnimationView and a
 * TextView, to typed fields. The inflate overloads build the tree and hand it to bind, which finds
 * both children by ID and fails on the first absent one. bind can also be used alone on a row view
 * that was inflated elsewhere.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caltevia.app.R;

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView deviceButton;

  @NonNull
  public final TextView deviceName;

  private ItemDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView deviceButton, @NonNull TextView deviceName) {
    this.rootView = rootView;
    this.deviceButton = deviceButton;
    this.deviceName = deviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. The row is added to the parent
   * afterwards when attachToParent is true, and that requires a non-null parent.
   */
  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The lookups run in the order deviceButton then deviceName, so if both are absent the
      // thrown message names only deviceButton.
      id = R.id.deviceButton;
      LottieAnimationView deviceButton = ViewBindings.findChildViewById(rootView, id);
      if (deviceButton == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException at this
      // cast.
      return new ItemDeviceListBinding((ConstraintLayout) rootView, deviceButton, deviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
