/*
 * Gives typed access to the four views of an item_auditor_list row: a circular profile image and
 * three text views under a ConstraintLayout root. inflate creates the layout and hands it to bind,
 * and bind may also be called on a view obtained elsewhere. bind checks each id in turn and either
 * returns a fully populated instance or throws a NullPointerException naming the first id it did
 * not find.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAuditorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id profile_image; the field name is the camel-case form of that id.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtNombre;

  @NonNull
  public final TextView txtPropiedad;

  private ItemAuditorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView profileImage, @NonNull TextView txtEmail,
      @NonNull TextView txtNombre, @NonNull TextView txtPropiedad) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.txtEmail = txtEmail;
    this.txtNombre = txtNombre;
    this.txtPropiedad = txtPropiedad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only provides layout params. The addView below
    // attaches when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_auditor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditorListBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      // The lookup order is profile_image, txtEmail, txtNombre, txtPropiedad. For a row missing
      // both txtNombre and txtPropiedad, the exception names txtNombre.
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtNombre;
      TextView txtNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre == null) {
        break missingId;
      }

      id = R.id.txtPropiedad;
      TextView txtPropiedad = ViewBindings.findChildViewById(rootView, id);
      if (txtPropiedad == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // all four lookups succeed.
      return new ItemAuditorListBinding((ConstraintLayout) rootView, profileImage, txtEmail,
          txtNombre, txtPropiedad);
    }
    // getResourceName gives the full name, for example "com.caltevia.app:id/txtEmail", so the
    // message identifies the package as well as the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
