/*
 * Binds a layout rooted in a LinearLayout that contains a RoundImageView, an ImageView and a
 * CustomTextView. The root itself is exposed as llFollowOrJoinGuide. bind looks up the two images
 * first, then takes the root, then looks up the text view. It tracks each ID so that a failure
 * names the first missing child. The resource IDs here are snake_case, such as iv_room_avatar,
 * while the fields are camelCase.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemChatAreaGuideBinding implements ViewBinding {
    @NonNull
    public final RoundImageView ivRoomAvatar;
    @NonNull
    public final ImageView ivUserStatus;
    @NonNull
    public final LinearLayout llFollowOrJoinGuide;
    @NonNull
    public final CustomTextView tvJoinOrFollow;

    /**
     * Private, and bind is its only caller.
     */
    private RoomItemChatAreaGuideBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivRoomAvatar, @NonNull ImageView ivUserStatus, @NonNull LinearLayout llFollowOrJoinGuide, @NonNull CustomTextView tvJoinOrFollow) {
        this.rootView = rootView;
        this.ivRoomAvatar = ivRoomAvatar;
        this.ivUserStatus = ivUserStatus;
        this.llFollowOrJoinGuide = llFollowOrJoinGuide;
        this.tvJoinOrFollow = tvJoinOrFollow;
    }

    @NonNull
    public static RoomItemChatAreaGuideBinding bind(@NonNull View rootView) {
        // The search stops early: if iv_room_avatar is absent, neither of the other children is
        // queried.
        int id = R.id.iv_room_avatar;
        RoundImageView ivRoomAvatar = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.iv_room_avatar);
        if (ivRoomAvatar != null) {
            id = R.id.iv_user_status;
            ImageView ivUserStatus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_user_status);
            if (ivUserStatus != null) {
                // The root is not looked up but used directly. Because this cast sits between
                // lookups, a root that is not a LinearLayout fails with ClassCastException only
                // after both images were found. A missing avatar is reported as a
                // NullPointerException before the root type is ever checked.
                LinearLayout llFollowOrJoinGuide = (LinearLayout) rootView;
                id = R.id.tv_join_or_follow;
                CustomTextView tvJoinOrFollow = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_join_or_follow);
                if (tvJoinOrFollow != null) {
                    // llFollowOrJoinGuide is passed both as the root and as llFollowOrJoinGuide.
                    return new RoomItemChatAreaGuideBinding(llFollowOrJoinGuide, ivRoomAvatar, ivUserStatus, llFollowOrJoinGuide, tvJoinOrFollow);
                }
            }
        }
        // getResourceName turns the tracked ID into its package:id/entry form, for example ending
        // in id/tv_join_or_follow when only the text view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomItemChatAreaGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so no root layout params from the XML are applied.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Declared after the methods. It is assigned once in the constructor and holds the same object
     * as llFollowOrJoinGuide.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static RoomItemChatAreaGuideBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. addView below runs only when attachToParent is
        // true, and then parent must not be null.
        View root = inflater.inflate(R.layout.room_item_chat_area_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
