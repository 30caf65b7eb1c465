/*
 * Binds eight views of the dialog_share_room_to_friends layout to typed fields, including two
 * ImageViews and two container layouts, llPwdFree and rlRoomInfo. The inflate overloads create the
 * layout and pass its root to bind, and bind also accepts a root inflated elsewhere. bind looks up
 * btn_ok, et_comment, iv_check, iv_image, ll_pwd_free, rl_room_info, tv_room_id and tv_room_name
 * in that order. The private constructor runs only when all eight exist, so each public field is
 * non-null; otherwise a NullPointerException names the first id not found.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareRoomToFriendsBinding implements ViewBinding {
    /**
     * Private, and exposed as a LinearLayout through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StrokeButton btnOk;

    @NonNull
    public final CustomEditText etComment;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivImage;

    /**
     * Bound as a LinearLayout, so whatever view carries id ll_pwd_free must be that class or bind
     * throws ClassCastException.
     */
    @NonNull
    public final LinearLayout llPwdFree;

    /**
     * Bound as a RelativeLayout, so the view with id rl_room_info must be of that class for bind
     * to succeed.
     */
    @NonNull
    public final RelativeLayout rlRoomInfo;

    @NonNull
    public final CustomTextView tvRoomId;

    @NonNull
    public final CustomTextView tvRoomName;

    private DialogShareRoomToFriendsBinding(@NonNull LinearLayout rootView,
            @NonNull StrokeButton btnOk, @NonNull CustomEditText etComment,
            @NonNull ImageView ivCheck, @NonNull ImageView ivImage,
            @NonNull LinearLayout llPwdFree, @NonNull RelativeLayout rlRoomInfo,
            @NonNull CustomTextView tvRoomId, @NonNull CustomTextView tvRoomName) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.etComment = etComment;
        this.ivCheck = ivCheck;
        this.ivImage = ivImage;
        this.llPwdFree = llPwdFree;
        this.rlRoomInfo = rlRoomInfo;
        this.tvRoomId = tvRoomId;
        this.tvRoomName = tvRoomName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareRoomToFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the root without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareRoomToFriendsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching is done by hand below;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_share_room_to_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareRoomToFriendsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view; for
        // example, a missing iv_image means ll_pwd_free and the views after it are never searched.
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

            id = R.id.iv_check;
            // The cast throws ClassCastException if the view is not an ImageView; only an absent
            // view reaches the NullPointerException below.
            ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_pwd_free;
            LinearLayout llPwdFree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPwdFree == null) {
                break missingId;
            }

            id = R.id.rl_room_info;
            RelativeLayout rlRoomInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlRoomInfo == null) {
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

            // Reached after all eight lookups succeed; the cast requires the layout root to be a
            // LinearLayout.
            return new DialogShareRoomToFriendsBinding((LinearLayout) rootView, btnOk, etComment,
                    ivCheck, ivImage, llPwdFree, rlRoomInfo, tvRoomId, tvRoomName);
        }
        // Turns the stored id into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
