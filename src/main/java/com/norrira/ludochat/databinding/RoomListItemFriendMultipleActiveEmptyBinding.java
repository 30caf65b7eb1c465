/*
 * Binds room_list_item_friend_multiple_active_empty, whose ConstraintLayout root holds a single
 * PageStatusView. inflate builds the view and passes it to bind. bind either returns a binding
 * holding that view or throws a NullPointerException naming list_item_page_status_view when it
 * cannot be found under the root.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.adapter.PageStatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomListItemFriendMultipleActiveEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PageStatusView listItemPageStatusView;

    private RoomListItemFriendMultipleActiveEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull PageStatusView listItemPageStatusView) {
        this.rootView = rootView;
        this.listItemPageStatusView = listItemPageStatusView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomListItemFriendMultipleActiveEmptyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomListItemFriendMultipleActiveEmptyBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so a given parent supplies layout params without the inflater
        // adding the view. When attachToParent is true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.room_list_item_friend_multiple_active_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomListItemFriendMultipleActiveEmptyBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id left in "id" for the error below.
        int id;
        missingId: {
            id = R.id.list_item_page_status_view;
            PageStatusView listItemPageStatusView =
                    (PageStatusView) ViewBindings.findChildViewById(rootView, id);
            if (listItemPageStatusView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException even
            // though the child was found.
            return new RoomListItemFriendMultipleActiveEmptyBinding((ConstraintLayout) rootView,
                    listItemPageStatusView);
        }
        // Only one lookup exists, so id here is always R.id.list_item_page_status_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
