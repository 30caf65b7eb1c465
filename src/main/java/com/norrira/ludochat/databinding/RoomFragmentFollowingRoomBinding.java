/*
 * Wraps the room_fragment_following_room layout, whose root is a SmartRefreshLayout holding the
 * room list. Both inflate overloads end in bind, which casts the root and looks up the single list
 * child. If the list is absent it throws a NullPointerException naming its id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.recyclerview.BlockScrollRecycleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentFollowingRoomBinding implements ViewBinding {
    /**
     * Same object as the root; bind passes the cast root for both this field and rootView.
     */
    @NonNull
    public final SmartRefreshLayout refreshFollowingRoom;
    @NonNull
    private final SmartRefreshLayout rootView;
    @NonNull
    public final BlockScrollRecycleView rvFollowingRoom;

    private RoomFragmentFollowingRoomBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshFollowingRoom, @NonNull BlockScrollRecycleView rvFollowingRoom) {
        this.rootView = rootView;
        this.refreshFollowingRoom = refreshFollowingRoom;
        this.rvFollowingRoom = rvFollowingRoom;
    }

    @Override // binding.ViewBinding
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomFragmentFollowingRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFragmentFollowingRoomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attaching is done by hand when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.room_fragment_following_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFragmentFollowingRoomBinding bind(@NonNull View rootView) {
        // A root of any other type throws ClassCastException here, before the list lookup.
        SmartRefreshLayout refreshFollowingRoom = (SmartRefreshLayout) rootView;
        int i = R.id.rv_following_room;
        BlockScrollRecycleView rvFollowingRoom = (BlockScrollRecycleView) ViewBindings.findChildViewById(rootView, i);
        // The list is the only required child, so this one check decides between success and the
        // error below.
        if (rvFollowingRoom != null) {
            return new RoomFragmentFollowingRoomBinding(refreshFollowingRoom, refreshFollowingRoom, rvFollowingRoom);
        }
        // i can only hold rv_following_room here, so the message always names that id.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
