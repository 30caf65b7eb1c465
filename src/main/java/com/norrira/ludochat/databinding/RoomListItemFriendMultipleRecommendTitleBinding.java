/*
 * Binds room_list_item_friend_multiple_recommend_title, a ConstraintLayout root with one
 * CustomTextView, tv_dividing_title. Both inflate overloads inflate the layout and call bind. bind
 * returns the binding when the text view is found under the root. Otherwise it throws a
 * NullPointerException carrying that view's resource name.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomListItemFriendMultipleRecommendTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView tvDividingTitle;

    private RoomListItemFriendMultipleRecommendTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView tvDividingTitle) {
        this.rootView = rootView;
        this.tvDividingTitle = tvDividingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomListItemFriendMultipleRecommendTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root stays detached without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomListItemFriendMultipleRecommendTitleBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps adding under the caller's control through
        // attachToParent. A null parent combined with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.room_list_item_friend_multiple_recommend_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomListItemFriendMultipleRecommendTitleBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id left in "id" for the error below.
        int id;
        missingId: {
            id = R.id.tv_dividing_title;
            CustomTextView tvDividingTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDividingTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if the layout's root is
            // another view type.
            return new RoomListItemFriendMultipleRecommendTitleBinding((ConstraintLayout) rootView,
                    tvDividingTitle);
        }
        // With a single lookup, the only name this message can carry is tv_dividing_title's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
