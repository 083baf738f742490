/*
 * Binds R.layout.activity_web_view_comprobante, exposing a nested toolbar binding, a WebView, and
 * the root layout under the field mainMenu. The inflate overloads create the tree and pass it to
 * bind, which can also be called directly. bind resolves the toolbar include and then the WebView,
 * and throws a NullPointerException naming the first one missing.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

/** @noinspection ALL */
public final class ActivityWebViewComprobanteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the View found under R.id.include.
   */
  @NonNull
  public final ToolbarBinding include;

  /**
   * Same object as rootView, not a separate lookup.
   */
  @NonNull
  public final ConstraintLayout mainMenu;

  @NonNull
  public final WebView webView;

  private ActivityWebViewComprobanteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding include, @NonNull ConstraintLayout mainMenu,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.include = include;
    this.mainMenu = mainMenu;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewComprobanteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewComprobanteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually only when asked, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view_comprobante, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewComprobanteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the include is missing, the block exits with id equal to R.id.include and the WebView is
    // never looked up. If the include is present and the WebView missing, id is R.id.webView.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      // Cast straight from the root, so this view cannot be missing, but a non-ConstraintLayout
      // root throws ClassCastException here.
      ConstraintLayout mainMenu = (ConstraintLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewComprobanteBinding((ConstraintLayout) rootView, binding_include,
          mainMenu, webView);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
