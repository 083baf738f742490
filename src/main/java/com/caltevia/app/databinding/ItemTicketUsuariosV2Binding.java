/*
 * Keeps typed references to the views of the item_ticket_usuarios_v2 layout so callers reach each
 * one through a field instead of a lookup. An instance comes either from inflate, which builds the
 * layout and hands its root to bind, or from bind alone on a view inflated elsewhere. bind
 * resolves eleven child views in a fixed order and stops with an exception at the first one
 * absent, so a binding never holds a null field. All fields are final and set once by the private
 * constructor, and getRoot returns the LinearLayout the search started from.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTicketUsuariosV2Binding implements ViewBinding {
    /**
     * Root of the bound hierarchy, kept private and exposed only through getRoot; it is the same
     * object passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnAttend;

    @NonNull
    public final MaterialButton btnConversation;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ConstraintLayout contentCard;

    @NonNull
    public final RoundedImageView imgEvidencia;

    @NonNull
    public final TextView labelUnidad;

    @NonNull
    public final LinearLayout statusColor;

    @NonNull
    public final TextView txtNombreEmisor;

    @NonNull
    public final TextView txtRubro;

    @NonNull
    public final TextView txtTags;

    @NonNull
    public final TextView txtUnidad;

    /**
     * Private so every instance passes through bind, which has already checked each argument for
     * null.
     */
    private ItemTicketUsuariosV2Binding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAttend,
            @NonNull MaterialButton btnConversation, @NonNull MaterialCardView card,
            @NonNull ConstraintLayout contentCard, @NonNull RoundedImageView imgEvidencia,
            @NonNull TextView labelUnidad, @NonNull LinearLayout statusColor, @NonNull TextView txtNombreEmisor,
            @NonNull TextView txtRubro, @NonNull TextView txtTags, @NonNull TextView txtUnidad) {
        this.rootView = rootView;
        this.btnAttend = btnAttend;
        this.btnConversation = btnConversation;
        this.card = card;
        this.contentCard = contentCard;
        this.imgEvidencia = imgEvidencia;
        this.labelUnidad = labelUnidad;
        this.statusColor = statusColor;
        this.txtNombreEmisor = txtNombreEmisor;
        this.txtRubro = txtRubro;
        this.txtTags = txtTags;
        this.txtUnidad = txtUnidad;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent: the root gets no layout parameters from a container
     * and is not attached anywhere.
     */
    @NonNull
    public static ItemTicketUsuariosV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketUsuariosV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so the parent only
        // supplies layout parameters here and the returned View is the layout root itself rather
        // than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.item_ticket_usuarios_v2, parent, false);
        // Attaching is done by hand after inflation; a true flag needs a non-null parent, since
        // addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketUsuariosV2Binding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so when a check fails it still holds the id of the view
        // that was not found, and the message names that view rather than the last one in the
        // list.
        int id;
        missingId: {
            // Lookups follow the field order; for example, if btnAttend is present but
            // btnConversation is not, id stays at R.id.btnConversation and no later view is
            // searched.
            id = R.id.btnAttend;
            MaterialButton btnAttend = ViewBindings.findChildViewById(rootView, id);
            if (btnAttend != null) {
                id = R.id.btnConversation;
                MaterialButton btnConversation = ViewBindings.findChildViewById(rootView, id);
                if (btnConversation != null) {
                    id = R.id.card;
                    MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
                    if (card != null) {
                        id = R.id.contentCard;
                        ConstraintLayout contentCard = ViewBindings.findChildViewById(rootView, id);
                        if (contentCard != null) {
                            id = R.id.imgEvidencia;
                            RoundedImageView imgEvidencia = ViewBindings.findChildViewById(rootView, id);
                            if (imgEvidencia != null) {
                                id = R.id.label_unidad;
                                TextView labelUnidad = ViewBindings.findChildViewById(rootView, id);
                                if (labelUnidad != null) {
                                    id = R.id.statusColor;
                                    LinearLayout statusColor = ViewBindings.findChildViewById(rootView, id);
                                    if (statusColor != null) {
                                        id = R.id.txtNombreEmisor;
                                        TextView txtNombreEmisor = ViewBindings.findChildViewById(rootView, id);
                                        if (txtNombreEmisor != null) {
                                            id = R.id.txtRubro;
                                            TextView txtRubro = ViewBindings.findChildViewById(rootView, id);
                                            if (txtRubro != null) {
                                                id = R.id.txtTags;
                                                TextView txtTags = ViewBindings.findChildViewById(rootView, id);
                                                if (txtTags != null) {
                                                    id = R.id.txtUnidad;
                                                    TextView txtUnidad = ViewBindings.findChildViewById(rootView, id);
                                                    if (txtUnidad != null) {
                                                        // The cast assumes the layout root is a
                                                        // LinearLayout; a root of another type passed to
                                                        // bind would fail here with ClassCastException even
                                                        // after every lookup succeeded.
                                                        return new ItemTicketUsuariosV2Binding((LinearLayout) rootView, btnAttend, btnConversation,
                                                                card, contentCard, imgEvidencia, labelUnidad, statusColor,
                                                                txtNombreEmisor, txtRubro, txtTags, txtUnidad);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the full resource name,
        // for example "com.caltevia.app:id/txtUnidad" when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
