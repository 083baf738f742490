/*
 * Binds the contracts screen: a top card with a title and amount, a guideline, a spinner, a
 * property name label, a month list and an included toolbar. inflate inflates the layout and hands
 * the root to bind, which fills the fields in one pass. Most widgets are found by id and checked
 * for null. mainMenu is not looked up at all but taken from the root view itself. A missing
 * required view ends in a NullPointerException naming its id.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ActivityContratosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountCard;

  @NonNull
  public final Guideline guidelineCard;

  /**
   * Holds the nested binding of the included toolbar, not the raw included view.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ConstraintLayout mainMenu;

  @NonNull
  public final Spinner positionSpinner;

  @NonNull
  public final TextView propiedadName;

  @NonNull
  public final RecyclerView rvMeses;

  @NonNull
  public final TextView titleCard;

  @NonNull
  public final ConstraintLayout topCard;

  private ActivityContratosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountCard, @NonNull Guideline guidelineCard,
      @NonNull ToolbarBinding include, @NonNull ConstraintLayout mainMenu,
      @NonNull Spinner positionSpinner, @NonNull TextView propiedadName,
      @NonNull RecyclerView rvMeses, @NonNull TextView titleCard,
      @NonNull ConstraintLayout topCard) {
    this.rootView = rootView;
    this.amountCard = amountCard;
    this.guidelineCard = guidelineCard;
    this.include = include;
    this.mainMenu = mainMenu;
    this.positionSpinner = positionSpinner;
    this.propiedadName = propiedadName;
    this.rvMeses = rvMeses;
    this.titleCard = titleCard;
    this.topCard = topCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContratosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContratosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added manually, so the result is the layout's own root; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_contratos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContratosBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that comes back null breaks here to the error path. id keeps the last attempted
    // id, which is therefore the first missing one in this order.
    missingId: {
      id = R.id.amountCard;
      TextView amountCard = ViewBindings.findChildViewById(rootView, id);
      if (amountCard == null) {
        break missingId;
      }

      id = R.id.guidelineCard;
      Guideline guidelineCard = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCard == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wraps the included view found under R.id.include; only reached when that view exists.
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      // mainMenu is the root itself, cast rather than searched for. It therefore refers to the
      // same object getRoot returns, and the cast throws ClassCastException before any later
      // lookup runs if the root is not a ConstraintLayout.
      ConstraintLayout mainMenu = (ConstraintLayout) rootView;

      id = R.id.positionSpinner;
      Spinner positionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (positionSpinner == null) {
        break missingId;
      }

      id = R.id.propiedadName;
      TextView propiedadName = ViewBindings.findChildViewById(rootView, id);
      if (propiedadName == null) {
        break missingId;
      }

      id = R.id.rvMeses;
      RecyclerView rvMeses = ViewBindings.findChildViewById(rootView, id);
      if (rvMeses == null) {
        break missingId;
      }

      id = R.id.titleCard;
      TextView titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      id = R.id.topCard;
      ConstraintLayout topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; at this point it is known to be a
      // ConstraintLayout, because the earlier mainMenu cast already succeeded.
      return new ActivityContratosBinding((ConstraintLayout) rootView, amountCard, guidelineCard,
          binding_include, mainMenu, positionSpinner, propiedadName, rvMeses, titleCard, topCard);
    }
    // Converts the failing id into its resource name for the exception text; a missing month list,
    // for instance, is reported by its rvMeses entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
