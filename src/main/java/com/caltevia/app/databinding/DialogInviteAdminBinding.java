/*
 * Holds typed references to the views of the dialog_invite_admin layout, so callers need no
 * findViewById calls. A caller gets an instance from inflate, which builds the layout and hands
 * the new root to bind, or from bind directly on a view already inflated from that layout. bind
 * looks up all ten child views by id in a fixed order, and the private constructor stores them in
 * final fields. getRoot returns the MaterialCardView at the top of the layout.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

public final class DialogInviteAdminBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout contentScreenshot;

  @NonNull
  public final TextView emailHola;

  @NonNull
  public final ImageView imageNotif;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCompartir;

  @NonNull
  public final TextView txtMasInfo;

  @NonNull
  public final TextView txtTransparenci;

  @NonNull
  public final TextView txtinvite;

  @NonNull
  public final TextView txtlink;

  private DialogInviteAdminBinding(@NonNull MaterialCardView rootView, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout contentScreenshot, @NonNull TextView emailHola,
      @NonNull ImageView imageNotif, @NonNull TextView title, @NonNull TextView txtCompartir,
      @NonNull TextView txtMasInfo, @NonNull TextView txtTransparenci,
      @NonNull TextView txtinvite, @NonNull TextView txtlink) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contentScreenshot = contentScreenshot;
    this.emailHola = emailHola;
    this.imageNotif = imageNotif;
    this.title = title;
    this.txtCompartir = txtCompartir;
    this.txtMasInfo = txtMasInfo;
    this.txtTransparenci = txtTransparenci;
    this.txtinvite = txtinvite;
    this.txtlink = txtlink;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching so that it returns the layout root itself rather than
    // parent, while still using parent, when given, to build the root's layout params. Attaching
    // is then done by hand, and when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_invite_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteAdminBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.closeBtn;
      // id is set before each lookup, which keeps it naming the view that just failed when the
      // block is left.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contentScreenshot;
      ConstraintLayout contentScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (contentScreenshot == null) {
        break missingId;
      }

      id = R.id.emailHola;
      TextView emailHola = ViewBindings.findChildViewById(rootView, id);
      if (emailHola == null) {
        break missingId;
      }

      id = R.id.imageNotif;
      ImageView imageNotif = ViewBindings.findChildViewById(rootView, id);
      if (imageNotif == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtCompartir;
      TextView txtCompartir = ViewBindings.findChildViewById(rootView, id);
      if (txtCompartir == null) {
        break missingId;
      }

      id = R.id.txtMasInfo;
      TextView txtMasInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMasInfo == null) {
        break missingId;
      }

      id = R.id.txtTransparenci;
      TextView txtTransparenci = ViewBindings.findChildViewById(rootView, id);
      if (txtTransparenci == null) {
        break missingId;
      }

      id = R.id.txtinvite;
      TextView txtinvite = ViewBindings.findChildViewById(rootView, id);
      if (txtinvite == null) {
        break missingId;
      }

      id = R.id.txtlink;
      TextView txtlink = ViewBindings.findChildViewById(rootView, id);
      if (txtlink == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView, so bind accepts
      // only the root of this layout, not one of its children.
      return new DialogInviteAdminBinding((MaterialCardView) rootView, closeBtn, contentScreenshot,
          emailHola, imageNotif, title, txtCompartir, txtMasInfo, txtTransparenci, txtinvite,
          txtlink);
    }
    // Reached only after a lookup returned null, so id holds the first missing id in lookup order.
    // For example, if closeBtn is found but contentScreenshot is not, getResourceName gives the
    // package:id/contentScreenshot form that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
