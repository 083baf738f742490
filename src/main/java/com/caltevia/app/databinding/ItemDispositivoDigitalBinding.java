/*
 * Binds the item_dispositivo_digital layout, a LinearLayout holding one SwitchMaterial, to a typed
 * field. Both inflate overloads end in bind, which is the single place where the switch is located
 * and checked.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.caltevia.app.R;

public final class ItemDispositivoDigitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial swControlDigital;

  private ItemDispositivoDigitalBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial swControlDigital) {
    this.rootView = rootView;
    this.swControlDigital = swControlDigital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispositivoDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent and false, so the row is returned detached.
   * Passing true for attachToParent requires a non-null parent, because the row is added to it
   * with addView.
   */
  @NonNull
  public static ItemDispositivoDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dispositivo_digital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispositivoDigitalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.swControlDigital;
      // With only one required child, a failed lookup always names swControlDigital in the
      // exception message, resolved to its full resource name by getResourceName.
      SwitchMaterial swControlDigital = ViewBindings.findChildViewById(rootView, id);
      if (swControlDigital == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise it throws ClassCastException.
      return new ItemDispositivoDigitalBinding((LinearLayout) rootView, swControlDigital);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
