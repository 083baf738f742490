/*
 * Inflates or wraps the dialog_calendar_event layout and binds its root LinearLayout to nine
 * children: an AppCompatButton, a LinearLayout container, an ImageView, a RoundedImageView and
 * five TextView fields. The inflate overloads build the view tree and pass its root to bind, where
 * each lookup must succeed before the private constructor runs. So every public field of a
 * returned instance refers to a view inside this tree. The fields are final and public, so callers
 * read and update the views directly, and getRoot returns the tree to be shown.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogCalendarEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteEvent;

  @NonNull
  public final LinearLayout contentDetailEvent;

  @NonNull
  public final ImageView dialogAcceptBtn;

  @NonNull
  public final RoundedImageView imgLocation;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDesde;

  @NonNull
  public final TextView txtEventLocation;

  @NonNull
  public final TextView txtHasta;

  @NonNull
  public final TextView txtTitleEvent;

  /**
   * Parameters arrive in the same order as the lookups in bind, and each is stored unchanged in
   * its matching field.
   */
  private DialogCalendarEventBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDeleteEvent, @NonNull LinearLayout contentDetailEvent,
      @NonNull ImageView dialogAcceptBtn, @NonNull RoundedImageView imgLocation,
      @NonNull TextView txtDescription, @NonNull TextView txtDesde,
      @NonNull TextView txtEventLocation, @NonNull TextView txtHasta,
      @NonNull TextView txtTitleEvent) {
    this.rootView = rootView;
    this.btnDeleteEvent = btnDeleteEvent;
    this.contentDetailEvent = contentDetailEvent;
    this.dialogAcceptBtn = dialogAcceptBtn;
    this.imgLocation = imgLocation;
    this.txtDescription = txtDescription;
    this.txtDesde = txtDesde;
    this.txtEventLocation = txtEventLocation;
    this.txtHasta = txtHasta;
    this.txtTitleEvent = txtTitleEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yields layout parameters suited to it, while false keeps the inflater from
    // attaching. Attaching, if asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarEventBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the exception below can name the missing view.
    int id;
    // There are nine required children. A layout without txtHasta passes seven checks, then id is
    // left at R.id.txtHasta and the break leads to an exception naming it. The later txtTitleEvent
    // is never checked.
    missingId: {
      id = R.id.btnDeleteEvent;
      AppCompatButton btnDeleteEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteEvent == null) {
        break missingId;
      }

      id = R.id.contentDetailEvent;
      LinearLayout contentDetailEvent = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailEvent == null) {
        break missingId;
      }

      id = R.id.dialogAcceptBtn;
      ImageView dialogAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptBtn == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      RoundedImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDesde;
      TextView txtDesde = ViewBindings.findChildViewById(rootView, id);
      if (txtDesde == null) {
        break missingId;
      }

      id = R.id.txtEventLocation;
      TextView txtEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtEventLocation == null) {
        break missingId;
      }

      id = R.id.txtHasta;
      TextView txtHasta = ViewBindings.findChildViewById(rootView, id);
      if (txtHasta == null) {
        break missingId;
      }

      id = R.id.txtTitleEvent;
      TextView txtTitleEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleEvent == null) {
        break missingId;
      }

      return new DialogCalendarEventBinding((LinearLayout) rootView, btnDeleteEvent,
          contentDetailEvent, dialogAcceptBtn, imgLocation, txtDescription, txtDesde,
          txtEventLocation, txtHasta, txtTitleEvent);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // package-qualified name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
