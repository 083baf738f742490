/*
 * Exposes the tv_date TextView of the layout_holder_date layout, whose root is a LinearLayout,
 * through a final field. inflate builds the layout and passes its root to bind, which finds
 * tv_date, stores it with the root, and throws if the view is absent.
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

public final class LayoutHolderDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field name tvDate maps to the layout id tv_date; bind looks it up by R.id.tv_date.
     */
    @NonNull
    public final TextView tvDate;

    private LayoutHolderDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHolderDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHolderDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_holder_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHolderDateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            // A missing tv_date breaks out to the throw with id still R.id.tv_date, so the message
            // names that view.
            if (tvDate == null) {
                break missingId;
            }
            return new LayoutHolderDateBinding((LinearLayout) rootView, tvDate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
