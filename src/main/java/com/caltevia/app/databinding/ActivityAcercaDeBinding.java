/*
 * Binds the activity_acerca_de layout to four required TextViews under a LinearLayout root. Both
 * inflate overloads end in bind, so every instance holds non-null references fixed at
 * construction. If any ID is absent, bind stops at the first missing one and throws a
 * NullPointerException naming that resource.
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

/**
 * Building from the layout file.
 */
public final class ActivityAcercaDeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTwoText;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTelephone;

  @NonNull
  public final TextView versionName;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ActivityAcercaDeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTwoText, @NonNull TextView txtContent,
      @NonNull TextView txtTelephone, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.contentTwoText = contentTwoText;
    this.txtContent = txtContent;
    this.txtTelephone = txtTelephone;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcercaDeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcercaDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout parameters, then adds
    // the view by hand only when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_acerca_de, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcercaDeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found; checks run in field order and only the first gap is reported.
    missingId: {
      id = R.id.content_two_text;
      TextView contentTwoText = ViewBindings.findChildViewById(rootView, id);
      if (contentTwoText == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTelephone;
      TextView txtTelephone = ViewBindings.findChildViewById(rootView, id);
      if (txtTelephone == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAcercaDeBinding((LinearLayout) rootView, contentTwoText, txtContent,
          txtTelephone, versionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
