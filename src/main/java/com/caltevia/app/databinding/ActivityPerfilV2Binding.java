/*
 * Binds the widgets of the activity_perfil_v2 layout to typed final fields so callers reach them
 * without repeated id lookups. Both inflate overloads end in bind. bind finds each required view
 * under the root, wraps the included toolbar in its own binding and hands everything to the
 * private constructor. A missing view aborts with an exception naming its id. Instances never
 * change after construction and hold only references into one inflated view tree.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPerfilV2Binding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the supplied view to ScrollView, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerFechanacimiento;

  @NonNull
  public final LinearLayout containerFechas;

  /**
   * Holds a nested binding for the included toolbar layout, not a raw View; reach the toolbar's
   * own widgets through it.
   */
  @NonNull
  public final ToolbarBlackBinding customToolbar;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final ProgressBar pbLogin;

  /**
   * Filled from the view whose id is profile_image; the field name differs from the resource id.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final EditText txtAmaterno;

  @NonNull
  public final EditText txtApaterno;

  @NonNull
  public final TextView txtFechaNacimiento;

  @NonNull
  public final EditText txtNombre;

  @NonNull
  public final EditText txtPassword;

  /**
   * Filled from the view with id txtPassword_2, so renaming either side means updating the lookup
   * in bind.
   */
  @NonNull
  public final EditText txtPassword2;

  @NonNull
  public final TextView welcomeTitle;

  /**
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private ActivityPerfilV2Binding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnSave,
      @NonNull ImageView cameraBtn, @NonNull LinearLayout container,
      @NonNull LinearLayout containerFechanacimiento, @NonNull LinearLayout containerFechas,
      @NonNull ToolbarBlackBinding customToolbar, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull LinearLayout passwordContainer,
      @NonNull ProgressBar pbLogin, @NonNull CircleImageView profileImage,
      @NonNull EditText txtAmaterno, @NonNull EditText txtApaterno,
      @NonNull TextView txtFechaNacimiento, @NonNull EditText txtNombre,
      @NonNull EditText txtPassword, @NonNull EditText txtPassword2,
      @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cameraBtn = cameraBtn;
    this.container = container;
    this.containerFechanacimiento = containerFechanacimiento;
    this.containerFechas = containerFechas;
    this.customToolbar = customToolbar;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.passwordContainer = passwordContainer;
    this.pbLogin = pbLogin;
    this.profileImage = profileImage;
    this.txtAmaterno = txtAmaterno;
    this.txtApaterno = txtApaterno;
    this.txtFechaNacimiento = txtFechaNacimiento;
    this.txtNombre = txtNombre;
    this.txtPassword = txtPassword;
    this.txtPassword2 = txtPassword2;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Same ScrollView that was passed to bind; every other field refers to a view below it.
    return rootView;
  }

  @NonNull
  public static ActivityPerfilV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfilV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards so the inflater returns the layout's own root rather
    // than the parent; a given parent is still used to build layout params. With attachToParent
    // true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_perfil_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attachment, so if a view is missing the exception comes when
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPerfilV2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Labeled block: each successful lookup falls through toward the return, and any null jumps
    // past it to the throw with id still holding the failing lookup. Lookups run in field order,
    // so the first missing view is the one reported; if both txtNombre and welcomeTitle are
    // absent, the message names txtNombre.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      ImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerFechanacimiento;
      LinearLayout containerFechanacimiento = ViewBindings.findChildViewById(rootView, id);
      if (containerFechanacimiento == null) {
        break missingId;
      }

      id = R.id.containerFechas;
      LinearLayout containerFechas = ViewBindings.findChildViewById(rootView, id);
      if (containerFechas == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      // Looked up as a plain View because only the include's root is needed to build the nested
      // binding.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding is never built from null.
      ToolbarBlackBinding binding_customToolbar = ToolbarBlackBinding.bind(customToolbar);

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.pbLogin;
      ProgressBar pbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.txtAmaterno;
      EditText txtAmaterno = ViewBindings.findChildViewById(rootView, id);
      if (txtAmaterno == null) {
        break missingId;
      }

      id = R.id.txtApaterno;
      EditText txtApaterno = ViewBindings.findChildViewById(rootView, id);
      if (txtApaterno == null) {
        break missingId;
      }

      id = R.id.txtFechaNacimiento;
      TextView txtFechaNacimiento = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaNacimiento == null) {
        break missingId;
      }

      id = R.id.txtNombre;
      EditText txtNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtPassword_2;
      EditText txtPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword2 == null) {
        break missingId;
      }

      id = R.id.welcomeTitle;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast happens here, so a wrong root type
      // with all children present still fails at this point.
      return new ActivityPerfilV2Binding((ScrollView) rootView, btnSave, cameraBtn, container,
          containerFechanacimiento, containerFechas, binding_customToolbar, guideline1, guideline2,
          passwordContainer, pbLogin, profileImage, txtAmaterno, txtApaterno, txtFechaNacimiento,
          txtNombre, txtPassword, txtPassword2, welcomeTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing btnSave appears as
    // <package>:id/btnSave rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException. An id unknown to the root's resources would instead make
    // getResourceName throw Resources.NotFoundException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
