/*
 * Binds the room_new_fragment layout, whose RelativeLayout root holds a SmartRefreshLayout, an
 * ImageView and a BlockScrollRecycleView. inflate always ends in bind. bind takes the root itself
 * as flExploreContainer and looks up the other three views by ID, throwing for the first one it
 * cannot find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.ludochat.view.recyclerview.BlockScrollRecycleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomNewFragmentBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView and getRoot(); it is never looked up, so it cannot be reported
     * missing.
     */
    @NonNull
    public final RelativeLayout flExploreContainer;

    @NonNull
    public final SmartRefreshLayout fragmentNewRefresh;

    @NonNull
    public final ImageView ivRoomPreview;

    @NonNull
    public final BlockScrollRecycleView rvRoomNew;

    private RoomNewFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flExploreContainer, @NonNull SmartRefreshLayout fragmentNewRefresh, @NonNull ImageView ivRoomPreview, @NonNull BlockScrollRecycleView rvRoomNew) {
        this.rootView = rootView;
        this.flExploreContainer = flExploreContainer;
        this.fragmentNewRefresh = fragmentNewRefresh;
        this.ivRoomPreview = ivRoomPreview;
        this.rvRoomNew = rvRoomNew;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomNewFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added to parent only if asked; attachToParent true with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.room_new_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomNewFragmentBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a RelativeLayout fails at once
        // with ClassCastException rather than the missing-view exception.
        RelativeLayout flExploreContainer = (RelativeLayout) rootView;

        int id;
        // Each failed null check falls out of the block with id still holding that lookup's ID;
        // for example, a missing iv_room_preview produces a message naming it, even though the
        // refresh layout was found.
        missingId: {
            id = R.id.fragment_new_refresh;
            SmartRefreshLayout fragmentNewRefresh = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNewRefresh != null) {
                id = R.id.iv_room_preview;
                ImageView ivRoomPreview = ViewBindings.findChildViewById(rootView, id);
                if (ivRoomPreview != null) {
                    id = R.id.rv_room_new;
                    BlockScrollRecycleView rvRoomNew = ViewBindings.findChildViewById(rootView, id);
                    if (rvRoomNew != null) {
                        return new RoomNewFragmentBinding((RelativeLayout) rootView, flExploreContainer, fragmentNewRefresh, ivRoomPreview, rvRoomNew);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
