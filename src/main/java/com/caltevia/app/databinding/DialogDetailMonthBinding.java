/*
 * Inflates or wraps the dialog_detail_month layout and binds its root LinearLayout to two
 * ImageView fields, a LinearLayout, a RecyclerView and a TextView. Both inflate overloads finish
 * in bind, which resolves the five children by ID in field order and constructs the binding only
 * when all are present. Otherwise it throws NullPointerException naming the first missing one.
 * Callers then work with the views through the public final fields and show the tree from getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class DialogDetailMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogAcceptBtn;

  /**
   * This field is typed as a plain ImageView, so only ImageView methods are available. The field
   * of the same name in DialogAuditorBinding is a LottieAnimationView.
   */
  @NonNull
  public final ImageView loadingAnimation;

  @NonNull
  public final LinearLayout ltyEmpty;

  @NonNull
  public final RecyclerView rvConceptos;

  @NonNull
  public final TextView titleMonth;

  private DialogDetailMonthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogAcceptBtn, @NonNull ImageView loadingAnimation,
      @NonNull LinearLayout ltyEmpty, @NonNull RecyclerView rvConceptos,
      @NonNull TextView titleMonth) {
    this.rootView = rootView;
    this.dialogAcceptBtn = dialogAcceptBtn;
    this.loadingAnimation = loadingAnimation;
    this.ltyEmpty = ltyEmpty;
    this.rvConceptos = rvConceptos;
    this.titleMonth = titleMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root layout parameters from it, while false leaves attaching to
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_detail_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailMonthBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.dialogAcceptBtn;
      ImageView dialogAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptBtn == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      // The lookup result is assigned to ImageView, so a view with this ID of an unrelated type
      // fails with ClassCastException at this assignment rather than at the null check.
      ImageView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.ltyEmpty;
      LinearLayout ltyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ltyEmpty == null) {
        break missingId;
      }

      id = R.id.rvConceptos;
      RecyclerView rvConceptos = ViewBindings.findChildViewById(rootView, id);
      if (rvConceptos == null) {
        break missingId;
      }

      id = R.id.titleMonth;
      TextView titleMonth = ViewBindings.findChildViewById(rootView, id);
      if (titleMonth == null) {
        break missingId;
      }

      return new DialogDetailMonthBinding((LinearLayout) rootView, dialogAcceptBtn, loadingAnimation,
          ltyEmpty, rvConceptos, titleMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
