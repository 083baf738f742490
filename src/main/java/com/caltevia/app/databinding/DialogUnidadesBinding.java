/*
 * Binds the dialog_unidades layout: a LinearLayout root holding btnSalir, which is a TextView, the
 * RecyclerView rvUnidades and the EditText txtUsuario. inflate builds the layout and hands the
 * root to bind, which finds those three views in order and throws a NullPointerException naming
 * the first one it cannot find. A returned binding therefore holds all three non-null views.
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

public final class DialogUnidadesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSalir;

  @NonNull
  public final RecyclerView rvUnidades;

  @NonNull
  public final EditText txtUsuario;

  private DialogUnidadesBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSalir,
      @NonNull RecyclerView rvUnidades, @NonNull EditText txtUsuario) {
    this.rootView = rootView;
    this.btnSalir = btnSalir;
    this.rvUnidades = rvUnidades;
    this.txtUsuario = txtUsuario;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnidadesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnidadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unidades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnidadesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSalir;
      // btnSalir is looked up as a TextView, so the layout may use any TextView subclass for it; a
      // view of another class under this id throws ClassCastException on assignment.
      TextView btnSalir = ViewBindings.findChildViewById(rootView, id);
      if (btnSalir == null) {
        break missingId;
      }

      id = R.id.rvUnidades;
      RecyclerView rvUnidades = ViewBindings.findChildViewById(rootView, id);
      if (rvUnidades == null) {
        break missingId;
      }

      id = R.id.txtUsuario;
      EditText txtUsuario = ViewBindings.findChildViewById(rootView, id);
      if (txtUsuario == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root cast requires a LinearLayout.
      return new DialogUnidadesBinding((LinearLayout) rootView, btnSalir, rvUnidades, txtUsuario);
    }
    // id holds the id whose lookup failed, e.g. R.id.rvUnidades if btnSalir was found and
    // rvUnidades was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
