/*
 * Holds typed references to the button, progress bar and text field of the activity_pairing_code
 * layout, whose root is a LinearLayout. Both inflate methods inflate that layout and pass its root
 * to bind. bind finds the three views by id and builds the instance only when all of them are
 * present; otherwise it throws with the absent id's resource name.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ActivityPairingCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAccess;

  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final EditText txtCode;

  private ActivityPairingCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAccess, @NonNull ProgressBar pbLogin, @NonNull EditText txtCode) {
    this.rootView = rootView;
    this.btnAccess = btnAccess;
    this.pbLogin = pbLogin;
    this.txtCode = txtCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so a given parent only supplies LayoutParams; a caller
    // passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_pairing_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairingCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnAccess;
      AppCompatButton btnAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnAccess == null) {
        break missingId;
      }

      id = R.id.pbLogin;
      ProgressBar pbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.txtCode;
      EditText txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      // This needs a LinearLayout root; any other root type fails here with ClassCastException.
      return new ActivityPairingCodeBinding((LinearLayout) rootView, btnAccess, pbLogin, txtCode);
    }
    // Reached only through a break; getResourceName gives the package:type/name form, so the
    // message ends in id/txtCode when only the text field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
