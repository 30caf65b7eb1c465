/*
 * Binds the jackaroo_chat_team_invite_item_list_left layout, rooted at a RelativeLayout, to eleven
 * typed views. These are the yes and no stroke texts, coin image and text, bets, content and mode
 * containers, expired and mode texts, a background view, and the root itself as flContent. inflate
 * builds the tree and passes the root to bind. bind resolves the children in a fixed order and
 * constructs the holder only when none is missing.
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

public final class JackarooChatTeamInviteItemListLeftBinding implements ViewBinding {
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
    public final CustomTextView tvCoin;

    @NonNull
    public final CustomTextView tvExpired;

    @NonNull
    public final StrokeTextView tvMode;

    @NonNull
    public final View viewBg;

    private JackarooChatTeamInviteItemListLeftBinding(@NonNull RelativeLayout rootView,
            @NonNull StrokeTextView btnNo, @NonNull StrokeTextView btnYes,
            @NonNull RelativeLayout flContent, @NonNull ImageView ivCoin,
            @NonNull RelativeLayout rlBets, @NonNull RelativeLayout rlContent,
            @NonNull RelativeLayout rlMode, @NonNull CustomTextView tvCoin,
            @NonNull CustomTextView tvExpired, @NonNull StrokeTextView tvMode,
            @NonNull View viewBg) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.flContent = flContent;
        this.ivCoin = ivCoin;
        this.rlBets = rlBets;
        this.rlContent = rlContent;
        this.rlMode = rlMode;
        this.tvCoin = tvCoin;
        this.tvExpired = tvExpired;
        this.tvMode = tvMode;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JackarooChatTeamInviteItemListLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates without a parent, so the root's XML layout params are dropped.
        // Rows shown inside a list should use the overload that takes the parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JackarooChatTeamInviteItemListLeftBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false always returns the layout root that bind needs.
        // Attaching is done only by the later addView, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.jackaroo_chat_team_invite_item_list_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JackarooChatTeamInviteItemListLeftBinding bind(@NonNull View rootView) {
        int id;
        // Before each search, id is set to the view being sought, and a null result breaks
        // straight out of the block. The exception therefore names the first missing view in this
        // order. If rl_bets were absent, iv_coin would already have been found, the break would
        // skip rl_content through view_bg, and rl_bets would be reported.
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

            // The root view itself is the fl_content container.
            RelativeLayout flContent = (RelativeLayout) rootView;

            // The flContent step above does not reassign id, so from here on id again tracks the
            // view currently being looked up.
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

            // There is no cast on this lookup, so a view of any class under this id is accepted;
            // only its absence triggers the break.
            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // All ten child lookups have succeeded here. rootView is passed twice, as the root and
            // as flContent, so getRoot() and flContent return the same object. A root of another
            // type fails this cast with ClassCastException.
            return new JackarooChatTeamInviteItemListLeftBinding((RelativeLayout) rootView, btnNo,
                    btnYes, flContent, ivCoin, rlBets, rlContent, rlMode, tvCoin, tvExpired, tvMode,
                    viewBg);
        }
        // The message uses the package-qualified resource name of the id left by the break, rather
        // than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
