/*
 * Holds typed references to the views of the fragment_room_fb_share layout, with a plain
 * RelativeLayout as its root. inflate creates the tree and hands the root to bind, which resolves
 * each required child by id in a fixed order. The first absent id ends the search and is reported
 * through a NullPointerException carrying its resource name. On success every public field is
 * non-null, and rlMain is the root view itself.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRoomFbShareBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot and also stored as rlMain.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StrokeButton btnSend;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSocial;

    @NonNull
    public final LinearLayout llNoFriends;

    @NonNull
    public final RecyclerView rcyFriend;

    @NonNull
    public final RelativeLayout rlBottom;

    /**
     * Not looked up: bind stores the root here, so this equals getRoot().
     */
    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final CustomTextView tvSelect;

    @NonNull
    public final CustomTextView tvSocial;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Only bind invokes this, after checking each found view for null.
     */
    private FragmentRoomFbShareBinding(@NonNull RelativeLayout rootView,
            @NonNull StrokeButton btnSend, @NonNull ImageView ivBack, @NonNull ImageView ivSocial,
            @NonNull LinearLayout llNoFriends, @NonNull RecyclerView rcyFriend,
            @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlMain,
            @NonNull RelativeLayout rlTitle, @NonNull CustomTextView tvSelect,
            @NonNull CustomTextView tvSocial, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.ivBack = ivBack;
        this.ivSocial = ivSocial;
        this.llNoFriends = llNoFriends;
        this.rcyFriend = rcyFriend;
        this.rlBottom = rlBottom;
        this.rlMain = rlMain;
        this.rlTitle = rlTitle;
        this.tvSelect = tvSelect;
        this.tvSocial = tvSocial;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRoomFbShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true, since attaching calls
     * parent.addView. With false, parent only shapes the root's layout params.
     */
    @NonNull
    public static FragmentRoomFbShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_room_fb_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in the order btn_send, iv_back, iv_social, ll_no_friends, rcy_friend, rl_bottom,
     * rl_title, tv_select, tv_social, tv_title; that order decides which id is named when several
     * are missing.
     */
    @NonNull
    public static FragmentRoomFbShareBinding bind(@NonNull View rootView) {
        // Set before each search so the error path knows which view was absent.
        int id;
        missingId: {
            id = R.id.btn_send;
            StrokeButton btnSend = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_social;
            ImageView ivSocial = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSocial == null) {
                break missingId;
            }

            id = R.id.ll_no_friends;
            LinearLayout llNoFriends = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNoFriends == null) {
                break missingId;
            }

            id = R.id.rcy_friend;
            RecyclerView rcyFriend = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcyFriend == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            // The root is used as rl_main, since findChildViewById searches only beneath it. A
            // root that is not a RelativeLayout fails this cast.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.rl_title;
            RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_select;
            CustomTextView tvSelect = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_social;
            CustomTextView tvSocial = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSocial == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as rlMain. Several parameters share the
            // CustomTextView, ImageView or RelativeLayout types, so their order must follow the
            // constructor exactly.
            return new FragmentRoomFbShareBinding((RelativeLayout) rootView, btnSend, ivBack, ivSocial, llNoFriends, rcyFriend, rlBottom, rlMain, rlTitle, tvSelect, tvSocial, tvTitle);
        }
        // If, say, rcy_friend is missing, the block is left with id equal to R.id.rcy_friend, and
        // this returns its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
