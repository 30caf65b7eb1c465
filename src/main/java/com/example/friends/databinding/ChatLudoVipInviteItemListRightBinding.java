/*
 * Binds the views of the chat_ludo_vip_invite_item_list_right layout to typed fields, so callers
 * do not have to look them up one by one. An instance comes only from inflate or bind. inflate
 * builds the view tree and hands it to bind, which finds each required child by id, casts it to
 * its expected type and passes the results to the private constructor. If any required child is
 * absent, bind throws instead of returning, so every public field of a returned instance refers to
 * a real view.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only the view references set at construction and no other state, so one instance can be
 * kept for as long as its views are used, for example by a list item holder.
 */
public final class ChatLudoVipInviteItemListRightBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final StrokeTextView btnNo;
    @NonNull
    public final StrokeTextView btnYes;
    @NonNull
    public final RelativeLayout flContent;
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final RelativeLayout rlBets;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlMode;
    @NonNull
    public final RelativeLayout rlPlayerNum;
    @NonNull
    public final CustomTextView tvCoin;
    @NonNull
    public final CustomTextView tvExpired;
    @NonNull
    public final StrokeTextView tvMode;
    @NonNull
    public final StrokeTextView tvPlayerNum;
    @NonNull
    public final View viewBg;
    @NonNull
    public final ImageView vipFlag;

    /**
     * Private so that bind is the only creator, and bind calls it only after every lookup has
     * returned a non-null view.
     */
    private ChatLudoVipInviteItemListRightBinding(@NonNull RelativeLayout rootView, @NonNull StrokeTextView btnNo,
            @NonNull StrokeTextView btnYes, @NonNull RelativeLayout flContent, @NonNull ImageView ivCoin,
            @NonNull RelativeLayout rlBets, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlMode,
            @NonNull RelativeLayout rlPlayerNum, @NonNull CustomTextView tvCoin, @NonNull CustomTextView tvExpired,
            @NonNull StrokeTextView tvMode, @NonNull StrokeTextView tvPlayerNum, @NonNull View viewBg,
            @NonNull ImageView vipFlag) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.flContent = flContent;
        this.ivCoin = ivCoin;
        this.rlBets = rlBets;
        this.rlContent = rlContent;
        this.rlMode = rlMode;
        this.rlPlayerNum = rlPlayerNum;
        this.tvCoin = tvCoin;
        this.tvExpired = tvExpired;
        this.tvMode = tvMode;
        this.tvPlayerNum = tvPlayerNum;
        this.viewBg = viewBg;
        this.vipFlag = vipFlag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLudoVipInviteItemListRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or parent.addView throws a
     * NullPointerException; when it is false, parent may be null.
     */
    @NonNull
    public static ChatLudoVipInviteItemListRightBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for parent
        // without adding the view; the add happens below only when asked for, so the view is never
        // attached twice.
        View root = inflater.inflate(R.layout.chat_ludo_vip_invite_item_list_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout, such as one a recycled list row reuses.
     * Lookups run in a fixed order, so when several children are missing only the first in that
     * order is reported.
     */
    @NonNull
    public static ChatLudoVipInviteItemListRightBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        missingId: {
            id = R.id.btn_no;
            StrokeTextView btnNo = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            StrokeTextView btnYes = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            // The root is cast directly rather than found by id. A root of any other type fails
            // here with a ClassCastException, after btn_no and btn_yes have already been found.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.iv_coin;
            ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.rl_bets;
            RelativeLayout rlBets = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBets == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rl_mode;
            RelativeLayout rlMode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlMode == null) {
                break missingId;
            }

            id = R.id.rl_player_num;
            RelativeLayout rlPlayerNum = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPlayerNum == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            CustomTextView tvCoin = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_expired;
            CustomTextView tvExpired = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExpired == null) {
                break missingId;
            }

            id = R.id.tv_mode;
            StrokeTextView tvMode = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMode == null) {
                break missingId;
            }

            id = R.id.tv_player_num;
            StrokeTextView tvPlayerNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerNum == null) {
                break missingId;
            }

            id = R.id.view_bg;
            // The declared type of view_bg is View, so no cast is needed and any view class
            // matches.
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.vip_flag;
            ImageView vipFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipFlag == null) {
                break missingId;
            }

            // root and the first argument are the same object, so flContent and getRoot() return
            // one and the same RelativeLayout.
            return new ChatLudoVipInviteItemListRightBinding((RelativeLayout) rootView, btnNo, btnYes,
                    root, ivCoin, rlBets, rlContent, rlMode, rlPlayerNum, tvCoin, tvExpired, tvMode,
                    tvPlayerNum, viewBg, vipFlag);
        }
        // Reached only through a break, so id holds the lookup that failed. For example, if btn_no
        // is found but btn_yes is not, id is R.id.btn_yes and getResourceName gives a name of the
        // form package:id/btn_yes.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, so the missing child can be traced to its
        // place in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
