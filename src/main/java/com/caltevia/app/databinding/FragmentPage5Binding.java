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
 * The type Fragment page 5 binding.
 */
public final class FragmentPage5Binding implements ViewBinding {
  /**
   * The fields are declared in the order imgTablet, one, three, two, and bind and the constructor
   * follow that same order.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTablet;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  private FragmentPage5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTablet,
      @NonNull TextView one, @NonNull TextView three, @NonNull TextView two) {
    this.rootView = rootView;
    this.imgTablet = imgTablet;
    this.one = one;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment page 5 binding.
   *
   * @param inflater the inflater
   * @return the fragment page 5 binding
   */
  @NonNull
  public static FragmentPage5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment page 5 binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment page 5 binding
   */
  @NonNull
  public static FragmentPage5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind gets the page root. Attaching it below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_page5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment page 5 binding.
   *
   * @param rootView the root view
   * @return the fragment page 5 binding
   */
  @NonNull
  public static FragmentPage5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // three is checked before two, so when both are missing the exception names three.
    missingId: {
      id = R.id.imgTablet;
      ImageView imgTablet = ViewBindings.findChildViewById(rootView, id);
      if (imgTablet == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // The arguments must stay in the order imgTablet, one, three, two to match the constructor.
      // Swapping the two TextViews would still compile.
      return new FragmentPage5Binding((ConstraintLayout) rootView, imgTablet, one, three, two);
    }
    // Example: if imgTablet and one are found but three is not, id is R.id.three and its full name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
