/*
 * Binds the tv_chat_text and tv_time TextViews of the layout_holder_me layout, whose root is a
 * RelativeLayout rather than the LinearLayout used by the sibling bindings. inflate creates the
 * layout and hands its root to bind, which looks up both views in order and returns an instance
 * only when each is found.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class LayoutHolderMeBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so getRoot returns that type and bind casts the root to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvChatText;

    @NonNull
    public final TextView tvTime;

    private LayoutHolderMeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvChatText,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvChatText = tvChatText;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHolderMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHolderMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, goes to bind.
        View root = inflater.inflate(R.layout.layout_holder_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHolderMeBinding bind(@NonNull View rootView) {
        // Tracks the id being searched; if tv_chat_text is missing, tv_time is never looked up and
        // the message names tv_chat_text.
        int id;
        missingId: {
            id = R.id.tv_chat_text;
            TextView tvChatText = ViewBindings.findChildViewById(rootView, id);
            if (tvChatText != null) {
                id = R.id.tv_time;
                TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                if (tvTime != null) {
                    return new LayoutHolderMeBinding((RelativeLayout) rootView, tvChatText, tvTime);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
