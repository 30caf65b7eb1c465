/*
 * Binds a view tree from the item_skin_title layout to its two required children, an ImageView and
 * a StrokeTextView. inflate creates the tree and passes it to bind. bind finds iv_rules first and
 * tv_title second, and throws a NullPointerException naming whichever one is missing first.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.skin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSkinTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivRules;

    @NonNull
    public final StrokeTextView tvTitle;

    private ItemSkinTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRules,
            @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.ivRules = ivRules;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSkinTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkinTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the item root is returned; the parent only shapes its
        // layout params.
        View root = inflater.inflate(R.layout.item_skin_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkinTitleBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves this labelled block with id still set to the ID that was not
        // found, and the throw below reports it.
        missingId: {
            id = R.id.iv_rules;
            ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
            if (ivRules == null) {
                break missingId;
            }

            id = R.id.tv_title;
            StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Fails with a ClassCastException unless the layout's root is a FrameLayout.
            return new ItemSkinTitleBinding((FrameLayout) rootView, ivRules, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
