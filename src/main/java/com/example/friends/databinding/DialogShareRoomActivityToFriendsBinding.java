/*
 * Gives typed access to five views of the dialog_share_room_activity_to_friends layout: btnOk,
 * etComment, ivRoomActivity, tvRoomId and tvRoomName. Either inflate overload ends in bind, which
 * resolves btn_ok, et_comment, iv_room_activity, tv_room_id and tv_room_name in that order. The
 * private constructor runs only when all five exist, so each public field is non-null. Otherwise
 * bind throws a NullPointerException that reports the first absent id.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareRoomActivityToFriendsBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StrokeButton btnOk;

    @NonNull
    public final CustomEditText etComment;

    @NonNull
    public final CircleImageView ivRoomActivity;

    @NonNull
    public final CustomTextView tvRoomId;

    @NonNull
    public final CustomTextView tvRoomName;

    private DialogShareRoomActivityToFriendsBinding(@NonNull LinearLayout rootView,
            @NonNull StrokeButton btnOk, @NonNull CustomEditText etComment,
            @NonNull CircleImageView ivRoomActivity, @NonNull CustomTextView tvRoomId,
            @NonNull CustomTextView tvRoomName) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.etComment = etComment;
        this.ivRoomActivity = ivRoomActivity;
        this.tvRoomId = tvRoomId;
        this.tvRoomName = tvRoomName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareRoomActivityToFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the returned root still has to
        // be added to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareRoomActivityToFriendsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params and never attached here, so attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_share_room_activity_to_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareRoomActivityToFriendsBinding bind(@NonNull View rootView) {
        int id;
        // If tv_room_id is absent, id holds R.id.tv_room_id when the break fires, so tv_room_name
        // is never looked up and the message names tv_room_id.
        missingId: {
            id = R.id.btn_ok;
            StrokeButton btnOk = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.et_comment;
            CustomEditText etComment = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.iv_room_activity;
            CircleImageView ivRoomActivity = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRoomActivity == null) {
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

            // Reached only after all five lookups succeed; the cast requires the layout root to be
            // a LinearLayout.
            return new DialogShareRoomActivityToFriendsBinding((LinearLayout) rootView, btnOk,
                    etComment, ivRoomActivity, tvRoomId, tvRoomName);
        }
        // Builds the message from the resource name of whichever id was stored last before the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
