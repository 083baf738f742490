/*
 * Binds the activity_eventos layout, whose six named children include a calendar, a list, an
 * empty-state group and an included placeholder layout. inflate feeds the inflated root to bind,
 * which finds each child by id. For the included placeholder, bind wraps the found view in a
 * ScreenEventosPlaceholderBinding, so callers reach its views through shimmer. A missing id stops
 * binding with a NullPointerException carrying the resource name.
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

import io.blackbox_vision.materialcalendarview.view.CalendarView;

public final class ActivityEventosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout lytEmptyEvents;

  @NonNull
  public final RecyclerView rvEventos;

  /**
   * A nested binding built from the view with id shimmer, not the view itself.
   */
  @NonNull
  public final ScreenEventosPlaceholderBinding shimmer;

  @NonNull
  public final TextView textModulo;

  private ActivityEventosBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView imgEmpty,
      @NonNull LinearLayout lytEmptyEvents, @NonNull RecyclerView rvEventos,
      @NonNull ScreenEventosPlaceholderBinding shimmer, @NonNull TextView textModulo) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.imgEmpty = imgEmpty;
    this.lytEmptyEvents = lytEmptyEvents;
    this.rvEventos = rvEventos;
    this.shimmer = shimmer;
    this.textModulo = textModulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters, because attachment is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_eventos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventosBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The field calendarView comes from the layout id calendar_view.
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.lytEmptyEvents;
      LinearLayout lytEmptyEvents = ViewBindings.findChildViewById(rootView, id);
      if (lytEmptyEvents == null) {
        break missingId;
      }

      id = R.id.rvEventos;
      RecyclerView rvEventos = ViewBindings.findChildViewById(rootView, id);
      if (rvEventos == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind call that follows.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Runs before textModulo is checked, so any exception thrown by the nested bind surfaces
      // first, even when textModulo is also absent.
      ScreenEventosPlaceholderBinding binding_shimmer = ScreenEventosPlaceholderBinding.bind(shimmer);

      id = R.id.textModulo;
      TextView textModulo = ViewBindings.findChildViewById(rootView, id);
      if (textModulo == null) {
        break missingId;
      }

      // Only reached after every lookup and the nested bind succeed; the cast requires a
      // LinearLayout root.
      return new ActivityEventosBinding((LinearLayout) rootView, calendarView, imgEmpty,
          lytEmptyEvents, rvEventos, binding_shimmer, textModulo);
    }
    // Turns the failing id into its full resource name for the message, for example
    // com.caltevia.app:id/imgEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
