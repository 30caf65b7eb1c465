/*
 * Wraps the room_club_level_member_top layout, whose FrameLayout root holds one
 * clubRankLevelSignView. The inflate methods create the layout, optionally attach it to a parent,
 * and pass the result to bind. bind looks up the single child and returns the binding or throws a
 * NullPointerException naming the missing ID.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.ClubRankLevelSignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomClubLevelMemberTopBinding implements ViewBinding {
    @NonNull
    public final ClubRankLevelSignView clubRankLevelSignView;
    @NonNull
    private final FrameLayout rootView;

    private RoomClubLevelMemberTopBinding(@NonNull FrameLayout rootView, @NonNull ClubRankLevelSignView clubRankLevelSignView) {
        this.rootView = rootView;
        this.clubRankLevelSignView = clubRankLevelSignView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomClubLevelMemberTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomClubLevelMemberTopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that attaching depends only on the caller's flag;
        // parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.room_club_level_member_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomClubLevelMemberTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clubRankLevelSignView;
            ClubRankLevelSignView clubRankLevelSignView = ViewBindings.findChildViewById(rootView, id);
            if (clubRankLevelSignView != null) {
                // rootView must be a FrameLayout; any other type throws ClassCastException here
                // once the child has been found.
                return new RoomClubLevelMemberTopBinding((FrameLayout) rootView, clubRankLevelSignView);
            }
            break missingId;
        }
        // With only one lookup, id can only be R.id.clubRankLevelSignView when this line is
        // reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
