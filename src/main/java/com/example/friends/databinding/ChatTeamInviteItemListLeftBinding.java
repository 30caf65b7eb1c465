/*
 * Holds typed references to the views of the chat_team_invite_item_list_left layout: two
 * StrokeTextView buttons, coin, bet, mode and content containers, an expiry label and a background
 * view. Both inflate overloads load the layout and hand its root to bind. bind resolves the ten
 * required descendants by ID in a fixed order and throws if any of them is absent. The root is
 * expected to be a RelativeLayout and is exposed twice, through getRoot and through the flContent
 * field. All fields are final and set once in the private constructor, so a binding stays tied to
 * the one view tree it was built from.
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

public final class ChatTeamInviteItemListLeftBinding implements ViewBinding {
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

    private ChatTeamInviteItemListLeftBinding(@NonNull RelativeLayout rootView, @NonNull StrokeTextView btnNo, @NonNull StrokeTextView btnYes, @NonNull RelativeLayout flContent, @NonNull ImageView ivCoin, @NonNull RelativeLayout rlBets, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlMode, @NonNull CustomTextView tvCoin, @NonNull CustomTextView tvExpired, @NonNull StrokeTextView tvMode, @NonNull View viewBg) {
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
    public static ChatTeamInviteItemListLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root stays detached and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatTeamInviteItemListLeftBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching by hand means the binding always wraps the inflated
        // root, never the parent; attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.chat_team_invite_item_list_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatTeamInviteItemListLeftBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to the shared throw with id set to the
        // ID that was missing. Lookup order decides which name is reported when several are
        // absent: if both btn_yes and tv_coin are missing, btn_yes is reported.
        missingId: {
            id = R.id.btn_no;
            // Searches below rootView only; a view of the wrong type under this ID fails the cast
            // with ClassCastException instead of producing the missing-view message.
            StrokeTextView btnNo = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            StrokeTextView btnYes = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            // This cast comes after the two button lookups, so a root that is not a RelativeLayout
            // and also lacks a button reports the missing ID rather than failing the cast.
            RelativeLayout flContent = (RelativeLayout) rootView;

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

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Every argument here has passed its null check, which backs the @NonNull annotations
            // on the fields.
            return new ChatTeamInviteItemListLeftBinding((RelativeLayout) rootView, btnNo, btnYes,
                flContent, ivCoin, rlBets, rlContent, rlMode, tvCoin, tvExpired, tvMode, viewBg);
        }
        // Runs only after a break; the resource name of the last ID assigned goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
