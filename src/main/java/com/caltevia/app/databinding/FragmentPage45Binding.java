package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

/**
 * The type Fragment page 45 binding.
 */
public final class FragmentPage45Binding implements ViewBinding {
  /**
   * Unlike FragmentPage4Binding there is no dos view here, and the layout inflated is
   * fragment_page4_5.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTablet;

  @NonNull
  public final TextView uno;

  @NonNull
  public final TextView welcomeText;

  private FragmentPage45Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTablet,
      @NonNull TextView uno, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.imgTablet = imgTablet;
    this.uno = uno;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment page 45 binding.
   *
   * @param inflater the inflater
   * @return the fragment page 45 binding
   */
  @NonNull
  public static FragmentPage45Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment page 45 binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment page 45 binding
   */
  @NonNull
  public static FragmentPage45Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand next, so bind always gets the root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_page4_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment page 45 binding.
   *
   * @param rootView the root view
   * @return the fragment page 45 binding
   */
  @NonNull
  public static FragmentPage45Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order imgTablet, uno, welcomeText decides which missing id the exception names.
    missingId: {
      id = R.id.imgTablet;
      ImageView imgTablet = ViewBindings.findChildViewById(rootView, id);
      if (imgTablet == null) {
        break missingId;
      }

      id = R.id.uno;
      TextView uno = ViewBindings.findChildViewById(rootView, id);
      if (uno == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The root of fragment_page4_5 must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentPage45Binding((ConstraintLayout) rootView, imgTablet, uno, welcomeText);
    }
    // Example: if imgTablet and uno are found but welcomeText is not, the message names
    // R.id.welcomeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
