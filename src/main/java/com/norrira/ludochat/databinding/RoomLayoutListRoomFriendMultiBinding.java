/*
 * Binds the room_layout_list_room_friend_multi layout, whose root is a SmartRefreshLayout
 * containing a RecyclerView. bind looks up only recycler_view by id; the refresh layout field is
 * taken from the root itself. Missing recycler_view makes bind throw, and a root of another class
 * fails at the cast.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot and smartRefreshLayout return the same object, so the root's state can be changed
 * through either reference with the same effect.
 */
public final class RoomLayoutListRoomFriendMultiBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Both rootView and smartRefreshLayout receive the same instance from bind.
     */
    private RoomLayoutListRoomFriendMultiBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomLayoutListRoomFriendMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutListRoomFriendMultiBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attach is false so the inflater hands back the SmartRefreshLayout root itself instead of
        // parent, which bind then casts.
        View root = inflater.inflate(R.layout.room_layout_list_room_friend_multi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one lookup can fail, so the reported id is always recycler_view. A root that is not a
     * SmartRefreshLayout throws ClassCastException instead.
     */
    @NonNull
    public static RoomLayoutListRoomFriendMultiBinding bind(@NonNull View rootView) {
        int id;
        // The block ends in a return, so the code after it runs only when recycler_view was not
        // found.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root view itself serves as the refresh layout.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            // The same cast is applied twice to one object; both resulting references point to the
            // root.
            return new RoomLayoutListRoomFriendMultiBinding((SmartRefreshLayout) rootView,
                    recyclerView, smartRefreshLayout);
        }
        // Yields a name ending in id/recycler_view, or throws Resources.NotFoundException if these
        // resources lack that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
