/*
 * Binds the fragment_page6 layout to typed references: a ConstraintLayout root plus one ImageView
 * and three TextViews, each looked up by id. Both inflate overloads build the view tree and hand
 * it to bind. bind resolves every child in a fixed order and builds the immutable holder only when
 * all four exist. Otherwise it throws a NullPointerException naming the first absent id. getRoot
 * returns the root the binding was created from.
 */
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

public final class FragmentPage6Binding implements ViewBinding {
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

  private FragmentPage6Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTablet,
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

  @NonNull
  public static FragmentPage6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout params,
    // while the flag below decides attachment. A caller passing true must also pass a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_page6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage6Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in the order imgTablet, one, three, two, and the first absent one stops
      // the search. For example, a layout missing both one and two reports only one.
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

      return new FragmentPage6Binding((ConstraintLayout) rootView, imgTablet, one, three, two);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
