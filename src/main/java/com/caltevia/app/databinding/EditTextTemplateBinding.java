/*
 * Wraps the edit_text_template layout, whose root is itself an EditText, so the binding has no
 * child fields and getRoot is the only view it exposes. bind checks for a null view and casts it
 * to EditText.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltevia.app.R;

public final class EditTextTemplateBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private EditTextTemplateBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_text_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextTemplateBinding bind(@NonNull View rootView) {
    // No id lookups are needed because the root is the only view; a non-EditText root throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EditTextTemplateBinding((EditText) rootView);
  }
}
