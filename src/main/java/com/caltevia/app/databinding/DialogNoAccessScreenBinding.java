/*
 * Gives typed access to the three TextViews of the dialog_no_access_screen layout under a
 * LinearLayout root. Either inflate overload ends in bind, which looks the views up by id and
 * throws NullPointerException naming the first id it cannot find. Only a complete tree yields a
 * binding.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class DialogNoAccessScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this id must be a TextView or a subclass; otherwise the assignment in bind
   * throws ClassCastException rather than breaking out.
   */
  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView txtDetalle;

  @NonNull
  public final TextView txtTitle;

  private DialogNoAccessScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAccept,
      @NonNull TextView txtDetalle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.txtDetalle = txtDetalle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoAccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoAccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_access_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoAccessScreenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.txtDetalle;
      TextView txtDetalle = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogNoAccessScreenBinding((LinearLayout) rootView, btnAccept, txtDetalle,
          txtTitle);
    }
    // Example: if btnAccept and txtDetalle exist but txtTitle does not, id is R.id.txtTitle here
    // and the message ends in id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
