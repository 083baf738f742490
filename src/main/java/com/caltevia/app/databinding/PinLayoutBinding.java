/*
 * Gives typed access to the views of the pin_layout resource: a ConstraintLayout root and 26
 * required views beneath it, among them the twelve btn* TextViews, the four pin* ImageViews and
 * the keyboard row layouts. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing root to bind. Both routes end in bind, which resolves every child
 * by id and is the only caller of the private constructor. The resulting object holds only final
 * references, so it keeps pointing at the views found at bind time and never looks them up again.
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

import com.caltevia.app.R;

public final class PinLayoutBinding implements ViewBinding {
  /**
   * The root itself, kept private and handed out by getRoot typed as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCero;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEight;

  @NonNull
  public final TextView btnFive;

  @NonNull
  public final TextView btnFour;

  @NonNull
  public final TextView btnNine;

  @NonNull
  public final TextView btnOne;

  @NonNull
  public final TextView btnSeven;

  @NonNull
  public final TextView btnSix;

  @NonNull
  public final TextView btnThree;

  @NonNull
  public final TextView btnTwo;

  /**
   * Found by searching beneath the root, so this is a different ConstraintLayout from the root
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout buttonsPin;

  @NonNull
  public final TextView enterPinTitle;

  @NonNull
  public final TextView enterYourPinTitle;

  /**
   * Field names are camel case while the ids used in bind keep underscores: keyboardClear is
   * looked up as R.id.keyboard_clear, and the other three keyboard rows follow the same pattern.
   */
  @NonNull
  public final LinearLayout keyboardClear;

  @NonNull
  public final LinearLayout keyboardFourSix;

  @NonNull
  public final LinearLayout keyboardOneThree;

  @NonNull
  public final LinearLayout keyboardSevenNine;

  @NonNull
  public final LinearLayout pinContainer;

  @NonNull
  public final ImageView pinFour;

  @NonNull
  public final ImageView pinOne;

  @NonNull
  public final TextView pinText;

  @NonNull
  public final ImageView pinThree;

  @NonNull
  public final ImageView pinTwo;

  @NonNull
  public final ImageView triangleOpenPin;

  /**
   * Private, so instances come only from bind, which has checked every argument for null; the
   * parameter order must match the argument order in that single call.
   */
  private PinLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCero,
      @NonNull TextView btnClear, @NonNull TextView btnDelete, @NonNull TextView btnEight,
      @NonNull TextView btnFive, @NonNull TextView btnFour, @NonNull TextView btnNine,
      @NonNull TextView btnOne, @NonNull TextView btnSeven, @NonNull TextView btnSix,
      @NonNull TextView btnThree, @NonNull TextView btnTwo,
      @NonNull ConstraintLayout buttonsPin, @NonNull TextView enterPinTitle,
      @NonNull TextView enterYourPinTitle, @NonNull LinearLayout keyboardClear,
      @NonNull LinearLayout keyboardFourSix, @NonNull LinearLayout keyboardOneThree,
      @NonNull LinearLayout keyboardSevenNine, @NonNull LinearLayout pinContainer,
      @NonNull ImageView pinFour, @NonNull ImageView pinOne, @NonNull TextView pinText,
      @NonNull ImageView pinThree, @NonNull ImageView pinTwo,
      @NonNull ImageView triangleOpenPin) {
    this.rootView = rootView;
    this.btnCero = btnCero;
    this.btnClear = btnClear;
    this.btnDelete = btnDelete;
    this.btnEight = btnEight;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.buttonsPin = buttonsPin;
    this.enterPinTitle = enterPinTitle;
    this.enterYourPinTitle = enterYourPinTitle;
    this.keyboardClear = keyboardClear;
    this.keyboardFourSix = keyboardFourSix;
    this.keyboardOneThree = keyboardOneThree;
    this.keyboardSevenNine = keyboardSevenNine;
    this.pinContainer = pinContainer;
    this.pinFour = pinFour;
    this.pinOne = pinOne;
    this.pinText = pinText;
    this.pinThree = pinThree;
    this.pinTwo = pinTwo;
    this.triangleOpenPin = triangleOpenPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater derives no layout params for the root from a container, and
   * the returned tree is left detached.
   */
  @NonNull
  public static PinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout params suited to it. Attaching stays
    // false here so that inflate returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.pin_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, bind throws while the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order and fails on the first missing one, so only that id is
   * reported even if several are absent. For example, with btnCero present and btnClear absent, id
   * holds R.id.btnClear when the block is left, and the message names btnClear.
   */
  @NonNull
  public static PinLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCero;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. If rootView is not a ViewGroup at all, this first lookup returns null and
      // btnCero is the id reported.
      TextView btnCero = ViewBindings.findChildViewById(rootView, id);
      if (btnCero == null) {
        break missingId;
      }

      id = R.id.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEight;
      TextView btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }

      id = R.id.btnFive;
      TextView btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btnFour;
      TextView btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btnNine;
      TextView btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }

      id = R.id.btnOne;
      TextView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btnSeven;
      TextView btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.btnSix;
      TextView btnSix = ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }

      id = R.id.btnThree;
      TextView btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btnTwo;
      TextView btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.buttonsPin;
      ConstraintLayout buttonsPin = ViewBindings.findChildViewById(rootView, id);
      if (buttonsPin == null) {
        break missingId;
      }

      id = R.id.enterPinTitle;
      TextView enterPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPinTitle == null) {
        break missingId;
      }

      id = R.id.enterYourPinTitle;
      TextView enterYourPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterYourPinTitle == null) {
        break missingId;
      }

      id = R.id.keyboard_clear;
      LinearLayout keyboardClear = ViewBindings.findChildViewById(rootView, id);
      if (keyboardClear == null) {
        break missingId;
      }

      id = R.id.keyboard_four_six;
      LinearLayout keyboardFourSix = ViewBindings.findChildViewById(rootView, id);
      if (keyboardFourSix == null) {
        break missingId;
      }

      id = R.id.keyboard_one_three;
      LinearLayout keyboardOneThree = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOneThree == null) {
        break missingId;
      }

      id = R.id.keyboard_seven_nine;
      LinearLayout keyboardSevenNine = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSevenNine == null) {
        break missingId;
      }

      id = R.id.pinContainer;
      LinearLayout pinContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinContainer == null) {
        break missingId;
      }

      id = R.id.pinFour;
      ImageView pinFour = ViewBindings.findChildViewById(rootView, id);
      if (pinFour == null) {
        break missingId;
      }

      id = R.id.pinOne;
      ImageView pinOne = ViewBindings.findChildViewById(rootView, id);
      if (pinOne == null) {
        break missingId;
      }

      id = R.id.pinText;
      TextView pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      id = R.id.pinThree;
      ImageView pinThree = ViewBindings.findChildViewById(rootView, id);
      if (pinThree == null) {
        break missingId;
      }

      id = R.id.pinTwo;
      ImageView pinTwo = ViewBindings.findChildViewById(rootView, id);
      if (pinTwo == null) {
        break missingId;
      }

      id = R.id.triangleOpenPin;
      ImageView triangleOpenPin = ViewBindings.findChildViewById(rootView, id);
      if (triangleOpenPin == null) {
        break missingId;
      }

      // The cast runs only after all 26 children have been found. A root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view message.
      return new PinLayoutBinding((ConstraintLayout) rootView, btnCero, btnClear, btnDelete,
          btnEight, btnFive, btnFour, btnNine, btnOne, btnSeven, btnSix, btnThree, btnTwo,
          buttonsPin, enterPinTitle, enterYourPinTitle, keyboardClear, keyboardFourSix,
          keyboardOneThree, keyboardSevenNine, pinContainer, pinFour, pinOne, pinText, pinThree,
          pinTwo, triangleOpenPin);
    }
    // getResourceName returns the full "package:type/name" form, e.g.
    // "com.caltevia.app:id/btnCero".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; its message, not its
    // type, tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
