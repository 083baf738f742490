/*
 * Binds the item_spinner_white layout, whose root is itself a single TextView, so no child lookup
 * is needed: inflate creates the view and bind casts it, exposing one object both as the root and
 * as text1.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.caltevia.app.R;

public final class ItemSpinnerWhiteBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Always the same object as rootView, since bind passes the one cast view for both arguments.
   */
  public final TextView text1;

  private ItemSpinnerWhiteBinding(TextView rootView, TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemSpinnerWhiteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSpinnerWhiteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSpinnerWhiteBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ItemSpinnerWhiteBinding((TextView) rootView, text1);
  }
}
