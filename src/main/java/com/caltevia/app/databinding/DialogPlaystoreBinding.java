/*
 * Binds the dialog_playstore layout, whose root must be a LinearLayout, to its accept button and
 * rounded image: inflate creates the view tree and hands the root to bind, which looks up both
 * views and throws if either id is absent, so a returned binding always holds both.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogPlaystoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogAcceptBtn;

  @NonNull
  public final RoundedImageView imgActivo;

  /**
   * Private, so bind is the only caller, and it calls only after both lookups succeed.
   */
  private DialogPlaystoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogAcceptBtn, @NonNull RoundedImageView imgActivo) {
    this.rootView = rootView;
    this.dialogAcceptBtn = dialogAcceptBtn;
    this.imgActivo = imgActivo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, exactly as inflate(inflater, null, false).
   */
  @NonNull
  public static DialogPlaystoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_playstore, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it; the root is
    // already attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up dialogAcceptBtn, then imgActivo; if the first is missing the second is never
   * searched, and id names the first.
   */
  @NonNull
  public static DialogPlaystoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialogAcceptBtn;
      AppCompatButton dialogAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptBtn == null) {
        break missingId;
      }

      id = R.id.imgActivo;
      RoundedImageView imgActivo = ViewBindings.findChildViewById(rootView, id);
      if (imgActivo == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is of another class.
      return new DialogPlaystoreBinding((LinearLayout) rootView, dialogAcceptBtn, imgActivo);
    }
    // Only reached via a break; the resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
