/*
 * Holds typed references to the views of the activity_new_poll_activity layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind checks seven child
 * IDs in order and builds the binding only when all are found; otherwise it throws an exception
 * naming the first missing ID. The main field is not looked up, because it is the root view
 * itself, so main and getRoot() return the same object.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ActivityNewPollActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout answersLayout;

  @NonNull
  public final ImageButton bacButton;

  @NonNull
  public final TextView btnCreatePoll;

  @NonNull
  public final EditText firstAnswer;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tecnicoLabel;

  @NonNull
  public final TextView titleScreen;

  @NonNull
  public final EditText txtPregunta;

  /**
   * Private, so instances come only from bind, after every looked-up view has been checked for
   * null.
   */
  private ActivityNewPollActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout answersLayout, @NonNull ImageButton bacButton,
      @NonNull TextView btnCreatePoll, @NonNull EditText firstAnswer,
      @NonNull ConstraintLayout main, @NonNull TextView tecnicoLabel, @NonNull TextView titleScreen,
      @NonNull EditText txtPregunta) {
    this.rootView = rootView;
    this.answersLayout = answersLayout;
    this.bacButton = bacButton;
    this.btnCreatePoll = btnCreatePoll;
    this.firstAnswer = firstAnswer;
    this.main = main;
    this.tecnicoLabel = tecnicoLabel;
    this.titleScreen = titleScreen;
    this.txtPregunta = txtPregunta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPollActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPollActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; parent, when given, only supplies layout params. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_poll_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPollActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that, after a break, it identifies the missing view for the
    // message below.
    missingId: {
      id = R.id.answersLayout;
      LinearLayout answersLayout = ViewBindings.findChildViewById(rootView, id);
      if (answersLayout == null) {
        break missingId;
      }

      id = R.id.bacButton;
      ImageButton bacButton = ViewBindings.findChildViewById(rootView, id);
      if (bacButton == null) {
        break missingId;
      }

      id = R.id.btnCreatePoll;
      TextView btnCreatePoll = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePoll == null) {
        break missingId;
      }

      id = R.id.firstAnswer;
      EditText firstAnswer = ViewBindings.findChildViewById(rootView, id);
      if (firstAnswer == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because findChildViewById looks only
      // among the root's descendants and would never match the root's own ID. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tecnicoLabel;
      TextView tecnicoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tecnicoLabel == null) {
        break missingId;
      }

      id = R.id.titleScreen;
      TextView titleScreen = ViewBindings.findChildViewById(rootView, id);
      if (titleScreen == null) {
        break missingId;
      }

      id = R.id.txtPregunta;
      EditText txtPregunta = ViewBindings.findChildViewById(rootView, id);
      if (txtPregunta == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root is cast a second time here
      // for the private rootView field.
      return new ActivityNewPollActivityBinding((ConstraintLayout) rootView, answersLayout,
          bacButton, btnCreatePoll, firstAnswer, main, tecnicoLabel, titleScreen, txtPregunta);
    }
    // If txtPregunta is the first ID missing, for example, the resource name ends in
    // :id/txtPregunta and the exception message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
