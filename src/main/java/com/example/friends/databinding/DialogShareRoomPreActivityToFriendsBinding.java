/*
 * Binds seven views of the dialog_share_room_pre_activity_to_friends layout, whose root is a
 * ScrollView rather than a LinearLayout. The inflate overloads create the layout and pass its root
 * to bind, which can also be called on a root inflated elsewhere. bind resolves btn_ok,
 * et_comment, iv_room_activity, tv_des, tv_room_id, tv_room_name and view_divider in that order.
 * It builds an instance only when all seven are found, so each field is non-null; the first
 * missing id ends in a NullPointerException naming it.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareRoomPreActivityToFriendsBinding implements ViewBinding {
    /**
     * Typed as ScrollView, so getRoot returns ScrollView and bind must cast the root to that
     * class.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final StrokeButton btnOk;

    @NonNull
    public final CustomEditText etComment;

    @NonNull
    public final CircleImageView ivRoomActivity;

    @NonNull
    public final CustomTextView tvDes;

    @NonNull
    public final CustomTextView tvRoomId;

    @NonNull
    public final CustomTextView tvRoomName;

    @NonNull
    public final View viewDivider;

    private DialogShareRoomPreActivityToFriendsBinding(@NonNull ScrollView rootView,
            @NonNull StrokeButton btnOk, @NonNull CustomEditText etComment,
            @NonNull CircleImageView ivRoomActivity, @NonNull CustomTextView tvDes,
            @NonNull CustomTextView tvRoomId, @NonNull CustomTextView tvRoomName,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.etComment = etComment;
        this.ivRoomActivity = ivRoomActivity;
        this.tvDes = tvDes;
        this.tvRoomId = tvRoomId;
        this.tvRoomName = tvRoomName;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareRoomPreActivityToFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no container's layout params are
        // applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareRoomPreActivityToFriendsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; the manual addView below needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_share_room_pre_activity_to_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareRoomPreActivityToFriendsBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id first, so on a break id names the first missing view; a
        // missing tv_des, for example, stops the search before tv_room_id, tv_room_name and
        // view_divider.
        missingId: {
            id = R.id.btn_ok;
            // The cast throws ClassCastException if the view with this id is not a StrokeButton;
            // only a view that is absent takes the NullPointerException path.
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

            id = R.id.tv_des;
            CustomTextView tvDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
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

            id = R.id.view_divider;
            // Unlike the other lookups this one has no cast, so a view of any class with id
            // view_divider is accepted.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ScrollView.
            return new DialogShareRoomPreActivityToFriendsBinding((ScrollView) rootView, btnOk,
                    etComment, ivRoomActivity, tvDes, tvRoomId, tvRoomName, viewDivider);
        }
        // getResourceName yields the full name of the missing id, such as package:id/tv_des, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
