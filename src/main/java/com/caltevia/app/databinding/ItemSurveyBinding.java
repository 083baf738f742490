/*
 * Gives typed access to the item_survey layout: a ConstraintLayout root with answer, choice,
 * percentage and progress children. inflate builds the hierarchy and hands its root to bind, which
 * resolves each child by id and only then calls the private constructor, so every public field is
 * non-null once a binding exists. Any absent child ends in an exception that names the first one
 * missing in lookup order.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ItemSurveyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView answer;

  public final RadioButton choice;

  public final TextView percentage;

  public final ProgressBar progress;

  private ItemSurveyBinding(ConstraintLayout rootView, TextView answer, RadioButton choice,
      TextView percentage, ProgressBar progress) {
    this.rootView = rootView;
    this.answer = answer;
    this.choice = choice;
    this.percentage = percentage;
    this.progress = progress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSurveyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSurveyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params built from it; attaching happens
    // separately below, and only when asked.
    View root = inflater.inflate(R.layout.item_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSurveyBinding bind(View rootView) {
    // Breaks out with id set to the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.choice;
      RadioButton choice = ViewBindings.findChildViewById(rootView, id);
      if (choice == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new ItemSurveyBinding((ConstraintLayout) rootView, answer, choice, percentage,
          progress);
    }
    // Converts the numeric id to its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
