/*
 * Binds activity_category_selector to typed references under a ConstraintLayout root, including
 * three MaterialCardViews, a button, two EditTexts and an included toolbar wrapped in
 * ToolbarBinding. inflate creates the tree and hands it to bind, which resolves ten required
 * children in a fixed order and builds the binding only when every one is present. The first
 * missing ID ends the search and is reported by name in a NullPointerException.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

/**
 * Building from the layout file.
 */
public final class ActivityCategorySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnCategory;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout btnTagSelector;

  @NonNull
  public final TextView tagSelector;

  /**
   * Holds a ToolbarBinding, so the toolbar's inner views are reached through this field rather
   * than from the root.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final MaterialCardView tvCategoryImage;

  @NonNull
  public final MaterialCardView tvCategoryImageCheck;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final EditText txtNotas;

  @NonNull
  public final EditText txtPlacas;

  /**
   * Private; only bind builds instances, so every field is set from a successful lookup.
   */
  private ActivityCategorySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnCategory, @NonNull AppCompatButton btnNext,
      @NonNull LinearLayout btnTagSelector, @NonNull TextView tagSelector,
      @NonNull ToolbarBinding toolbarLayout, @NonNull MaterialCardView tvCategoryImage,
      @NonNull MaterialCardView tvCategoryImageCheck, @NonNull TextView tvPageTitle,
      @NonNull EditText txtNotas, @NonNull EditText txtPlacas) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.btnNext = btnNext;
    this.btnTagSelector = btnTagSelector;
    this.tagSelector = tagSelector;
    this.toolbarLayout = toolbarLayout;
    this.tvCategoryImage = tvCategoryImage;
    this.tvCategoryImageCheck = tvCategoryImageCheck;
    this.tvPageTitle = tvPageTitle;
    this.txtNotas = txtNotas;
    this.txtPlacas = txtPlacas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent supply layout parameters; the explicit addView happens only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_category_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorySelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that a break out of this block leaves it on the view
    // that was not found.
    missingId: {
      id = R.id.btn_category;
      MaterialCardView btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnTagSelector;
      LinearLayout btnTagSelector = ViewBindings.findChildViewById(rootView, id);
      if (btnTagSelector == null) {
        break missingId;
      }

      id = R.id.tagSelector;
      TextView tagSelector = ViewBindings.findChildViewById(rootView, id);
      if (tagSelector == null) {
        break missingId;
      }

      // The included toolbar is first checked as a plain View; its typed wrapper is built right
      // after, before the card views are searched.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarBinding.bind is given the included view, not this layout's root, and the resulting
      // wrapper is what the toolbarLayout field stores.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_categoryImage;
      MaterialCardView tvCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryImage == null) {
        break missingId;
      }

      id = R.id.tv_categoryImageCheck;
      MaterialCardView tvCategoryImageCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryImageCheck == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.txtNotas;
      EditText txtNotas = ViewBindings.findChildViewById(rootView, id);
      if (txtNotas == null) {
        break missingId;
      }

      id = R.id.txtPlacas;
      EditText txtPlacas = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacas == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, as several neighbours
      // share a type, e.g. swapping tvCategoryImage and tvCategoryImageCheck would still compile.
      return new ActivityCategorySelectorBinding((ConstraintLayout) rootView, btnCategory, btnNext,
          btnTagSelector, tagSelector, binding_toolbarLayout, tvCategoryImage, tvCategoryImageCheck,
          tvPageTitle, txtNotas, txtPlacas);
    }
    // Only reached via break; the resource name makes the message readable, such as a layout
    // lacking txtPlacas reporting that entry after the nine earlier checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
