/*
 * Gives typed access to the views of the activity_qr_template layout, whose ConstraintLayout root
 * contains, among others, a ScrollView held as content. Callers either inflate through an overload
 * or bind an existing tree. bind checks each required id in turn and builds a ToolbarBinding for
 * the included toolbar. It then returns a fully populated instance or throws naming the missing
 * id.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ActivityQrTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * A ScrollView found below the root, distinct from the root itself, which is a ConstraintLayout.
   */
  @NonNull
  public final ScrollView content;

  /**
   * Nested binding for the included toolbar; its widgets are reached through this object.
   */
  @NonNull
  public final ToolbarBinding defaultToolbar;

  @NonNull
  public final TextView direction;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView powered;

  @NonNull
  public final TextView txtCreado;

  @NonNull
  public final TextView txtCreadoName;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnidad;

  /**
   * Filled from the id txtisitante exactly as spelled; keep the field and the lookup in step when
   * renaming.
   */
  @NonNull
  public final TextView txtisitante;

  @NonNull
  public final TextView visitanteName;

  /**
   * Private so that construction goes through bind and no field can be null.
   */
  private ActivityQrTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull ScrollView content,
      @NonNull ToolbarBinding defaultToolbar, @NonNull TextView direction,
      @NonNull ImageView imgQr, @NonNull ImageView logo, @NonNull TextView powered,
      @NonNull TextView txtCreado, @NonNull TextView txtCreadoName, @NonNull TextView txtTitle,
      @NonNull TextView txtUnidad, @NonNull TextView txtisitante,
      @NonNull TextView visitanteName) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.defaultToolbar = defaultToolbar;
    this.direction = direction;
    this.imgQr = imgQr;
    this.logo = logo;
    this.powered = powered;
    this.txtCreado = txtCreado;
    this.txtCreadoName = txtCreadoName;
    this.txtTitle = txtTitle;
    this.txtUnidad = txtUnidad;
    this.txtisitante = txtisitante;
    this.visitanteName = visitanteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so the returned root is always the layout's
    // own view. A true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_qr_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failure here leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQrTemplateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Each lookup stores its id first so that, when it returns null, the break carries that id to
    // the throw. Search order matches field order; with both logo and powered missing, the error
    // names logo.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.defaultToolbar;
      // Only a non-null result is required here; the view is handed to ToolbarBinding.bind next.
      View defaultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (defaultToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_defaultToolbar = ToolbarBinding.bind(defaultToolbar);

      id = R.id.direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.powered;
      TextView powered = ViewBindings.findChildViewById(rootView, id);
      if (powered == null) {
        break missingId;
      }

      id = R.id.txtCreado;
      TextView txtCreado = ViewBindings.findChildViewById(rootView, id);
      if (txtCreado == null) {
        break missingId;
      }

      id = R.id.txtCreadoName;
      TextView txtCreadoName = ViewBindings.findChildViewById(rootView, id);
      if (txtCreadoName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUnidad;
      TextView txtUnidad = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidad == null) {
        break missingId;
      }

      id = R.id.txtisitante;
      TextView txtisitante = ViewBindings.findChildViewById(rootView, id);
      if (txtisitante == null) {
        break missingId;
      }

      id = R.id.visitanteName;
      TextView visitanteName = ViewBindings.findChildViewById(rootView, id);
      if (visitanteName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeded, so a root of
      // another type surfaces as a ClassCastException here.
      return new ActivityQrTemplateBinding((ConstraintLayout) rootView, container, content,
          binding_defaultToolbar, direction, imgQr, logo, powered, txtCreado, txtCreadoName,
          txtTitle, txtUnidad, txtisitante, visitanteName);
    }
    // Resolves the id to its full resource name for the message. An id unknown to these resources
    // would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
