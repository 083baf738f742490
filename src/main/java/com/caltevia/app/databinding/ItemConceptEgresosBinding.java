/*
 * Gives typed access to the two text views of an item_concept_egresos layout, an amount and a
 * concept, under a LinearLayout root. Instances come only from bind, reached directly or through
 * inflate. bind either finds both views or throws a NullPointerException naming the missing id.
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

public final class ItemConceptEgresosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtConcept;

  private ItemConceptEgresosBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAmount,
      @NonNull TextView txtConcept) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtConcept = txtConcept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConceptEgresosBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConceptEgresosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching. The addView below attaches only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_concept_egresos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConceptEgresosBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      // txtAmount is checked before txtConcept, so a layout with neither reports txtAmount.
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtConcept;
      TextView txtConcept = ViewBindings.findChildViewById(rootView, id);
      if (txtConcept == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new ItemConceptEgresosBinding((LinearLayout) rootView, txtAmount, txtConcept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
