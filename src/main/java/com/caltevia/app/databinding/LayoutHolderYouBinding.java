/*
 * Holds the views of the layout_holder_you layout, a CircleImageView and three TextViews under a
 * LinearLayout root. inflate builds the layout and passes the root to bind, which finds imgChat,
 * tv_chat_text, tv_time and txtName in that order and builds an instance only when all four exist.
 * tvChatText and tvTime use the same layout ids, tv_chat_text and tv_time, as
 * LayoutHolderMeBinding, but are resolved within this layout's own root.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutHolderYouBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView imgChat;

    @NonNull
    public final TextView tvChatText;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView txtName;

    private LayoutHolderYouBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgChat,
            @NonNull TextView tvChatText, @NonNull TextView tvTime, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.imgChat = imgChat;
        this.tvChatText = tvChatText;
        this.tvTime = tvTime;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHolderYouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHolderYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the layout root itself, which is what bind casts and
        // searches.
        View root = inflater.inflate(R.layout.layout_holder_you, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHolderYouBinding bind(@NonNull View rootView) {
        // Set before each lookup so a failure names the first absent view; a layout lacking only
        // txtName gets through the first three checks and throws with id at R.id.txtName.
        int id;
        missingId: {
            id = R.id.imgChat;
            CircleImageView imgChat = ViewBindings.findChildViewById(rootView, id);
            if (imgChat != null) {
                id = R.id.tv_chat_text;
                TextView tvChatText = ViewBindings.findChildViewById(rootView, id);
                if (tvChatText != null) {
                    id = R.id.tv_time;
                    TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                    if (tvTime != null) {
                        id = R.id.txtName;
                        TextView txtName = ViewBindings.findChildViewById(rootView, id);
                        if (txtName != null) {
                            // The cast requires the root to be a LinearLayout.
                            return new LayoutHolderYouBinding((LinearLayout) rootView, imgChat, tvChatText, tvTime, txtName);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
