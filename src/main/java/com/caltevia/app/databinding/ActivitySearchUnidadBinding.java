/*
 * Binds the activity_search_unidad layout to three typed fields: a TextView, a RecyclerView and an
 * EditText. inflate builds the tree and passes it to bind, which finds each child by id and stops
 * at the first one missing. In that case it throws a NullPointerException naming the id; otherwise
 * the root is cast to LinearLayout and everything goes to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ActivitySearchUnidadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView rather than a button class; the binding attaches no click listener, so
   * callers set one themselves.
   */
  @NonNull
  public final TextView btnSalir;

  @NonNull
  public final RecyclerView rvUnidades;

  @NonNull
  public final EditText txtSearch;

  private ActivitySearchUnidadBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSalir,
      @NonNull RecyclerView rvUnidades, @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.btnSalir = btnSalir;
    this.rvUnidades = rvUnidades;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUnidadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUnidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_unidad, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUnidadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked in the order btnSalir, rvUnidades, txtSearch; if both of the last two are missing,
      // the message names rvUnidades.
      id = R.id.btnSalir;
      TextView btnSalir = ViewBindings.findChildViewById(rootView, id);
      if (btnSalir == null) {
        break missingId;
      }

      id = R.id.rvUnidades;
      RecyclerView rvUnidades = ViewBindings.findChildViewById(rootView, id);
      if (rvUnidades == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      return new ActivitySearchUnidadBinding((LinearLayout) rootView, btnSalir, rvUnidades,
          txtSearch);
    }
    // Reached only after a break, so id always holds the lookup that failed; getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
