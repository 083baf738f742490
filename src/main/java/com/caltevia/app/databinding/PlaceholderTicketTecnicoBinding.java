/*
 * Wraps the placeholder_ticket_tecnico layout, binding only its LinearLayout root, because no
 * child view of that layout is bound. Each inflate path passes the new tree to bind, which guards
 * against null and casts the root before calling the private constructor.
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

public final class PlaceholderTicketTecnicoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlaceholderTicketTecnicoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderTicketTecnicoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderTicketTecnicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root; when attachToParent is
    // true, the root is added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.placeholder_ticket_tecnico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderTicketTecnicoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new PlaceholderTicketTecnicoBinding((LinearLayout) rootView);
  }
}
