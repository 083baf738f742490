/*
 * Inflates or wraps the dialog_auditor layout and binds its root LinearLayout plus six children:
 * an ImageView, a LottieAnimationView, two LinearLayout containers, a ProgressBar and a
 * RecyclerView. inflate builds the view tree and always ends in bind, which checks the children in
 * a fixed order and constructs the binding only when each is present. Callers then reach the
 * children through the public final fields, which keep pointing at the same views for the life of
 * the binding.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caltevia.app.R;

public final class DialogAuditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialgoCancelBtn;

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

  private DialogAuditorBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialgoCancelBtn,
      @NonNull LottieAnimationView loadingAnimation, @NonNull LinearLayout lytProgress,
      @NonNull LinearLayout lytWaiting, @NonNull ProgressBar pbLogin,
      @NonNull RecyclerView rvUsers) {
    this.rootView = rootView;
    this.dialgoCancelBtn = dialgoCancelBtn;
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
  public static DialogAuditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root layout parameters from parent without
    // adding it yet. The addView call below attaches it only on request and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_auditor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuditorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the exception below can name the missing view.
    int id;
    // Six lookups run here, and any null breaks out at once. Later children are then not looked
    // up, and the exception names only the first absent ID, such as R.id.lytWaiting when the first
    // three were found.
    missingId: {
      id = R.id.dialgoCancelBtn;
      ImageView dialgoCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialgoCancelBtn == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.lytProgress;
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

      // The cast requires the layout's root element to be a LinearLayout. Any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new DialogAuditorBinding((LinearLayout) rootView, dialgoCancelBtn, loadingAnimation,
          lytProgress, lytWaiting, pbLogin, rvUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
