/*
 * Inflates or wraps the content_main layout and holds typed references to its root
 * ConstraintLayout, the line_gradient view and the bottom navigation view. Both inflate overloads
 * end in bind, which resolves every child by ID before it constructs the object, so a returned
 * instance has all fields non-null. Callers use getRoot to get the view to add to a screen and use
 * the public fields to reach its children.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.caltevia.app.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineGradient;

  @NonNull
  public final BottomNavigationView mainBottomNavigationView;

  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull View lineGradient,
      @NonNull BottomNavigationView mainBottomNavigationView) {
    this.rootView = rootView;
    this.lineGradient = lineGradient;
    this.mainBottomNavigationView = mainBottomNavigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root from it.
    // Attaching is left to the next step, and when attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.line_gradient;
      View lineGradient = ViewBindings.findChildViewById(rootView, id);
      if (lineGradient == null) {
        break missingId;
      }

      id = R.id.main_bottom_navigation_view;
      BottomNavigationView mainBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationView == null) {
        break missingId;
      }

      return new ContentMainBinding((ConstraintLayout) rootView, lineGradient,
          mainBottomNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
