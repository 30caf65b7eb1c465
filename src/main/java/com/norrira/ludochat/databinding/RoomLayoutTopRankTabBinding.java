/*
 * Wraps the room_layout_top_rank_tab layout in an object whose fields point at its views, so
 * callers reach them without repeated id lookups. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and hands the root to bind. bind casts the root, finds three
 * required children by id in a fixed order, and constructs the holder only when all three are
 * present; the first missing child stops the search with a NullPointerException naming it. The
 * root FrameLayout fills both rootView and flTabCustom, so getRoot and flTabCustom return the same
 * object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutTopRankTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout flTabCustom;
    @NonNull
    public final ImageView ivBottomIcon;
    @NonNull
    public final CustomStrokeTextView tlTabSelectText;
    @NonNull
    public final CustomStrokeTextView tlTabUnSelectText;

    /**
     * Private and called only from bind, after all three lookups have succeeded, so every field of
     * an instance is non-null.
     */
    private RoomLayoutTopRankTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTabCustom, @NonNull ImageView ivBottomIcon, @NonNull CustomStrokeTextView tlTabSelectText, @NonNull CustomStrokeTextView tlTabUnSelectText) {
        this.rootView = rootView;
        this.flTabCustom = flTabCustom;
        this.ivBottomIcon = ivBottomIcon;
        this.tlTabSelectText = tlTabSelectText;
        this.tlTabUnSelectText = tlTabUnSelectText;
    }

    @NonNull
    public static RoomLayoutTopRankTabBinding bind(@NonNull View rootView) {

        // The root is cast before any child lookup, so a root that is not a FrameLayout fails here
        // with ClassCastException rather than with the missing-view exception below.
        FrameLayout flTabCustom = (FrameLayout) rootView;
        int id = R.id.ivBottomIcon;
        ImageView ivBottomIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBottomIcon != null) {
            id = R.id.tl_tab_select_text;
            CustomStrokeTextView tlTabSelectText = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tlTabSelectText != null) {
                id = R.id.tl_tab_un_select_text;
                CustomStrokeTextView tlTabUnSelectText = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
                if (tlTabUnSelectText != null) {
                    return new RoomLayoutTopRankTabBinding(flTabCustom, flTabCustom, ivBottomIcon, tlTabSelectText, tlTabUnSelectText);
                }
            }
        }
        // id still holds the id of the first lookup that returned null, so the message names
        // exactly that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomLayoutTopRankTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutTopRankTabBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching happens
        // separately when attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.room_layout_top_rank_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that flTabCustom holds and that was passed to bind.
        return this.rootView;
    }
}
