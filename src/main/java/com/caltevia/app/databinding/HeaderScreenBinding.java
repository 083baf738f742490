/*
 * Gives typed access to the two text views of the header_screen layout, built either by inflating
 * that layout or by binding an existing view. Both routes end in bind, which finds each view
 * beneath the root and throws a NullPointerException naming the first id not found.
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

public final class HeaderScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSubTilte;

  @NonNull
  public final TextView txtTilte;

  private HeaderScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSubTilte,
      @NonNull TextView txtTilte) {
    this.rootView = rootView;
    this.txtSubTilte = txtSubTilte;
    this.txtTilte = txtTilte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so parent only shapes the layout params; the addView
    // below does the attaching and then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderScreenBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.txtSubTilte;
      TextView txtSubTilte = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTilte == null) {
        break missingId;
      }

      // Checked after txtSubTilte, so if both are missing the exception names txtSubTilte.
      id = R.id.txtTilte;
      TextView txtTilte = ViewBindings.findChildViewById(rootView, id);
      if (txtTilte == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a LinearLayout.
      return new HeaderScreenBinding((LinearLayout) rootView, txtSubTilte, txtTilte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
