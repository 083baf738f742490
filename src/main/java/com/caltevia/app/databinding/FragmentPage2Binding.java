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

/**
 * The type Fragment page 2 binding.
 */
public final class FragmentPage2Binding implements ViewBinding {
  /**
   * This binding holds a single required view, imgTablet. The root's type is checked only by the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTablet;

  private FragmentPage2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTablet) {
    this.rootView = rootView;
    this.imgTablet = imgTablet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment page 2 binding.
   *
   * @param inflater the inflater
   * @return the fragment page 2 binding
   */
  @NonNull
  public static FragmentPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment page 2 binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment page 2 binding
   */
  @NonNull
  public static FragmentPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the inflated root reaches bind and parent never
    // does.
    View root = inflater.inflate(R.layout.fragment_page2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment page 2 binding.
   *
   * @param rootView the root view
   * @return the fragment page 2 binding
   */
  @NonNull
  public static FragmentPage2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imgTablet;
      ImageView imgTablet = ViewBindings.findChildViewById(rootView, id);
      if (imgTablet == null) {
        break missingId;
      }

      return new FragmentPage2Binding((ConstraintLayout) rootView, imgTablet);
    }
    // There is only one lookup, so reaching this line always means imgTablet was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
