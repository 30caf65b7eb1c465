/*
 * Binds the four children of room_item_playlists to typed fields, one of them an SVGA view.
 * inflate builds the root without attaching it, optionally adds it to the parent, and always
 * finishes in bind. bind checks ivPlaying, ivPlaylistItemStart, tvPlaylistDes and tvPlaylistName
 * in that order and throws, naming the first one that is missing. A binding exists only when all
 * four were found.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemPlaylistsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LudoSVGAView ivPlaying;

    @NonNull
    public final ImageView ivPlaylistItemStart;

    @NonNull
    public final CustomTextView tvPlaylistDes;

    @NonNull
    public final CustomTextView tvPlaylistName;

    /**
     * Private, so an instance can only come from bind with every view already resolved.
     */
    private RoomItemPlaylistsBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull LudoSVGAView ivPlaying,
                                     @NonNull ImageView ivPlaylistItemStart,
                                     @NonNull CustomTextView tvPlaylistDes,
                                     @NonNull CustomTextView tvPlaylistName) {
        this.rootView = rootView;
        this.ivPlaying = ivPlaying;
        this.ivPlaylistItemStart = ivPlaylistItemStart;
        this.tvPlaylistDes = tvPlaylistDes;
        this.tvPlaylistName = tvPlaylistName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static RoomItemPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true requires a non-null parent, because addView is called on it
     * directly.
     */
    @NonNull
    public static RoomItemPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached so that attaching happens in one place below,
        // after the parent's layout params have been applied.
        View root = inflater.inflate(R.layout.room_item_playlists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemPlaylistsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID first. A null result breaks out of the block with id naming
        // that view, e.g. R.id.tvPlaylistDes when the description text is absent but ivPlaying and
        // ivPlaylistItemStart were found.
        missingId: {
            id = R.id.ivPlaying;
            LudoSVGAView ivPlaying = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaying == null) {
                break missingId;
            }

            id = R.id.ivPlaylistItemStart;
            ImageView ivPlaylistItemStart = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistItemStart == null) {
                break missingId;
            }

            id = R.id.tvPlaylistDes;
            CustomTextView tvPlaylistDes = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistDes == null) {
                break missingId;
            }

            id = R.id.tvPlaylistName;
            CustomTextView tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistName == null) {
                break missingId;
            }

            // Casting the root here means a non-ConstraintLayout root fails with
            // ClassCastException rather than the missing-view error.
            return new RoomItemPlaylistsBinding((ConstraintLayout) rootView, ivPlaying,
                    ivPlaylistItemStart, tvPlaylistDes, tvPlaylistName);
        }
        // Reached only through a break, so id is the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
