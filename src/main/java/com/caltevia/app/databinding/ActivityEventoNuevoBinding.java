/*
 * Gives typed access to the fifteen child views of the activity_evento_nuevo layout, which mix
 * platform widgets with a ViewPager, a RecyclerView, a MaterialCardView and a SpringDotsIndicator.
 * Both inflate overloads end in bind. bind checks every id in a fixed order and passes the found
 * views to the private constructor, so no instance exists with a missing field. The root is stored
 * separately and returned by getRoot as a LinearLayout. The first id that cannot be found is
 * reported by name in a NullPointerException, and nothing is returned in that case.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class ActivityEventoNuevoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnHoraFin;

  @NonNull
  public final LinearLayout btnHoraInicio;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView espacioDescription;

  @NonNull
  public final TextView horasEspacio;

  @NonNull
  public final TextView lblDisponibilidad;

  @NonNull
  public final TextView notes;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView rvEventos;

  @NonNull
  public final MaterialCardView topCard;

  @NonNull
  public final EditText txtDescription;

  @NonNull
  public final TextView txtHoraFin;

  @NonNull
  public final TextView txtHoraInicio;

  @NonNull
  public final LinearLayoutCompat viewPagerContainer;

  /**
   * Holds the view with layout id worm_dots_indicator, declared as a SpringDotsIndicator even
   * though the name says worm; changing the widget class in the layout requires changing this type
   * too.
   */
  @NonNull
  public final SpringDotsIndicator wormDotsIndicator;

  /**
   * Private, so bind is the only way to create an instance. It stores references only and does no
   * checking of its own, relying on bind having already rejected nulls.
   */
  private ActivityEventoNuevoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnHoraFin, @NonNull LinearLayout btnHoraInicio,
      @NonNull LinearLayout content, @NonNull TextView espacioDescription,
      @NonNull TextView horasEspacio, @NonNull TextView lblDisponibilidad,
      @NonNull TextView notes, @NonNull ViewPager pager, @NonNull RecyclerView rvEventos,
      @NonNull MaterialCardView topCard, @NonNull EditText txtDescription,
      @NonNull TextView txtHoraFin, @NonNull TextView txtHoraInicio,
      @NonNull LinearLayoutCompat viewPagerContainer,
      @NonNull SpringDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.btnHoraFin = btnHoraFin;
    this.btnHoraInicio = btnHoraInicio;
    this.content = content;
    this.espacioDescription = espacioDescription;
    this.horasEspacio = horasEspacio;
    this.lblDisponibilidad = lblDisponibilidad;
    this.notes = notes;
    this.pager = pager;
    this.rvEventos = rvEventos;
    this.topCard = topCard;
    this.txtDescription = txtDescription;
    this.txtHoraFin = txtHoraFin;
    this.txtHoraInicio = txtHoraInicio;
    this.viewPagerContainer = viewPagerContainer;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventoNuevoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that have no container: the root is inflated without a
    // parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventoNuevoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself. Attaching
    // happens by hand afterwards, and only when asked.
    View root = inflater.inflate(R.layout.activity_evento_nuevo, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent here fails in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventoNuevoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each successful lookup overwrites id before the next one, so at a break it holds exactly the
    // id that failed.
    missingId: {
      id = R.id.btnHoraFin;
      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported: with both btnHoraFin and pager missing, the message names btnHoraFin.
      LinearLayout btnHoraFin = ViewBindings.findChildViewById(rootView, id);
      if (btnHoraFin == null) {
        break missingId;
      }

      id = R.id.btnHoraInicio;
      LinearLayout btnHoraInicio = ViewBindings.findChildViewById(rootView, id);
      if (btnHoraInicio == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.espacioDescription;
      TextView espacioDescription = ViewBindings.findChildViewById(rootView, id);
      if (espacioDescription == null) {
        break missingId;
      }

      id = R.id.horasEspacio;
      TextView horasEspacio = ViewBindings.findChildViewById(rootView, id);
      if (horasEspacio == null) {
        break missingId;
      }

      id = R.id.lblDisponibilidad;
      TextView lblDisponibilidad = ViewBindings.findChildViewById(rootView, id);
      if (lblDisponibilidad == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rvEventos;
      RecyclerView rvEventos = ViewBindings.findChildViewById(rootView, id);
      if (rvEventos == null) {
        break missingId;
      }

      id = R.id.topCard;
      MaterialCardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      EditText txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtHoraFin;
      TextView txtHoraFin = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraFin == null) {
        break missingId;
      }

      id = R.id.txtHoraInicio;
      TextView txtHoraInicio = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraInicio == null) {
        break missingId;
      }

      id = R.id.viewPagerContainer;
      LinearLayoutCompat viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      id = R.id.worm_dots_indicator;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // at this id throws ClassCastException rather than the missing-view error.
      SpringDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityEventoNuevoBinding((LinearLayout) rootView, btnHoraFin, btnHoraInicio,
          content, espacioDescription, horasEspacio, lblDisponibilidad, notes, pager, rvEventos,
          topCard, txtDescription, txtHoraFin, txtHoraInicio, viewPagerContainer,
          wormDotsIndicator);
    }
    // The message carries the full resource name of the failing id, for example
    // com.caltevia.app:id/pager when pager was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
