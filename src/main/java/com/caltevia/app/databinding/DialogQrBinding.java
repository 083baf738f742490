/*
 * Binds the dialog_qr layout, whose root must be a LinearLayout, to its send button, QR image and
 * progress bar. inflate creates the tree from the resource and calls bind on the root, and bind
 * checks each of the three ids before the private constructor runs, so a returned binding never
 * holds a null view.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class DialogQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSendWhatsap;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final ProgressBar loadingQr;

  /**
   * Private; bind is its only caller and passes it only views already found.
   */
  private DialogQrBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSendWhatsap, @NonNull ImageView imgQr,
      @NonNull ProgressBar loadingQr) {
    this.rootView = rootView;
    this.btnSendWhatsap = btnSendWhatsap;
    this.imgQr = imgQr;
    this.loadingQr = loadingQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root, same as inflate(inflater, null,
    // false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the root take layout params suited to parent;
    // the attach happens below.
    View root = inflater.inflate(R.layout.dialog_qr, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds btnSendWhatsap, imgQr and loadingQr in that order. If btnSendWhatsap is found but imgQr
   * is not, id stays at R.id.imgQr and loadingQr is never searched.
   */
  @NonNull
  public static DialogQrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnSendWhatsap;
      AppCompatButton btnSendWhatsap = ViewBindings.findChildViewById(rootView, id);
      if (btnSendWhatsap == null) {
        break missingId;
      }

      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.loadingQr;
      ProgressBar loadingQr = ViewBindings.findChildViewById(rootView, id);
      if (loadingQr == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for a root of another class.
      return new DialogQrBinding((LinearLayout) rootView, btnSendWhatsap, imgQr, loadingQr);
    }
    // Runs only after a break; getResourceName turns the missing id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
