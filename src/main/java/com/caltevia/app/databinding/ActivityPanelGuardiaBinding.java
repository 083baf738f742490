/*
 * Holds typed references to the views of the activity_panel_guardia layout, whose root is a
 * ConstraintLayout, together with a ToolbarBinding for the included toolbar. The inflate methods
 * inflate that layout and pass its root to bind. bind resolves ids in alphabetical order of field
 * name and throws a NullPointerException naming the first one that is absent. The root is
 * reachable both through getRoot and through the main field, because bind assigns main from the
 * root itself instead of searching for it.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

public final class ActivityPanelGuardiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnCodigoQr;

  @NonNull
  public final ImageView btnList;

  @NonNull
  public final LinearLayout btnNNuevo;

  @NonNull
  public final MaterialCardView btnNuevo;

  @NonNull
  public final LinearLayout llTitleGroup;

  /**
   * Same object as rootView; bind takes it from the root, not from a lookup among its children.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * This is the binding of the included toolbar, not a view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvFecha;

  @NonNull
  public final TextView tvTitle;

  private ActivityPanelGuardiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnCodigoQr, @NonNull ImageView btnList,
      @NonNull LinearLayout btnNNuevo, @NonNull MaterialCardView btnNuevo,
      @NonNull LinearLayout llTitleGroup, @NonNull ConstraintLayout main,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvFecha, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCodigoQr = btnCodigoQr;
    this.btnList = btnList;
    this.btnNNuevo = btnNNuevo;
    this.btnNuevo = btnNuevo;
    this.llTitleGroup = llTitleGroup;
    this.main = main;
    this.toolbarLayout = toolbarLayout;
    this.tvFecha = tvFecha;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanelGuardiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanelGuardiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so a given parent only supplies LayoutParams; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_panel_guardia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanelGuardiaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Resource ids use underscores, as btn_codigo_qr does here, while fields are camel case; the
      // id, not the field name, must match the layout.
      id = R.id.btn_codigo_qr;
      MaterialCardView btnCodigoQr = ViewBindings.findChildViewById(rootView, id);
      if (btnCodigoQr == null) {
        break missingId;
      }

      id = R.id.btnList;
      ImageView btnList = ViewBindings.findChildViewById(rootView, id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btnNNuevo;
      LinearLayout btnNNuevo = ViewBindings.findChildViewById(rootView, id);
      if (btnNNuevo == null) {
        break missingId;
      }

      id = R.id.btn_nuevo;
      MaterialCardView btnNuevo = ViewBindings.findChildViewById(rootView, id);
      if (btnNuevo == null) {
        break missingId;
      }

      id = R.id.ll_title_group;
      LinearLayout llTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (llTitleGroup == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the root is cast directly; both this cast
      // and the one in the return need a ConstraintLayout root.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This runs before tvFecha and tv_title are looked up, so anything it raises surfaces first.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tvFecha;
      TextView tvFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvFecha == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPanelGuardiaBinding((ConstraintLayout) rootView, btnCodigoQr, btnList,
          btnNNuevo, btnNuevo, llTitleGroup, main, binding_toolbarLayout, tvFecha, tvTitle);
    }
    // id holds the first absent view's id, for example tv_title when only that one is missing;
    // getResourceName turns it into the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
