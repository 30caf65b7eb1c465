/*
 * Exposes the views of room_manager_playlist_music_layout: a top bar, the RecyclerView
 * rvManagerPlaylistMusic, a select-all row with its icon, and a delete button with a FrameLayout.
 * bind resolves these six children by ID and throws at the first one absent, with its resource
 * name in the message. The cast root ConstraintLayout serves as both rootView and
 * clManagerPlaylistMusic. The inflate overloads only create the layout, attach it on request and
 * return bind's result.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.SimpleTopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomManagerPlaylistMusicLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView btDelete;

    /**
     * Not found by ID: bind stores the root here, so it is identical to the value of getRoot.
     */
    @NonNull
    public final ConstraintLayout clManagerPlaylistMusic;

    @NonNull
    public final FrameLayout flDeleteMusic;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final LinearLayout llSelectAll;

    @NonNull
    public final RecyclerView rvManagerPlaylistMusic;

    @NonNull
    public final SimpleTopBar simpleTopBar;

    private RoomManagerPlaylistMusicLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView btDelete, @NonNull ConstraintLayout clManagerPlaylistMusic, @NonNull FrameLayout flDeleteMusic, @NonNull ImageView ivSelectAll, @NonNull LinearLayout llSelectAll, @NonNull RecyclerView rvManagerPlaylistMusic, @NonNull SimpleTopBar simpleTopBar) {
        this.rootView = rootView;
        this.btDelete = btDelete;
        this.clManagerPlaylistMusic = clManagerPlaylistMusic;
        this.flDeleteMusic = flDeleteMusic;
        this.ivSelectAll = ivSelectAll;
        this.llSelectAll = llSelectAll;
        this.rvManagerPlaylistMusic = rvManagerPlaylistMusic;
        this.simpleTopBar = simpleTopBar;
    }

    @NonNull
    public static RoomManagerPlaylistMusicLayoutBinding bind(@NonNull View view) {
        // The delete button is the first view checked. If it is missing, the error names btDelete
        // even when other views are also absent, and the root is never cast.
        int id = R.id.btDelete;
        CustomTextView btDelete = (CustomTextView) ViewBindings.findChildViewById(view, id);
        if (btDelete != null) {
            // The cast runs only after btDelete is found. A root of another type then throws
            // ClassCastException instead of the missing-view error.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.flDeleteMusic;
            FrameLayout flDeleteMusic = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flDeleteMusic != null) {
                id = R.id.ivSelectAll;
                ImageView ivSelectAll = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivSelectAll != null) {
                    id = R.id.llSelectAll;
                    LinearLayout llSelectAll = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llSelectAll != null) {
                        // The list ID differs from the playlist layout's rvPlaylist. A layout that
                        // has only rvPlaylist fails here, with the message naming
                        // rvManagerPlaylistMusic.
                        id = R.id.rvManagerPlaylistMusic;
                        RecyclerView rvManagerPlaylistMusic = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (rvManagerPlaylistMusic != null) {
                            id = R.id.simpleTopBar;
                            SimpleTopBar simpleTopBar = (SimpleTopBar) ViewBindings.findChildViewById(view, id);
                            if (simpleTopBar != null) {
                                return new RoomManagerPlaylistMusicLayoutBinding(constraintLayout, btDelete, constraintLayout, flDeleteMusic, ivSelectAll, llSelectAll, rvManagerPlaylistMusic, simpleTopBar);
                            }
                        }
                    }
                }
            }
        }
        // id holds the last ID tried, which is the one that returned null. For example, a layout
        // without flDeleteMusic reports flDeleteMusic, and ivSelectAll and the later views are
        // never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomManagerPlaylistMusicLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the root gets no parent-based layout params and is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomManagerPlaylistMusicLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root, which
        // bind requires. The parent only shapes the layout params.
        View root = layoutInflater.inflate(R.layout.room_manager_playlist_music_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
