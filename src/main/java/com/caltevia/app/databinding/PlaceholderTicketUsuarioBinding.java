/*
 * Gives access to the LinearLayout root of placeholder_ticket_usuario; no child of that layout is
 * bound, so the root is the only view held. Both inflate overloads funnel into bind, which throws
 * on a null root and otherwise casts and wraps it.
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

public final class PlaceholderTicketUsuarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlaceholderTicketUsuarioBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderTicketUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderTicketUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_ticket_usuario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderTicketUsuarioBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; the exception message is the bare parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other type of view.
    return new PlaceholderTicketUsuarioBinding((LinearLayout) rootView);
  }
}
