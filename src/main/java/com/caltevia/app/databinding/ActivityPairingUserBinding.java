/*
 * Holds typed references to the views of the activity_pairing_user layout, whose root is a
 * ScrollView, plus a ToolbarBlackBinding for the included toolbar. Both inflate methods inflate
 * that layout and hand its root to bind. bind resolves forty-three ids in a fixed order and stops
 * at the first one it cannot find, throwing a NullPointerException that names it. Only when every
 * lookup succeeds does bind call the private constructor, so each looked-up view field of a
 * returned instance is non-null. The instance holds nothing else; callers read the views directly
 * through the public final fields.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.caltevia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPairingUserBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView accountCard;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final MaterialCardView contactCard;

  @NonNull
  public final LinearLayout contactoContainer;

  @NonNull
  public final MaterialTextView contactoTitle;

  @NonNull
  public final MaterialCardView containerFechanacimiento;

  @NonNull
  public final LinearLayout containerFechas;

  /**
   * This is not a view but the binding of the included toolbar layout, built in bind from the view
   * carrying the customToolbar id; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBlackBinding customToolbar;

  @NonNull
  public final MaterialCardView genderCard;

  @NonNull
  public final LinearLayout genderContainer;

  @NonNull
  public final MaterialTextView genderTitle;

  /**
   * Guidelines are ConstraintLayout positioning helpers, yet they are looked up and stored like
   * any other view, so removing one from the layout breaks bind.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout notasContainer;

  @NonNull
  public final MaterialTextView notasTitle;

  @NonNull
  public final MaterialCardView notesCard;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final MaterialTextView passwordTitle;

  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final MaterialCardView personalInfoCard;

  @NonNull
  public final MaterialRadioButton profileButton;

  @NonNull
  public final MaterialRadioButton profileButton2;

  @NonNull
  public final MaterialCardView profileCard;

  @NonNull
  public final LinearLayout profileContainer;

  /**
   * This RadioGroup is separate from radioGroup; which radio buttons sit in each group is decided
   * by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup profileGroup;

  /**
   * The type is CircleImageView from the de.hdodenhof library, and its resource id is
   * profile_image rather than profileImage.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final MaterialTextView profileTitle;

  @NonNull
  public final MaterialCardView profileTypeCard;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final MaterialRadioButton radioButton2;

  @NonNull
  public final MaterialRadioButton radioButtonOtro;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextInputEditText txtCelular;

  @NonNull
  public final TextInputEditText txtEmail;

  /**
   * Unlike the other txt fields, this is a MaterialTextView and not a TextInputEditText, so by
   * default it does not take typed input.
   */
  @NonNull
  public final MaterialTextView txtFechaNacimiento;

  @NonNull
  public final TextInputEditText txtMaterno;

  @NonNull
  public final TextInputEditText txtNombre;

  @NonNull
  public final TextInputEditText txtNotas;

  @NonNull
  public final TextInputEditText txtPassword;

  /**
   * Bound from the txtPassword_2 id; the field name drops the underscore.
   */
  @NonNull
  public final TextInputEditText txtPassword2;

  @NonNull
  public final TextInputEditText txtPaterno;

  @NonNull
  public final MaterialTextView welcomeTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes the views in
   * parameter order; swapping two arguments of the same type would still compile but would bind
   * the wrong view.
   */
  private ActivityPairingUserBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView accountCard, @NonNull MaterialButton btnSave,
      @NonNull ImageView cameraBtn, @NonNull MaterialCardView contactCard,
      @NonNull LinearLayout contactoContainer, @NonNull MaterialTextView contactoTitle,
      @NonNull MaterialCardView containerFechanacimiento, @NonNull LinearLayout containerFechas,
      @NonNull ToolbarBlackBinding customToolbar, @NonNull MaterialCardView genderCard,
      @NonNull LinearLayout genderContainer, @NonNull MaterialTextView genderTitle,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull LinearLayout notasContainer, @NonNull MaterialTextView notasTitle,
      @NonNull MaterialCardView notesCard, @NonNull LinearLayout passwordContainer,
      @NonNull MaterialTextView passwordTitle, @NonNull ProgressBar pbLogin,
      @NonNull MaterialCardView personalInfoCard, @NonNull MaterialRadioButton profileButton,
      @NonNull MaterialRadioButton profileButton2, @NonNull MaterialCardView profileCard,
      @NonNull LinearLayout profileContainer, @NonNull RadioGroup profileGroup,
      @NonNull CircleImageView profileImage, @NonNull MaterialTextView profileTitle,
      @NonNull MaterialCardView profileTypeCard, @NonNull MaterialRadioButton radioButton,
      @NonNull MaterialRadioButton radioButton2, @NonNull MaterialRadioButton radioButtonOtro,
      @NonNull RadioGroup radioGroup, @NonNull TextInputEditText txtCelular,
      @NonNull TextInputEditText txtEmail, @NonNull MaterialTextView txtFechaNacimiento,
      @NonNull TextInputEditText txtMaterno, @NonNull TextInputEditText txtNombre,
      @NonNull TextInputEditText txtNotas, @NonNull TextInputEditText txtPassword,
      @NonNull TextInputEditText txtPassword2, @NonNull TextInputEditText txtPaterno,
      @NonNull MaterialTextView welcomeTitle) {
    // These are plain stores: the views belong to the inflated hierarchy, and the binding only
    // references them.
    this.rootView = rootView;
    this.accountCard = accountCard;
    this.btnSave = btnSave;
    this.cameraBtn = cameraBtn;
    this.contactCard = contactCard;
    this.contactoContainer = contactoContainer;
    this.contactoTitle = contactoTitle;
    this.containerFechanacimiento = containerFechanacimiento;
    this.containerFechas = containerFechas;
    this.customToolbar = customToolbar;
    this.genderCard = genderCard;
    this.genderContainer = genderContainer;
    this.genderTitle = genderTitle;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.notasContainer = notasContainer;
    this.notasTitle = notasTitle;
    this.notesCard = notesCard;
    this.passwordContainer = passwordContainer;
    this.passwordTitle = passwordTitle;
    this.pbLogin = pbLogin;
    this.personalInfoCard = personalInfoCard;
    this.profileButton = profileButton;
    this.profileButton2 = profileButton2;
    this.profileCard = profileCard;
    this.profileContainer = profileContainer;
    this.profileGroup = profileGroup;
    this.profileImage = profileImage;
    this.profileTitle = profileTitle;
    this.profileTypeCard = profileTypeCard;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioButtonOtro = radioButtonOtro;
    this.radioGroup = radioGroup;
    this.txtCelular = txtCelular;
    this.txtEmail = txtEmail;
    this.txtFechaNacimiento = txtFechaNacimiento;
    this.txtMaterno = txtMaterno;
    this.txtNombre = txtNombre;
    this.txtNotas = txtNotas;
    this.txtPassword = txtPassword;
    this.txtPassword2 = txtPassword2;
    this.txtPaterno = txtPaterno;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that was passed to bind, so it can be handed to setContentView
    // or added to a container.
    return rootView;
  }

  @NonNull
  public static ActivityPairingUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so the parent only
    // supplies LayoutParams and bind runs on the layout's own root; a caller passing true must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_pairing_user, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root equal to the layout's root, whereas inflating with
      // attachment would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairingUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in alphabetical order of field name, so when several ids are absent the
    // exception reports the earliest one in that order. Adding a view means adding a lookup here,
    // a field and a constructor argument.
    missingId: {
      // findChildViewById searches below rootView, and the typed assignment casts its result, so a
      // view whose layout class differs from the declared type fails with ClassCastException
      // instead of the missing-view error.
      id = R.id.accountCard;
      MaterialCardView accountCard = ViewBindings.findChildViewById(rootView, id);
      if (accountCard == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      ImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.contactCard;
      MaterialCardView contactCard = ViewBindings.findChildViewById(rootView, id);
      if (contactCard == null) {
        break missingId;
      }

      id = R.id.contactoContainer;
      LinearLayout contactoContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactoContainer == null) {
        break missingId;
      }

      id = R.id.contactoTitle;
      MaterialTextView contactoTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactoTitle == null) {
        break missingId;
      }

      id = R.id.containerFechanacimiento;
      MaterialCardView containerFechanacimiento = ViewBindings.findChildViewById(rootView, id);
      if (containerFechanacimiento == null) {
        break missingId;
      }

      id = R.id.containerFechas;
      LinearLayout containerFechas = ViewBindings.findChildViewById(rootView, id);
      if (containerFechas == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      // The include is fetched as a plain View because its concrete type comes from the included
      // layout; only the binding built from it is kept.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything it raises surfaces before the later
      // ids of this layout are checked.
      ToolbarBlackBinding binding_customToolbar = ToolbarBlackBinding.bind(customToolbar);

      id = R.id.genderCard;
      MaterialCardView genderCard = ViewBindings.findChildViewById(rootView, id);
      if (genderCard == null) {
        break missingId;
      }

      id = R.id.genderContainer;
      LinearLayout genderContainer = ViewBindings.findChildViewById(rootView, id);
      if (genderContainer == null) {
        break missingId;
      }

      id = R.id.genderTitle;
      MaterialTextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // A Guideline draws nothing, but a missing one still aborts binding here.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.notasContainer;
      LinearLayout notasContainer = ViewBindings.findChildViewById(rootView, id);
      if (notasContainer == null) {
        break missingId;
      }

      id = R.id.notasTitle;
      MaterialTextView notasTitle = ViewBindings.findChildViewById(rootView, id);
      if (notasTitle == null) {
        break missingId;
      }

      id = R.id.notesCard;
      MaterialCardView notesCard = ViewBindings.findChildViewById(rootView, id);
      if (notesCard == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.passwordTitle;
      MaterialTextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.pbLogin;
      // R.id values are shared across layouts, so this is the same id as the pairing-code screen's
      // progress bar, but the search covers only this rootView.
      ProgressBar pbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.personalInfoCard;
      MaterialCardView personalInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoCard == null) {
        break missingId;
      }

      id = R.id.profileButton;
      MaterialRadioButton profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.profileButton2;
      MaterialRadioButton profileButton2 = ViewBindings.findChildViewById(rootView, id);
      if (profileButton2 == null) {
        break missingId;
      }

      id = R.id.profileCard;
      MaterialCardView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      LinearLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profileGroup;
      RadioGroup profileGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileGroup == null) {
        break missingId;
      }

      // The resource id is profile_image, while the local and the field use the camel-case name.
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      MaterialTextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.profileTypeCard;
      MaterialCardView profileTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (profileTypeCard == null) {
        break missingId;
      }

      id = R.id.radioButton;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      MaterialRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButtonOtro;
      MaterialRadioButton radioButtonOtro = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOtro == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txtCelular;
      TextInputEditText txtCelular = ViewBindings.findChildViewById(rootView, id);
      if (txtCelular == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextInputEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFechaNacimiento;
      MaterialTextView txtFechaNacimiento = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaNacimiento == null) {
        break missingId;
      }

      id = R.id.txtMaterno;
      TextInputEditText txtMaterno = ViewBindings.findChildViewById(rootView, id);
      if (txtMaterno == null) {
        break missingId;
      }

      id = R.id.txtNombre;
      TextInputEditText txtNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre == null) {
        break missingId;
      }

      id = R.id.txtNotas;
      TextInputEditText txtNotas = ViewBindings.findChildViewById(rootView, id);
      if (txtNotas == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextInputEditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtPassword_2;
      TextInputEditText txtPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword2 == null) {
        break missingId;
      }

      id = R.id.txtPaterno;
      TextInputEditText txtPaterno = ViewBindings.findChildViewById(rootView, id);
      if (txtPaterno == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every id above was found, so the
      // constructor receives no null view.
      id = R.id.welcomeTitle;
      MaterialTextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, and the toolbar argument is the
      // nested binding rather than the view found for customToolbar.
      return new ActivityPairingUserBinding((ScrollView) rootView, accountCard, btnSave, cameraBtn,
          contactCard, contactoContainer, contactoTitle, containerFechanacimiento, containerFechas,
          binding_customToolbar, genderCard, genderContainer, genderTitle, guideline1, guideline2,
          notasContainer, notasTitle, notesCard, passwordContainer, passwordTitle, pbLogin,
          personalInfoCard, profileButton, profileButton2, profileCard, profileContainer,
          profileGroup, profileImage, profileTitle, profileTypeCard, radioButton, radioButton2,
          radioButtonOtro, radioGroup, txtCelular, txtEmail, txtFechaNacimiento, txtMaterno,
          txtNombre, txtNotas, txtPassword, txtPassword2, txtPaterno, welcomeTitle);
    }
    // Reached only through a break, with id holding the first absent view; getResourceName yields
    // the package:type/name form, so a missing welcomeTitle gives a message ending in
    // id/welcomeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
