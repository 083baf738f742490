/*
 * Binds the contact form layout: three text inputs, an image, two buttons inside a button row, a
 * progress bar, a title and an included toolbar. Callers get the object from inflate or bind and
 * then use its public final fields. bind checks ten child ids in a fixed order and stops at the
 * first one it cannot find. Success yields an object whose every field is non-null. Failure throws
 * a NullPointerException that names the missing id.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ActivityContactoBinding implements ViewBinding {
  /**
   * getRoot returns this field, typed as ConstraintLayout because bind casts the supplied root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final EditText emailContacto;

  @NonNull
  public final ImageView imagen;

  @NonNull
  public final AppCompatButton inviteAdmin;

  @NonNull
  public final EditText nombrePropiedad;

  @NonNull
  public final EditText nombrePropietario;

  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final TextView titleScreen;

  @NonNull
  public final ToolbarBinding toolbars;

  private ActivityContactoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull LinearLayout buttonLayout,
      @NonNull EditText emailContacto, @NonNull ImageView imagen,
      @NonNull AppCompatButton inviteAdmin, @NonNull EditText nombrePropiedad,
      @NonNull EditText nombrePropietario, @NonNull ProgressBar pbLogin,
      @NonNull TextView titleScreen, @NonNull ToolbarBinding toolbars) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.buttonLayout = buttonLayout;
    this.emailContacto = emailContacto;
    this.imagen = imagen;
    this.inviteAdmin = inviteAdmin;
    this.nombrePropiedad = nombrePropiedad;
    this.nombrePropietario = nombrePropietario;
    this.pbLogin = pbLogin;
    this.titleScreen = titleScreen;
    this.toolbars = toolbars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the common activity case: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false here so the returned root stays the layout's top view.
    // Attaching is done by the explicit addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contacto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a single exit for every missing view; id is reassigned before
    // each lookup, so after a break it names exactly the view that was absent. Example: if pbLogin
    // and toolbars were both missing, pbLogin is checked first and is the one reported.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.emailContacto;
      EditText emailContacto = ViewBindings.findChildViewById(rootView, id);
      if (emailContacto == null) {
        break missingId;
      }

      id = R.id.imagen;
      ImageView imagen = ViewBindings.findChildViewById(rootView, id);
      if (imagen == null) {
        break missingId;
      }

      id = R.id.inviteAdmin;
      AppCompatButton inviteAdmin = ViewBindings.findChildViewById(rootView, id);
      if (inviteAdmin == null) {
        break missingId;
      }

      id = R.id.nombrePropiedad;
      EditText nombrePropiedad = ViewBindings.findChildViewById(rootView, id);
      if (nombrePropiedad == null) {
        break missingId;
      }

      id = R.id.nombrePropietario;
      EditText nombrePropietario = ViewBindings.findChildViewById(rootView, id);
      if (nombrePropietario == null) {
        break missingId;
      }

      id = R.id.pbLogin;
      ProgressBar pbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.titleScreen;
      TextView titleScreen = ViewBindings.findChildViewById(rootView, id);
      if (titleScreen == null) {
        break missingId;
      }

      id = R.id.toolbars;
      View toolbars = ViewBindings.findChildViewById(rootView, id);
      // Checked before wrapping, so ToolbarBinding.bind is only ever given a found view.
      if (toolbars == null) {
        break missingId;
      }
      // The toolbar include is exposed as its own binding, so its inner widgets are reached
      // through toolbars rather than through this class.
      ToolbarBinding binding_toolbars = ToolbarBinding.bind(toolbars);

      // Reached only after all ten lookups returned non-null, which keeps the @NonNull promise on
      // every field. The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityContactoBinding((ConstraintLayout) rootView, btnSave, buttonLayout,
          emailContacto, imagen, inviteAdmin, nombrePropiedad, nombrePropietario, pbLogin,
          titleScreen, binding_toolbars);
    }
    // Builds the message from the resource name of the last id tried, not from a raw number, so
    // the error text points at the view name in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
