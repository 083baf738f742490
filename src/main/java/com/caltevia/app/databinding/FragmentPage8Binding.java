/*
 * Binds the fragment_page8 layout: a ConstraintLayout root holding a btnAccept TextView, the
 * imgTablet ImageView and a welcomeText TextView. Both inflate overloads create the views and
 * route them through bind, so every instance returned has all three children non-null. bind
 * resolves the children in declaration order and throws a NullPointerException naming the first id
 * it cannot find.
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

public final class FragmentPage8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final ImageView imgTablet;

  @NonNull
  public final TextView welcomeText;

  private FragmentPage8Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAccept,
      @NonNull ImageView imgTablet, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.imgTablet = imgTablet;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent is used only for layout params. Passing attachToParent as true
    // requires a non-null parent, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.fragment_page8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage8Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is btnAccept, imgTablet, welcomeText. If btnAccept and welcomeText are both
      // absent, the message names btnAccept, because the block exits at the first null.
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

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

      // The constructor takes its arguments by position, so this call must keep the same order as
      // the constructor's parameter list.
      return new FragmentPage8Binding((ConstraintLayout) rootView, btnAccept, imgTablet,
          welcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
