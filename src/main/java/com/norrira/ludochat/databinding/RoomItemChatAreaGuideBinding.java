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

/**
 * The root LinearLayout doubles as llFollowOrJoinGuide, so both refer to one view.
 */
public final class RoomItemChatAreaGuideBinding implements ViewBinding {
    @NonNull
    public final RoundImageView ivRoomAvatar;
    @NonNull
    public final ImageView ivUserStatus;
    @NonNull
    public final LinearLayout llFollowOrJoinGuide;
    @NonNull
    public final CustomTextView tvJoinOrFollow;

    private RoomItemChatAreaGuideBinding(@NonNull LinearLayout linearLayout, @NonNull RoundImageView roundImageView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull CustomTextView customTextView) {
        this.rootView = linearLayout;
        this.ivRoomAvatar = roundImageView;
        this.ivUserStatus = imageView;
        this.llFollowOrJoinGuide = linearLayout2;
        this.tvJoinOrFollow = customTextView;
    }

    @NonNull
    public static RoomItemChatAreaGuideBinding bind(@NonNull View view) {
        // These layout IDs are snake_case while the fields are camelCase. Renaming an ID in the
        // layout renames the R.id constant used here.
        int i = R.id.iv_room_avatar;
        RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view, R.id.iv_room_avatar);
        if (roundImageView != null) {
            i = R.id.iv_user_status;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_user_status);
            if (imageView != null) {
                // Unlike the other bindings, the root is cast only after both image lookups
                // succeed. A missing iv_room_avatar or iv_user_status is reported before a wrong
                // root type can surface as ClassCastException.
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.tv_join_or_follow;
                CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_join_or_follow);
                if (customTextView != null) {
                    // linearLayout is passed both as the root and as llFollowOrJoinGuide.
                    return new RoomItemChatAreaGuideBinding(linearLayout, roundImageView, imageView, linearLayout, customTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RoomItemChatAreaGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Declared after getRoot(). The position is irrelevant, and the constructor assigns it first.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static RoomItemChatAreaGuideBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.room_item_chat_area_guide, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
