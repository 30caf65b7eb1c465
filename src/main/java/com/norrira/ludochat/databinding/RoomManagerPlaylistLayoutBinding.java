/*
 * Exposes the views of room_manager_playlist_layout: a top bar, the playlist RecyclerView, a
 * select-all row with its icon, and a delete button with a FrameLayout. bind finds the six
 * children by ID in a fixed order and throws on the first one missing, naming it. The root
 * ConstraintLayout is kept both as rootView and as clManagerPlaylist. The inflate overloads only
 * build the layout, optionally attach it, and defer to bind.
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

public final class RoomManagerPlaylistLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView btDelete;

    /**
     * Same object as the root. It is filled from the cast view, not from an ID lookup.
     */
    @NonNull
    public final ConstraintLayout clManagerPlaylist;

    @NonNull
    public final FrameLayout flDeletePlaylist;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final LinearLayout llSelectAll;

    @NonNull
    public final RecyclerView rvPlaylist;

    @NonNull
    public final SimpleTopBar simpleTopBar;

    private RoomManagerPlaylistLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView btDelete, @NonNull ConstraintLayout clManagerPlaylist, @NonNull FrameLayout flDeletePlaylist, @NonNull ImageView ivSelectAll, @NonNull LinearLayout llSelectAll, @NonNull RecyclerView rvPlaylist, @NonNull SimpleTopBar simpleTopBar) {
        this.rootView = rootView;
        this.btDelete = btDelete;
        this.clManagerPlaylist = clManagerPlaylist;
        this.flDeletePlaylist = flDeletePlaylist;
        this.ivSelectAll = ivSelectAll;
        this.llSelectAll = llSelectAll;
        this.rvPlaylist = rvPlaylist;
        this.simpleTopBar = simpleTopBar;
    }

    @NonNull
    public static RoomManagerPlaylistLayoutBinding bind(@NonNull View view) {
        // btDelete is searched before the root is cast. A missing button is therefore reported
        // even when the root has another type. With the button present, a root that is not a
        // ConstraintLayout throws ClassCastException.
        int id = R.id.btDelete;
        CustomTextView btDelete = (CustomTextView) ViewBindings.findChildViewById(view, id);
        if (btDelete != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.flDeletePlaylist;
            FrameLayout flDeletePlaylist = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flDeletePlaylist != null) {
                id = R.id.ivSelectAll;
                ImageView ivSelectAll = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivSelectAll != null) {
                    id = R.id.llSelectAll;
                    LinearLayout llSelectAll = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llSelectAll != null) {
                        id = R.id.rvPlaylist;
                        RecyclerView rvPlaylist = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (rvPlaylist != null) {
                            // If every earlier lookup succeeded but simpleTopBar is absent, id
                            // still holds R.id.simpleTopBar and the message below names that
                            // entry.
                            id = R.id.simpleTopBar;
                            SimpleTopBar simpleTopBar = (SimpleTopBar) ViewBindings.findChildViewById(view, id);
                            if (simpleTopBar != null) {
                                return new RoomManagerPlaylistLayoutBinding(constraintLayout, btDelete, constraintLayout, flDeletePlaylist, ivSelectAll, llSelectAll, rvPlaylist, simpleTopBar);
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever lookup failed first. The id variable at this point identifies
        // that view, and getResourceName renders it as its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomManagerPlaylistLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent means the root receives no parent-derived layout params and is left unattached
        // for the caller to add.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomManagerPlaylistLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if any, is used only to build layout params. Attaching is left to the check
        // below, so a caller can bind first and add the view later.
        View root = layoutInflater.inflate(R.layout.room_manager_playlist_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance as clManagerPlaylist.
        return this.rootView;
    }
}
