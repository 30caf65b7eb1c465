/*
 * Binds the room explore sub-list layout's RelativeLayout root to a refresh container and a list
 * view, so callers get typed fields in place of id lookups. Either inflate overload inflates the
 * layout and passes the new root to bind. bind finds each required child in turn and throws if any
 * is absent, so a binding instance exists only when every field is non-null.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.recyclerview.BlockScrollRecycleView;

public final class RoomExploreSubListFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SmartRefreshLayout fragmentSubRefresh;

    @NonNull
    public final BlockScrollRecycleView rvSubRoom;

    private RoomExploreSubListFragmentBinding(@NonNull RelativeLayout rootView, @NonNull SmartRefreshLayout fragmentSubRefresh, @NonNull BlockScrollRecycleView rvSubRoom) {
        this.rootView = rootView;
        this.fragmentSubRefresh = fragmentSubRefresh;
        this.rvSubRoom = rvSubRoom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomExploreSubListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached; the caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomExploreSubListFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards lets a parent supply layout params during
        // inflation while attaching only on request; attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.room_explore_sub_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomExploreSubListFragmentBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.fragment_sub_refresh;
            SmartRefreshLayout fragmentSubRefresh = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSubRefresh == null) {
                break missingId;
            }

            id = R.id.rv_sub_room;
            BlockScrollRecycleView rvSubRoom = ViewBindings.findChildViewById(rootView, id);
            if (rvSubRoom == null) {
                break missingId;
            }

            return new RoomExploreSubListFragmentBinding((RelativeLayout) rootView, fragmentSubRefresh, rvSubRoom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
