/*
 * Gives typed access to the fragment_page7 layout: its ConstraintLayout root, the imgTablet image
 * and the welcomeText text view. Either inflate overload creates the tree and passes it to bind.
 * bind looks both children up by id and returns a holder only if both are present; otherwise it
 * throws a NullPointerException that names the missing id.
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

public final class FragmentPage7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTablet;

  @NonNull
  public final TextView welcomeText;

  private FragmentPage7Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTablet,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.imgTablet = imgTablet;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the parent only supplies layout params. When attaching is
    // requested, addView below does it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_page7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage7Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgTablet;
      ImageView imgTablet = ViewBindings.findChildViewById(rootView, id);
      if (imgTablet == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a ConstraintLayout; a root of any other type
      // raises ClassCastException.
      return new FragmentPage7Binding((ConstraintLayout) rootView, imgTablet, welcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
