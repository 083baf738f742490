/*
 * Binds the fragment_admin_users layout: a LinearLayout root holding a LottieAnimationView, two
 * LinearLayouts lytProgress and lytWaiting, the ProgressBar pbLogin and the RecyclerView rvUsers.
 * inflate builds the layout, optionally adds it to parent, and passes the root to bind. bind looks
 * up the five views in declaration order and throws a NullPointerException for the first missing
 * one, so a binding is only ever built with all five present.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caltevia.app.R;

public final class FragmentAdminUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView from the Lottie library, so the layout must declare that class or
   * a subclass under loadingAnimation.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LinearLayout lytProgress;

  @NonNull
  public final LinearLayout lytWaiting;

  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final RecyclerView rvUsers;

  private FragmentAdminUsersBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull LinearLayout lytProgress,
      @NonNull LinearLayout lytWaiting, @NonNull ProgressBar pbLogin,
      @NonNull RecyclerView rvUsers) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.lytProgress = lytProgress;
    this.lytWaiting = lytWaiting;
    this.pbLogin = pbLogin;
    this.rvUsers = rvUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the new LinearLayout rather than parent;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_admin_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminUsersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.lytProgress;
      // lytProgress and lytWaiting share the LinearLayout type but are found by distinct ids, so
      // swapping the ids in the layout would swap the fields without any error.
      LinearLayout lytProgress = ViewBindings.findChildViewById(rootView, id);
      if (lytProgress == null) {
        break missingId;
      }

      id = R.id.lytWaiting;
      LinearLayout lytWaiting = ViewBindings.findChildViewById(rootView, id);
      if (lytWaiting == null) {
        break missingId;
      }

      id = R.id.pbLogin;
      ProgressBar pbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root must be a LinearLayout for this
      // cast.
      return new FragmentAdminUsersBinding((LinearLayout) rootView, loadingAnimation, lytProgress,
          lytWaiting, pbLogin, rvUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
