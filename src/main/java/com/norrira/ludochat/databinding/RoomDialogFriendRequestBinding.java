/*
 * Binds the room_dialog_friend_request layout to typed view references. inflate builds the view
 * tree, optionally adds it to a parent, and passes its root to bind. bind resolves each required
 * child by id and returns an immutable holder in which getRoot and etButtom return the same
 * LinearLayout instance. friendsListView and llNoFriends are looked up beneath that root, and a
 * missing child stops binding with an exception that names its id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomDialogFriendRequestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout etButtom;

    @NonNull
    public final RecyclerView friendsListView;

    @NonNull
    public final LinearLayout llNoFriends;

    /**
     * Only bind calls this, and only after every view has been found, so no field is ever null.
     */
    private RoomDialogFriendRequestBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout etButtom, @NonNull RecyclerView friendsListView,
            @NonNull LinearLayout llNoFriends) {
        this.rootView = rootView;
        this.etButtom = etButtom;
        this.friendsListView = friendsListView;
        this.llNoFriends = llNoFriends;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false and a real parent, the inflater takes layout params from the
        // parent but still returns the layout root. The manual addView keeps root as the inflated
        // view rather than the parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.room_dialog_friend_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogFriendRequestBinding bind(@NonNull View rootView) {
        // The root view itself serves as etButtom.
        LinearLayout etButtom = (LinearLayout) rootView;
        // When the block breaks, this still holds the id whose lookup failed, so the exception
        // names the first missing view. The cast of the root to LinearLayout above runs before any
        // lookup.
        int id;
        missingId: {
            id = R.id.friends_list_view;
            RecyclerView friendsListView = ViewBindings.findChildViewById(rootView, id);
            if (friendsListView == null) {
                break missingId;
            }

            id = R.id.ll_no_friends;
            LinearLayout llNoFriends = ViewBindings.findChildViewById(rootView, id);
            if (llNoFriends == null) {
                break missingId;
            }

            return new RoomDialogFriendRequestBinding(etButtom, etButtom, friendsListView, llNoFriends);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
