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
 * The type Fragment page 1 binding.
 */
public final class FragmentPage1Binding implements ViewBinding {
  /**
   * Instances come only from bind, after imgTablet, txtstep and welcomeText were all found below
   * this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTablet;

  @NonNull
  public final TextView txtstep;

  @NonNull
  public final TextView welcomeText;

  private FragmentPage1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTablet,
      @NonNull TextView txtstep, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.imgTablet = imgTablet;
    this.txtstep = txtstep;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment page 1 binding.
   *
   * @param inflater the inflater
   * @return the fragment page 1 binding
   */
  @NonNull
  public static FragmentPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment page 1 binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment page 1 binding
   */
  @NonNull
  public static FragmentPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout parameters. Attaching happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment page 1 binding.
   *
   * @param rootView the root view
   * @return the fragment page 1 binding
   */
  @NonNull
  public static FragmentPage1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order imgTablet, txtstep, welcomeText decides which id is reported when more than
    // one view is absent.
    missingId: {
      id = R.id.imgTablet;
      ImageView imgTablet = ViewBindings.findChildViewById(rootView, id);
      if (imgTablet == null) {
        break missingId;
      }

      id = R.id.txtstep;
      TextView txtstep = ViewBindings.findChildViewById(rootView, id);
      if (txtstep == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The root of fragment_page1 must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentPage1Binding((ConstraintLayout) rootView, imgTablet, txtstep, welcomeText);
    }
    // Example: if imgTablet is present and txtstep is absent, id is R.id.txtstep and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
