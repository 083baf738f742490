/*
 * Binds the views of the activity_perfil layout to typed public fields so callers skip their own
 * lookups. inflate builds the view tree from that layout and calls bind with its root. bind
 * searches for each required id, wraps the customToolbar view in a ToolbarBlackBinding, and only
 * then constructs the object. Every field is therefore non-null once an instance exists, and the
 * fields are final, so they point at the same views for the binding's lifetime. The root here is a
 * ScrollView, which getRoot returns.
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

public final class ActivityPerfilBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ScrollView, so binding a view tree whose root is any other
   * type fails with ClassCastException.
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
   * A ToolbarBlackBinding produced by bind from the view with id customToolbar, stored instead of
   * that raw View.
   */
  @NonNull
  public final ToolbarBlackBinding customToolbar;

  /**
   * Guideline fields are looked up and checked like the other views, so removing either guideline
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final ProgressBar pbLogin;

  /**
   * Typed as CircleImageView, so the layout element with id profile_image must be that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final EditText txtAmaterno;

  @NonNull
  public final EditText txtApaterno;

  @NonNull
  public final TextView txtNacimiento;

  @NonNull
  public final EditText txtNombre;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtPasswordConfirmation;

  @NonNull
  public final TextView txtRole;

  /**
   * Private so that bind is the only caller, after every reference has been checked; it stores the
   * arguments without further work.
   */
  private ActivityPerfilBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnSave,
      @NonNull ImageView cameraBtn, @NonNull LinearLayout container,
      @NonNull LinearLayout containerFechanacimiento, @NonNull LinearLayout containerFechas,
      @NonNull ToolbarBlackBinding customToolbar, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull LinearLayout passwordContainer,
      @NonNull ProgressBar pbLogin, @NonNull CircleImageView profileImage,
      @NonNull EditText txtAmaterno, @NonNull EditText txtApaterno, @NonNull TextView txtNacimiento,
      @NonNull EditText txtNombre, @NonNull EditText txtPassword,
      @NonNull EditText txtPasswordConfirmation, @NonNull TextView txtRole) {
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
    this.txtNacimiento = txtNacimiento;
    this.txtNombre = txtNombre;
    this.txtPassword = txtPassword;
    this.txtPasswordConfirmation = txtPasswordConfirmation;
    this.txtRole = txtRole;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent: the root's layout_ attributes get no LayoutParams from a container and the
   * view is not attached, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call never attaches, so it returns the ScrollView root, not parent, which is what
   * bind requires; parent, when present, only supplies LayoutParams. attachToParent true then
   * calls addView on parent, so a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfilBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every id is assigned before its lookup, so a break leaves id naming the failed one; if
    // pbLogin and txtRole are both missing, checking stops at pbLogin and that is the id reported.
    missingId: {
      id = R.id.btnSave;
      // The lookup's return type comes from this local, so a view with id btnSave that is not an
      // AppCompatButton throws ClassCastException here rather than being counted as missing.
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
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The toolbar binding is made before the later lookups run; if one of them fails, the break
      // drops it together with the views found so far.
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

      id = R.id.txtNacimiento;
      TextView txtNacimiento = ViewBindings.findChildViewById(rootView, id);
      if (txtNacimiento == null) {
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

      id = R.id.txtPasswordConfirmation;
      EditText txtPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordConfirmation == null) {
        break missingId;
      }

      id = R.id.txtRole;
      TextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's,
      // because many parameters share EditText, LinearLayout or Guideline types and a swap would
      // compile but misassign fields.
      return new ActivityPerfilBinding((ScrollView) rootView, btnSave, cameraBtn, container,
          containerFechanacimiento, containerFechas, binding_customToolbar, guideline1, guideline2,
          passwordContainer, pbLogin, profileImage, txtAmaterno, txtApaterno, txtNacimiento,
          txtNombre, txtPassword, txtPasswordConfirmation, txtRole);
    }
    // id is the first required view not found, resolved to its full name. For example, a missing
    // txtRole gives "Missing required view with ID: com.caltevia.app:id/txtRole".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException; getResourceName returns a name or throws
    // Resources.NotFoundException, so concat is never given null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
