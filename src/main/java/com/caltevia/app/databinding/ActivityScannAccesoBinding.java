/*
 * Wraps the activity_scann_acceso layout; it has no child fields, so both inflate overloads end in
 * a bind that only checks the root and casts it.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caltevia.app.R;

public final class ActivityScannAccesoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityScannAccesoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannAccesoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannAccesoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scann_acceso, parent, false);
    // parent must be non-null here when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannAccesoBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast silently and produce a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityScannAccesoBinding((ConstraintLayout) rootView);
  }
}
