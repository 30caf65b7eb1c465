/*
 * Gives typed access to the room_fragment_joined_room layout, whose root view is itself a
 * SmartRefreshLayout. bind takes the root as refreshJoinedRoom and looks up only rv_joined_room
 * beneath it. It throws if that child is absent.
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

public final class RoomFragmentJoinedRoomBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * The same object as rootView; both fields point at the layout root.
     */
    @NonNull
    public final SmartRefreshLayout refreshJoinedRoom;

    @NonNull
    public final BlockScrollRecycleView rvJoinedRoom;

    private RoomFragmentJoinedRoomBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull SmartRefreshLayout refreshJoinedRoom,
            @NonNull BlockScrollRecycleView rvJoinedRoom) {
        this.rootView = rootView;
        this.refreshJoinedRoom = refreshJoinedRoom;
        this.rvJoinedRoom = rvJoinedRoom;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomFragmentJoinedRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFragmentJoinedRoomBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.room_fragment_joined_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFragmentJoinedRoomBinding bind(@NonNull View rootView) {
        // The root is bound by a cast, not by ID, because findChildViewById searches only the
        // root's descendants; a root of another type throws ClassCastException before any lookup.
        SmartRefreshLayout refreshJoinedRoom = (SmartRefreshLayout) rootView;

        int id;
        missingId: {
            id = R.id.rv_joined_room;
            BlockScrollRecycleView rvJoinedRoom = ViewBindings.findChildViewById(rootView, id);
            if (rvJoinedRoom == null) {
                break missingId;
            }

            return new RoomFragmentJoinedRoomBinding((SmartRefreshLayout) rootView, refreshJoinedRoom,
                    rvJoinedRoom);
        }
        // Reached only when rv_joined_room is missing, because that is the only lookup in the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
