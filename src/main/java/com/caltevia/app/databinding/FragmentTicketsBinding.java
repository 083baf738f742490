/*
 * Binds the fragment_tickets layout, whose FrameLayout root holds two FloatingActionButtons, a
 * ViewPager, a TabLayout and a TextView bound as txtTilte. Both inflate overloads build the tree
 * and pass it to bind. bind finds the five ids in order and builds the holder only when every one
 * is present. The first missing id is reported in a NullPointerException, so any binding returned
 * has no null fields.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.caltevia.app.R;

public final class FragmentTicketsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both floating buttons are bound in every binding returned, so they cannot be told apart by
   * nullness; they differ only by their ids.
   */
  @NonNull
  public final FloatingActionButton btnNuevoTicketTecnico;

  @NonNull
  public final FloatingActionButton btnNuevoTicketUsuario;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtTilte;

  private FragmentTicketsBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnNuevoTicketTecnico,
      @NonNull FloatingActionButton btnNuevoTicketUsuario, @NonNull ViewPager pager,
      @NonNull TabLayout tabs, @NonNull TextView txtTilte) {
    this.rootView = rootView;
    this.btnNuevoTicketTecnico = btnNuevoTicketTecnico;
    this.btnNuevoTicketUsuario = btnNuevoTicketUsuario;
    this.pager = pager;
    this.tabs = tabs;
    this.txtTilte = txtTilte;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params. A true flag requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order is btnNuevoTicketTecnico, btnNuevoTicketUsuario, pager, tabs, txtTilte. For example,
      // a layout lacking only tabs passes three checks and then throws naming tabs.
      id = R.id.btnNuevoTicketTecnico;
      FloatingActionButton btnNuevoTicketTecnico = ViewBindings.findChildViewById(rootView, id);
      if (btnNuevoTicketTecnico == null) {
        break missingId;
      }

      id = R.id.btnNuevoTicketUsuario;
      FloatingActionButton btnNuevoTicketUsuario = ViewBindings.findChildViewById(rootView, id);
      if (btnNuevoTicketUsuario == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtTilte;
      TextView txtTilte = ViewBindings.findChildViewById(rootView, id);
      if (txtTilte == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a FrameLayout, the type getRoot returns.
      return new FragmentTicketsBinding((FrameLayout) rootView, btnNuevoTicketTecnico,
          btnNuevoTicketUsuario, pager, tabs, txtTilte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
