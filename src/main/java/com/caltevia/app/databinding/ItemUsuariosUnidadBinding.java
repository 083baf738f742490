/*
 * Binds the five TextViews of the item_usuarios_unidad layout to final fields so they can be
 * filled without repeated lookups. inflate creates the layout from R.layout.item_usuarios_unidad
 * and delegates to bind, and bind can also be called on a view inflated elsewhere. bind searches
 * for txtActivo, txtFechaFin, txtFechaInicio, txtPeriodo and txtUsuarios in that order and builds
 * an instance only when all five are found; otherwise it throws naming the first missing one.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ItemUsuariosUnidadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtActivo;

    @NonNull
    public final TextView txtFechaFin;

    @NonNull
    public final TextView txtFechaInicio;

    @NonNull
    public final TextView txtPeriodo;

    @NonNull
    public final TextView txtUsuarios;

    private ItemUsuariosUnidadBinding(@NonNull LinearLayout rootView, @NonNull TextView txtActivo,
            @NonNull TextView txtFechaFin, @NonNull TextView txtFechaInicio, @NonNull TextView txtPeriodo,
            @NonNull TextView txtUsuarios) {
        this.rootView = rootView;
        this.txtActivo = txtActivo;
        this.txtFechaFin = txtFechaFin;
        this.txtFechaInicio = txtFechaInicio;
        this.txtPeriodo = txtPeriodo;
        this.txtUsuarios = txtUsuarios;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUsuariosUnidadBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and attachToParent false, so the root carries no
        // parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUsuariosUnidadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_usuarios_unidad, parent, false);
        // addView is called on parent without a null check, so passing true requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUsuariosUnidadBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a null check fails, control drops out of
        // the labelled block with id unchanged. For example, a layout lacking txtFechaInicio
        // leaves id at R.id.txtFechaInicio, skips txtPeriodo and txtUsuarios, and the message ends
        // in that resource name.
        int id;
        missingId: {
            id = R.id.txtActivo;
            TextView txtActivo = ViewBindings.findChildViewById(rootView, id);
            if (txtActivo != null) {
                id = R.id.txtFechaFin;
                TextView txtFechaFin = ViewBindings.findChildViewById(rootView, id);
                if (txtFechaFin != null) {
                    id = R.id.txtFechaInicio;
                    TextView txtFechaInicio = ViewBindings.findChildViewById(rootView, id);
                    if (txtFechaInicio != null) {
                        id = R.id.txtPeriodo;
                        TextView txtPeriodo = ViewBindings.findChildViewById(rootView, id);
                        if (txtPeriodo != null) {
                            id = R.id.txtUsuarios;
                            TextView txtUsuarios = ViewBindings.findChildViewById(rootView, id);
                            if (txtUsuarios != null) {
                                // The root is cast to LinearLayout, so bind only accepts a
                                // LinearLayout root.
                                return new ItemUsuariosUnidadBinding((LinearLayout) rootView, txtActivo, txtFechaFin,
                                        txtFechaInicio, txtPeriodo, txtUsuarios);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
