/*
 * Gives typed access to the single TextView of the item_unidedes_list layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind, which finds txtDescription
 * beneath it and wraps both in a new instance, or throws if it is missing.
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

public final class ItemUnidedesListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtDescription;

    private ItemUnidedesListBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDescription) {
        this.rootView = rootView;
        this.txtDescription = txtDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUnidedesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUnidedesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the layout root; attaching, if
        // requested, happens just below.
        View root = inflater.inflate(R.layout.item_unidedes_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUnidedesListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            // With only one view, a null result breaks straight out of the labelled block to the
            // throw with id still set to R.id.txtDescription, so the message ends in that view's
            // resource name.
            if (txtDescription == null) {
                break missingId;
            }
            return new ItemUnidedesListBinding((LinearLayout) rootView, txtDescription);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
