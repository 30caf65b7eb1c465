/*
 * Wraps a view tree from the item_skin_head layout and exposes its one required child, an
 * ImageView with ID iv_domino_tag. inflate creates the tree and passes it to bind, which throws a
 * NullPointerException naming that ID if the child is absent.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.skin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSkinHeadBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivDominoTag;

    private ItemSkinHeadBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDominoTag) {
        this.rootView = rootView;
        this.ivDominoTag = ivDominoTag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSkinHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkinHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so that inflate returns this item's root; the parent only guides
        // the layout params.
        View root = inflater.inflate(R.layout.item_skin_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkinHeadBinding bind(@NonNull View rootView) {
        int id = R.id.iv_domino_tag;
        ImageView ivDominoTag = ViewBindings.findChildViewById(rootView, id);
        if (ivDominoTag == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout, or this cast throws a ClassCastException.
        return new ItemSkinHeadBinding((FrameLayout) rootView, ivDominoTag);
    }
}
