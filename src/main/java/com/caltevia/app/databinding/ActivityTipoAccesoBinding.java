/*
 * Binds the view tree of R.layout.activity_tipo_acceso, made up of three MaterialCardView entries,
 * a nested toolbar binding and a title TextView. The inflate overloads create the tree and pass it
 * to bind, and bind can also be called on a tree inflated elsewhere. bind checks each required
 * view in a fixed order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

/** @noinspection ALL */
public final class ActivityTipoAccesoBinding implements ViewBinding {
  /**
   * Same object bind received, narrowed to ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnPaqueteria;

  @NonNull
  public final MaterialCardView btnPeatonal;

  @NonNull
  public final MaterialCardView btnVehicular;

  /**
   * Wraps the include found under R.id.toolbar_layout instead of exposing it as a bare View.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvPageTitle;

  private ActivityTipoAccesoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnPaqueteria, @NonNull MaterialCardView btnPeatonal,
      @NonNull MaterialCardView btnVehicular, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnPaqueteria = btnPaqueteria;
    this.btnPeatonal = btnPeatonal;
    this.btnVehicular = btnVehicular;
    this.toolbarLayout = toolbarLayout;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipoAccesoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipoAccesoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterward only when asked, so the binding's root is the
    // inflated layout whether or not it was added to parent. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tipo_acceso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipoAccesoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported. With btn_paqueteria present and btn_peatonal
    // absent, the break leaves id equal to R.id.btn_peatonal, and nothing after it is looked up.
    missingId: {
      id = R.id.btn_paqueteria;
      MaterialCardView btnPaqueteria = ViewBindings.findChildViewById(rootView, id);
      if (btnPaqueteria == null) {
        break missingId;
      }

      id = R.id.btn_peatonal;
      MaterialCardView btnPeatonal = ViewBindings.findChildViewById(rootView, id);
      if (btnPeatonal == null) {
        break missingId;
      }

      id = R.id.btn_vehicular;
      MaterialCardView btnVehicular = ViewBindings.findChildViewById(rootView, id);
      if (btnVehicular == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarBinding.bind receives the included subtree, so the toolbar's own views are resolved
      // against that subtree rather than against this layout's root.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new ActivityTipoAccesoBinding((ConstraintLayout) rootView, btnPaqueteria, btnPeatonal,
          btnVehicular, binding_toolbarLayout, tvPageTitle);
    }
    // Only reached through a break. It converts id into its resource name for the message, which
    // for the case above ends in "id/btn_peatonal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
