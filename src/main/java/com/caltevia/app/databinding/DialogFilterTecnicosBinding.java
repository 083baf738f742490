/*
 * Wraps the dialog_filter_tecnicos layout in typed references to its thirteen child views: a
 * search button, eleven checkboxes and a NestedScrollView, under a LinearLayout root. The inflate
 * overloads create the tree and call bind, which finds every child by id in declaration order and
 * only then constructs the binding. The first id that cannot be found ends binding with a
 * NullPointerException naming it. The binding neither reads nor sets any checkbox state; each box
 * starts as the layout defines it, and reading the boxes is left to the caller.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class DialogFilterTecnicosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final CheckBox chkAlta;

  @NonNull
  public final CheckBox chkBaja;

  @NonNull
  public final CheckBox chkGarantias;

  @NonNull
  public final CheckBox chkIntendencia;

  @NonNull
  public final CheckBox chkMantenimiento;

  @NonNull
  public final CheckBox chkMedia;

  @NonNull
  public final CheckBox chkMejoras;

  @NonNull
  public final CheckBox chkPendientes;

  @NonNull
  public final CheckBox chkQuejas;

  @NonNull
  public final CheckBox chkStatusAtendido;

  @NonNull
  public final CheckBox chkStatusPendiente;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Callable only from bind, which has already non-null-checked all thirteen views, so the caller
   * can use any field without a null check.
   */
  private DialogFilterTecnicosBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull CheckBox chkAlta, @NonNull CheckBox chkBaja,
      @NonNull CheckBox chkGarantias, @NonNull CheckBox chkIntendencia,
      @NonNull CheckBox chkMantenimiento, @NonNull CheckBox chkMedia, @NonNull CheckBox chkMejoras,
      @NonNull CheckBox chkPendientes, @NonNull CheckBox chkQuejas,
      @NonNull CheckBox chkStatusAtendido, @NonNull CheckBox chkStatusPendiente,
      @NonNull NestedScrollView nestedScroll) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.chkAlta = chkAlta;
    this.chkBaja = chkBaja;
    this.chkGarantias = chkGarantias;
    this.chkIntendencia = chkIntendencia;
    this.chkMantenimiento = chkMantenimiento;
    this.chkMedia = chkMedia;
    this.chkMejoras = chkMejoras;
    this.chkPendientes = chkPendientes;
    this.chkQuejas = chkQuejas;
    this.chkStatusAtendido = chkStatusAtendido;
    this.chkStatusPendiente = chkStatusPendiente;
    this.nestedScroll = nestedScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterTecnicosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LinearLayout is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterTecnicosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new LinearLayout itself; with true it would hand back
    // parent, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.dialog_filter_tecnicos, parent, false);
    // Attachment is done manually so that the inflated root, not its parent, reaches bind; parent
    // must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterTecnicosBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so if chkMedia and chkQuejas were both missing, id would hold
    // R.id.chkMedia when the break happens and the message would name only chkMedia.
    missingId: {
      id = R.id.btnSearch;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.chkAlta;
      CheckBox chkAlta = ViewBindings.findChildViewById(rootView, id);
      if (chkAlta == null) {
        break missingId;
      }

      id = R.id.chkBaja;
      CheckBox chkBaja = ViewBindings.findChildViewById(rootView, id);
      if (chkBaja == null) {
        break missingId;
      }

      id = R.id.chkGarantias;
      CheckBox chkGarantias = ViewBindings.findChildViewById(rootView, id);
      if (chkGarantias == null) {
        break missingId;
      }

      id = R.id.chkIntendencia;
      CheckBox chkIntendencia = ViewBindings.findChildViewById(rootView, id);
      if (chkIntendencia == null) {
        break missingId;
      }

      id = R.id.chkMantenimiento;
      CheckBox chkMantenimiento = ViewBindings.findChildViewById(rootView, id);
      if (chkMantenimiento == null) {
        break missingId;
      }

      id = R.id.chkMedia;
      CheckBox chkMedia = ViewBindings.findChildViewById(rootView, id);
      if (chkMedia == null) {
        break missingId;
      }

      id = R.id.chkMejoras;
      CheckBox chkMejoras = ViewBindings.findChildViewById(rootView, id);
      if (chkMejoras == null) {
        break missingId;
      }

      id = R.id.chkPendientes;
      CheckBox chkPendientes = ViewBindings.findChildViewById(rootView, id);
      if (chkPendientes == null) {
        break missingId;
      }

      id = R.id.chkQuejas;
      CheckBox chkQuejas = ViewBindings.findChildViewById(rootView, id);
      if (chkQuejas == null) {
        break missingId;
      }

      id = R.id.chkStatusAtendido;
      CheckBox chkStatusAtendido = ViewBindings.findChildViewById(rootView, id);
      if (chkStatusAtendido == null) {
        break missingId;
      }

      id = R.id.chkStatusPendiente;
      CheckBox chkStatusPendiente = ViewBindings.findChildViewById(rootView, id);
      if (chkStatusPendiente == null) {
        break missingId;
      }

      // nestedScroll is found by its own id like any other child, and is checked last of the
      // thirteen.
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Reached only once all lookups succeed; the LinearLayout cast throws ClassCastException if
      // the inflated root has another type.
      return new DialogFilterTecnicosBinding((LinearLayout) rootView, btnSearch, chkAlta, chkBaja,
          chkGarantias, chkIntendencia, chkMantenimiento, chkMedia, chkMejoras, chkPendientes,
          chkQuejas, chkStatusAtendido, chkStatusPendiente, nestedScroll);
    }
    // The message uses the full resource name, for example "com.caltevia.app:id/chkAlta".
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing id is ever reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
