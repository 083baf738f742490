/*
 * Binds the activity_devices_list layout, whose root is a ConstraintLayout, to fields for a
 * button, a RecyclerView, two TextViews and the binding of an included toolbar. inflate creates
 * the layout and passes its root to bind, which looks each id up in alphabetical order and throws
 * a NullPointerException naming the first one absent.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.caltevia.app.R;

public final class ActivityDevicesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCambiarNoDigitales;

  @NonNull
  public final RecyclerView rvAccesos;

  @NonNull
  public final TextView titlePage;

  /**
   * Holds the ToolbarBinding made from the view with id toolbar_layout, not that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvPageTitle;

  private ActivityDevicesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCambiarNoDigitales, @NonNull RecyclerView rvAccesos,
      @NonNull TextView titlePage, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnCambiarNoDigitales = btnCambiarNoDigitales;
    this.rvAccesos = rvAccesos;
    this.titlePage = titlePage;
    this.toolbarLayout = toolbarLayout;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_devices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicesListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.btnCambiarNoDigitales;
      MaterialButton btnCambiarNoDigitales = ViewBindings.findChildViewById(rootView, id);
      if (btnCambiarNoDigitales == null) {
        break missingId;
      }

      id = R.id.rvAccesos;
      RecyclerView rvAccesos = ViewBindings.findChildViewById(rootView, id);
      if (rvAccesos == null) {
        break missingId;
      }

      id = R.id.titlePage;
      TextView titlePage = ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Found as a plain View because only ToolbarBinding needs its type; the null check makes a
      // missing toolbar_layout fail with this class's own message.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before tv_page_title is looked up, so any exception it raises
      // surfaces ahead of a missing tv_page_title.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws a
      // ClassCastException here, after all children were found.
      return new ActivityDevicesListBinding((ConstraintLayout) rootView, btnCambiarNoDigitales,
          rvAccesos, titlePage, binding_toolbarLayout, tvPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
