/*
 * Holds the root LinearLayout of placeholder_expedientes and nothing else, since no child view of
 * that layout is bound. Both inflate overloads end in bind, which rejects a null root and casts it
 * before calling the private constructor.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltevia.app.R;

public final class PlaceholderExpedientesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlaceholderExpedientesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderExpedientesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderExpedientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root suitable layout params while
    // inflate still returns that root for bind.
    View root = inflater.inflate(R.layout.placeholder_expedientes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderExpedientesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new PlaceholderExpedientesBinding((LinearLayout) rootView);
  }
}
