/*
 * Wraps one row of the recent chat list, exposing 20 child views as typed, final fields. Both
 * inflate variants inflate the row without attaching it, optionally add it to a parent afterwards,
 * and then pass the new row to bind. bind looks up each required child in a fixed order, throws
 * with the resource name of the first one absent, and otherwise builds the binding with the row
 * root cast to RelativeLayout. Because the row is inflated detached, the binding's root is the row
 * itself, and the caller decides whether and when it joins a parent.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.chat.view.EmojiTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FriendRecentAllChatMsgBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the view it receives to that class before storing
     * it here.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * All public fields are set once in the constructor and are never null, since bind only builds
     * a binding after every lookup has succeeded.
     */
    @NonNull
    public final CustomTextView ctvGroupDotdisturb;

    @NonNull
    public final FrameLayout flGroupHead;

    @NonNull
    public final FrameLayout flHeadView;

    @NonNull
    public final FrameLayout flName;

    @NonNull
    public final StrokeTextView groupName;

    @NonNull
    public final HeadView ivHeadView;

    @NonNull
    public final ImageView ivMute;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final RelativeLayout rlItemMain;

    @NonNull
    public final EmojiTextView tvGroupLastMsg;

    @NonNull
    public final CustomTextView tvGroupLastUser;

    @NonNull
    public final CustomTextView tvGroupLastUserTag;

    @NonNull
    public final EmojiTextView tvLastMsg;

    @NonNull
    public final LevelFlagView tvLevel;

    @NonNull
    public final StrokeTextView tvMsgNum;

    @NonNull
    public final LoopGradientTextView tvName;

    @NonNull
    public final StrokeTextView tvTime;

    @NonNull
    public final ImageView tvUnred;

    /**
     * Declared as a plain View, so any class of view under view_divider_line is accepted.
     */
    @NonNull
    public final View viewDividerLine;

    @NonNull
    public final PrivilegeFlagView vipFlagView;

    /**
     * Private so that only bind can create instances, which is what keeps every field non-null.
     */
    private FriendRecentAllChatMsgBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomTextView ctvGroupDotdisturb, @NonNull FrameLayout flGroupHead,
            @NonNull FrameLayout flHeadView, @NonNull FrameLayout flName, @NonNull StrokeTextView groupName,
            @NonNull HeadView ivHeadView, @NonNull ImageView ivMute, @NonNull ImageView ivStatus,
            @NonNull RelativeLayout rlItemMain, @NonNull EmojiTextView tvGroupLastMsg,
            @NonNull CustomTextView tvGroupLastUser, @NonNull CustomTextView tvGroupLastUserTag,
            @NonNull EmojiTextView tvLastMsg, @NonNull LevelFlagView tvLevel,
            @NonNull StrokeTextView tvMsgNum, @NonNull LoopGradientTextView tvName,
            @NonNull StrokeTextView tvTime, @NonNull ImageView tvUnred, @NonNull View viewDividerLine,
            @NonNull PrivilegeFlagView vipFlagView) {
        this.rootView = rootView;
        this.ctvGroupDotdisturb = ctvGroupDotdisturb;
        this.flGroupHead = flGroupHead;
        this.flHeadView = flHeadView;
        this.flName = flName;
        this.groupName = groupName;
        this.ivHeadView = ivHeadView;
        this.ivMute = ivMute;
        this.ivStatus = ivStatus;
        this.rlItemMain = rlItemMain;
        this.tvGroupLastMsg = tvGroupLastMsg;
        this.tvGroupLastUser = tvGroupLastUser;
        this.tvGroupLastUserTag = tvGroupLastUserTag;
        this.tvLastMsg = tvLastMsg;
        this.tvLevel = tvLevel;
        this.tvMsgNum = tvMsgNum;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvUnred = tvUnred;
        this.viewDividerLine = viewDividerLine;
        this.vipFlagView = vipFlagView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the row's own root, which after inflate is the view that was inflated, not any
        // parent it was added to.
        return rootView;
    }

    @NonNull
    public static FriendRecentAllChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot resolve the row root's layout_ attributes
        // against a parent, so they are dropped until the row is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching dereferences it.
     */
    @NonNull
    public static FriendRecentAllChatMsgBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater can use parent to build layout params while
        // attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.friend_recent_all_chat_msg, parent, false);
        if (attachToParent) {
            // The row is added before bind runs, so if bind then throws, the row stays in parent
            // anyway.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks exactly 20 children; any absent one ends the attempt with a NullPointerException
     * naming it, and a view of the wrong class under a known id throws ClassCastException at its
     * cast instead.
     */
    @NonNull
    public static FriendRecentAllChatMsgBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
// Success returns from inside this block, so the code after it runs only after a break.
missingId: {
            // This order decides which view is named when several are absent: if
            // ctv_group_dotdisturb and fl_group_head are both missing, only ctv_group_dotdisturb
            // appears in the message.
            id = R.id.ctv_group_dotdisturb;
            CustomTextView ctvGroupDotdisturb = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvGroupDotdisturb == null) {
                break missingId;
            }

            id = R.id.fl_group_head;
            FrameLayout flGroupHead = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flGroupHead == null) {
                break missingId;
            }

            id = R.id.fl_head_view;
            FrameLayout flHeadView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flHeadView == null) {
                break missingId;
            }

            id = R.id.fl_name;
            FrameLayout flName = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flName == null) {
                break missingId;
            }

            id = R.id.group_name;
            StrokeTextView groupName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (groupName == null) {
                break missingId;
            }

            id = R.id.iv_head_view;
            HeadView ivHeadView = (HeadView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeadView == null) {
                break missingId;
            }

            id = R.id.iv_mute;
            ImageView ivMute = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMute == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            // rlItemMain is looked up beneath rootView and stored separately from the
            // RelativeLayout kept as the root.
            id = R.id.rl_item_main;
            RelativeLayout rlItemMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlItemMain == null) {
                break missingId;
            }

            id = R.id.tv_group_last_msg;
            EmojiTextView tvGroupLastMsg = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGroupLastMsg == null) {
                break missingId;
            }

            id = R.id.tv_group_last_user;
            CustomTextView tvGroupLastUser = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGroupLastUser == null) {
                break missingId;
            }

            id = R.id.tv_group_last_user_tag;
            CustomTextView tvGroupLastUserTag = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGroupLastUserTag == null) {
                break missingId;
            }

            id = R.id.tv_last_msg;
            EmojiTextView tvLastMsg = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLastMsg == null) {
                break missingId;
            }

            id = R.id.tv_level;
            LevelFlagView tvLevel = (LevelFlagView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_msg_num;
            StrokeTextView tvMsgNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMsgNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            StrokeTextView tvTime = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_unred;
            ImageView tvUnred = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnred == null) {
                break missingId;
            }

            id = R.id.view_divider_line;
            // No cast is applied, so this lookup can only fail by returning null.
            View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerLine == null) {
                break missingId;
            }

            id = R.id.vip_flag_view;
            PrivilegeFlagView vipFlagView = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
            if (vipFlagView == null) {
                break missingId;
            }

            // The cast of rootView comes only after all 20 lookups succeed, so a root of another
            // class passes every lookup and then throws ClassCastException here.
            return new FriendRecentAllChatMsgBinding((RelativeLayout) rootView,
                    ctvGroupDotdisturb, flGroupHead, flHeadView, flName, groupName, ivHeadView,
                    ivMute, ivStatus, rlItemMain, tvGroupLastMsg, tvGroupLastUser, tvGroupLastUserTag,
                    tvLastMsg, tvLevel, tvMsgNum, tvName, tvTime, tvUnred, viewDividerLine,
                    vipFlagView);
        }
        // id still holds the lookup that failed, and getResourceName turns it into
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not a dedicated exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
