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
 * The type Fragment page 3 binding.
 */
public final class FragmentPage3Binding implements ViewBinding {
  /**
   * This has the same fields as FragmentPage4Binding but binds fragment_page3. Each class still
   * checks its own layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dos;

  @NonNull
  public final ImageView imgTablet;

  @NonNull
  public final TextView uno;

  @NonNull
  public final TextView welcomeText;

  private FragmentPage3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView dos,
      @NonNull ImageView imgTablet, @NonNull TextView uno, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.dos = dos;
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
   * Inflate fragment page 3 binding.
   *
   * @param inflater the inflater
   * @return the fragment page 3 binding
   */
  @NonNull
  public static FragmentPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment page 3 binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment page 3 binding
   */
  @NonNull
  public static FragmentPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind receives the page root. Attaching it below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_page3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment page 3 binding.
   *
   * @param rootView the root view
   * @return the fragment page 3 binding
   */
  @NonNull
  public static FragmentPage3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // dos is looked up first, so a layout missing both dos and uno reports dos.
    missingId: {
      id = R.id.dos;
      TextView dos = ViewBindings.findChildViewById(rootView, id);
      if (dos == null) {
        break missingId;
      }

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

      // The root of fragment_page3 must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentPage3Binding((ConstraintLayout) rootView, dos, imgTablet, uno, welcomeText);
    }
    // id holds the id of the lookup that failed, for example R.id.uno when dos and imgTablet were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
