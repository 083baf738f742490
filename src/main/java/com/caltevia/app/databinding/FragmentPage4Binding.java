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
 * The type Fragment page 4 binding.
 */
public final class FragmentPage4Binding implements ViewBinding {
  /**
   * This has the same fields as FragmentPage3Binding but is bound to fragment_page4. bind
   * guarantees all four views exist.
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

  private FragmentPage4Binding(@NonNull ConstraintLayout rootView, @NonNull TextView dos,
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
   * Inflate fragment page 4 binding.
   *
   * @param inflater the inflater
   * @return the fragment page 4 binding
   */
  @NonNull
  public static FragmentPage4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment page 4 binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment page 4 binding
   */
  @NonNull
  public static FragmentPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters. Attaching happens by hand, so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_page4, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // binding is done.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment page 4 binding.
   *
   * @param rootView the root view
   * @return the fragment page 4 binding
   */
  @NonNull
  public static FragmentPage4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Views are checked in the order dos, imgTablet, uno, welcomeText, and the first absent one is
    // reported.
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

      // The root of fragment_page4 must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentPage4Binding((ConstraintLayout) rootView, dos, imgTablet, uno, welcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
