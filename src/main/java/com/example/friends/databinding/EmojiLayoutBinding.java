/*
 * Binds the single ImageView of the emoji_layout layout, whose root is a FrameLayout. The inflate
 * overloads create the layout and hand its root to bind, which either returns a binding holding
 * iv_emoji or throws a NullPointerException naming the missing id.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.friends.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmojiLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivEmoji;

    private EmojiLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmoji) {
        this.rootView = rootView;
        this.ivEmoji = ivEmoji;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout params here; attachToParent true needs a non-null parent
        // for the addView below.
        View root = inflater.inflate(R.layout.emoji_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiLayoutBinding bind(@NonNull View rootView) {
        // With only one view there is no labeled block; the null check and the throw sit directly
        // after the lookup.
        int id = R.id.iv_emoji;
        ImageView ivEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivEmoji == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Requires the layout root to be a FrameLayout, otherwise this cast throws
        // ClassCastException.
        return new EmojiLayoutBinding((FrameLayout) rootView, ivEmoji);
    }
}
