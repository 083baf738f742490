/*
 * Binds the item_expediente_list layout, a LinearLayout root with one TextView named dpto, to a
 * typed field. The inflate overloads create the view and defer to bind, which checks for the child
 * and builds the object.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ItemExpedienteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dpto;

  private ItemExpedienteListBinding(@NonNull LinearLayout rootView, @NonNull TextView dpto) {
    this.rootView = rootView;
    this.dpto = dpto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpedienteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpedienteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated row and not the
    // parent. Attaching, when asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expediente_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpedienteListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.dpto;
      // This is the only check, so any failure names dpto.
      TextView dpto = ViewBindings.findChildViewById(rootView, id);
      if (dpto == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemExpedienteListBinding((LinearLayout) rootView, dpto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
