/*
 * Binds R.layout.activity_web_view, exposing a loading ImageView, a WebView, a nested toolbar
 * binding and the root layout under the field main. Both inflate overloads feed bind. bind
 * resolves the child views in order and throws a NullPointerException naming the first one it
 * cannot find. main is not looked up. It is the root itself cast to ConstraintLayout, so it cannot
 * be reported as missing.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

/** @noinspection ALL */
public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as main, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loading;

  /**
   * Same view as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView webView;

  /**
   * Nested binding for the view found under R.id.webViewToolbar.
   */
  @NonNull
  public final ToolbarBinding webViewToolbar;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView loading,
      @NonNull ConstraintLayout main, @NonNull WebView webView,
      @NonNull ToolbarBinding webViewToolbar) {
    this.rootView = rootView;
    this.loading = loading;
    this.main = main;
    this.webView = webView;
    this.webViewToolbar = webViewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a null result breaks out with id naming the missing
    // view. If loading is present but webView is absent, id ends as R.id.webView.
    missingId: {
      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, because findChildViewById searches only
      // below the root. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewToolbar;
      View webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_webViewToolbar = ToolbarBinding.bind(webViewToolbar);

      return new ActivityWebViewBinding((ConstraintLayout) rootView, loading, main, webView,
          binding_webViewToolbar);
    }
    // Reached only via a break; the id's resource name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
