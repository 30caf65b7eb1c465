/*
 * Binds the views of the chat_room_invite_item_list_right layout to typed final fields, so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an existing root view straight to bind.
 * bind looks up each required child by ID in a fixed order and builds the instance only if every
 * one is found. Otherwise it throws, naming the first ID it could not find. The root must be a
 * RelativeLayout, and it is held both as rootView and as rlMain.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatRoomInviteItemListRightBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivRoomHead;
    @NonNull
    public final ImageView ivTap;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final CustomTextView tvMsg;
    @NonNull
    public final CustomTextView tvPwdTips;
    @NonNull
    public final CustomTextView tvRoomId;
    @NonNull
    public final CustomTextView tvRoomName;

    /**
     * Private, so instances come only from bind, where every argument has already passed its null
     * check.
     */
    private ChatRoomInviteItemListRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRoomHead, @NonNull ImageView ivTap, @NonNull RelativeLayout rlMain, @NonNull CustomTextView tvMsg, @NonNull CustomTextView tvPwdTips, @NonNull CustomTextView tvRoomId, @NonNull CustomTextView tvRoomName) {
        this.rootView = rootView;
        this.ivRoomHead = ivRoomHead;
        this.ivTap = ivTap;
        this.rlMain = rlMain;
        this.tvMsg = tvMsg;
        this.tvPwdTips = tvPwdTips;
        this.tvRoomId = tvRoomId;
        this.tvRoomName = tvRoomName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomInviteItemListRightBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomInviteItemListRightBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than the parent, while the
        // parent still supplies layout params; attaching is then done by hand, and attachToParent
        // true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.chat_room_invite_item_list_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomInviteItemListRightBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID just searched,
        // so the code after the block reports exactly the first missing view; success returns from
        // inside the block.
        missingId: {
            id = R.id.iv_room_head;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when none has this ID.
            ImageView ivRoomHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRoomHead == null) {
                break missingId;
            }

            id = R.id.iv_tap;
            ImageView ivTap = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTap == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root that is not a RelativeLayout
            // fails here with ClassCastException, but only after both image lookups succeed.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.tv_msg;
            CustomTextView tvMsg = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_pwd_tips;
            CustomTextView tvPwdTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPwdTips == null) {
                break missingId;
            }

            id = R.id.tv_room_id;
            CustomTextView tvRoomId = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRoomId == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            CustomTextView tvRoomName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            return new ChatRoomInviteItemListRightBinding((RelativeLayout) rootView, ivRoomHead,
                ivTap, rlMain, tvMsg, tvPwdTips, tvRoomId, tvRoomName);
        }
        // Reached only through a break; the numeric ID becomes its resource name, so a missing
        // tv_msg yields a message ending in the full resource name for that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
