/*
 * Binds the views of the nav_header_main layout, an ImageView btnEditProfile, a CircleImageView
 * imgProfile and the TextViews txtEmail, txtName and txtRole, beneath a LinearLayout root. inflate
 * creates the layout from R.layout.nav_header_main and delegates to bind, which can also be
 * applied to a header view inflated by other code. bind checks the five views in a fixed order and
 * builds an instance only when all are present; otherwise it throws with the resource name of the
 * first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnEditProfile;

    @NonNull
    public final CircleImageView imgProfile;

    @NonNull
    public final TextView txtEmail;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtRole;

    private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnEditProfile,
            @NonNull CircleImageView imgProfile, @NonNull TextView txtEmail, @NonNull TextView txtName,
            @NonNull TextView txtRole) {
        this.rootView = rootView;
        this.btnEditProfile = btnEditProfile;
        this.imgProfile = imgProfile;
        this.txtEmail = txtEmail;
        this.txtName = txtName;
        this.txtRole = txtRole;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the header detached, with no parent layout parameters applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned and bound; attaching to parent is
        // handled just below.
        View root = inflater.inflate(R.layout.nav_header_main, parent, false);
        // A true flag with a null parent reaches addView on null, so callers asking to attach must
        // supply the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup; if imgProfile were missing, id would stay at
        // R.id.imgProfile, txtEmail, txtName and txtRole would not be searched, and the message
        // would end in that id's resource name.
        int id;
        missingId: {
            id = R.id.btnEditProfile;
            ImageView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnEditProfile != null) {
                id = R.id.imgProfile;
                CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
                if (imgProfile != null) {
                    id = R.id.txtEmail;
                    TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
                    if (txtEmail != null) {
                        id = R.id.txtName;
                        TextView txtName = ViewBindings.findChildViewById(rootView, id);
                        if (txtName != null) {
                            id = R.id.txtRole;
                            TextView txtRole = ViewBindings.findChildViewById(rootView, id);
                            if (txtRole != null) {
                                // Reached only after all five checks pass; the root cast assumes a
                                // LinearLayout.
                                return new NavHeaderMainBinding((LinearLayout) rootView, btnEditProfile, imgProfile,
                                        txtEmail, txtName, txtRole);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
