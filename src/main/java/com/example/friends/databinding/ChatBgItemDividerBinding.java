/*
 * Binds chat_bg_item_divider, whose FrameLayout root is the only view the binding exposes. inflate
 * creates and optionally attaches the root, then bind wraps it without any child lookups.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;

import androidx.viewbinding.ViewBinding;

public final class ChatBgItemDividerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ChatBgItemDividerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBgItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatBgItemDividerBinding inflate(@NonNull LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; attaching happens through addView, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_bg_item_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatBgItemDividerBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this null check is the only validation besides the cast
        // below; its message names the argument instead of a resource.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a FrameLayout.
        return new ChatBgItemDividerBinding((FrameLayout) rootView);
    }
}
