/*
 * Binds the local-music scan screen, whose root is a ConstraintLayout, to the btScanMusic text
 * view, a RecyclerView and a top bar. bind looks up the children by id but takes clLocalMusic from
 * the root itself, so clLocalMusic and getRoot return the same object. inflate produces the root,
 * attaches it to a parent only on request, and delegates to bind. bind throws with the id of the
 * first missing child.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.SimpleTopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomScanLocalMusicLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView btScanMusic;

    @NonNull
    public final ConstraintLayout clLocalMusic;

    @NonNull
    public final RecyclerView rvLocalMusic;

    @NonNull
    public final SimpleTopBar simpleTopBar;

    private RoomScanLocalMusicLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView btScanMusic, @NonNull ConstraintLayout clLocalMusic,
            @NonNull RecyclerView rvLocalMusic, @NonNull SimpleTopBar simpleTopBar) {
        this.rootView = rootView;
        this.btScanMusic = btScanMusic;
        this.clLocalMusic = clLocalMusic;
        this.rvLocalMusic = rvLocalMusic;
        this.simpleTopBar = simpleTopBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomScanLocalMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomScanLocalMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; a true attachToParent then needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.room_scan_local_music_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomScanLocalMusicLayoutBinding bind(@NonNull View rootView) {
        // Look up each child view; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.btScanMusic;
            CustomTextView btScanMusic = ViewBindings.findChildViewById(rootView, id);
            if (btScanMusic == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, and the root is this view, so it is
            // taken by cast instead of by lookup. This step cannot be reported as missing and
            // leaves id unchanged; a root that is not a ConstraintLayout throws ClassCastException
            // here.
            ConstraintLayout clLocalMusic = (ConstraintLayout) rootView;

            id = R.id.rv_local_music;
            // If this fails, id has already moved past btScanMusic, so the message names
            // rv_local_music.
            RecyclerView rvLocalMusic = ViewBindings.findChildViewById(rootView, id);
            if (rvLocalMusic == null) {
                break missingId;
            }

            id = R.id.simpleTopBar;
            SimpleTopBar simpleTopBar = ViewBindings.findChildViewById(rootView, id);
            if (simpleTopBar == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as clLocalMusic.
            return new RoomScanLocalMusicLayoutBinding((ConstraintLayout) rootView, btScanMusic,
                    clLocalMusic, rvLocalMusic, simpleTopBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
