/*
 * Wraps the fragment_page7_extra layout, whose only bound child is the imgTablet ImageView under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which either returns the
 * holder or throws a NullPointerException naming the absent id.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class FragmentPage7ExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTablet;

  private FragmentPage7ExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTablet) {
    this.rootView = rootView;
    this.imgTablet = imgTablet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage7ExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage7ExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page7_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflation and manual binding of an existing view share
    // the same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentPage7ExtraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgTablet;
      // With a single bound child, the only id this block can report missing is imgTablet.
      ImageView imgTablet = ViewBindings.findChildViewById(rootView, id);
      if (imgTablet == null) {
        break missingId;
      }

      return new FragmentPage7ExtraBinding((ConstraintLayout) rootView, imgTablet);
    }
    // getResourceName turns the int id into its readable package:type/name form, so the message
    // shows which view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
