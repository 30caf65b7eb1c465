/*
 * Wraps a view tree inflated from item_entrance_rank and keeps direct references to eighteen of
 * its child views, most of them in groups of three suffixed 1 to 3 that share a view class. The
 * inflate overloads build the tree and pass its root to bind. bind looks up every child by id in a
 * fixed order and builds the binding through the private constructor only when none is missing.
 * The first missing id stops the search and is reported in a NullPointerException, so any change
 * to the layout's ids or view classes must be matched here.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor at the end of the class, so a binding never
 * points at a different view after it is built.
 */
public final class ItemEntranceRankBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;
    @androidx.annotation.NonNull
    public final HeadView ivHead1;
    @androidx.annotation.NonNull
    public final HeadView ivHead2;
    @androidx.annotation.NonNull
    public final HeadView ivHead3;
    @androidx.annotation.NonNull
    public final ImageView ivTitleIc;
    @androidx.annotation.NonNull
    public final PrivilegeFlagView ivVipTag1;
    @androidx.annotation.NonNull
    public final PrivilegeFlagView ivVipTag2;
    @androidx.annotation.NonNull
    public final PrivilegeFlagView ivVipTag3;
    @androidx.annotation.NonNull
    public final LinearLayout llNameInfo1;
    @androidx.annotation.NonNull
    public final LinearLayout llNameInfo2;
    @androidx.annotation.NonNull
    public final LinearLayout llNameInfo3;
    @androidx.annotation.NonNull
    public final RelativeLayout rlBg;
    @androidx.annotation.NonNull
    public final RelativeLayout rlInfo1;
    @androidx.annotation.NonNull
    public final RelativeLayout rlInfo2;
    @androidx.annotation.NonNull
    public final RelativeLayout rlInfo3;
    @androidx.annotation.NonNull
    public final LoopGradientTextView tvName1;
    @androidx.annotation.NonNull
    public final LoopGradientTextView tvName2;
    @androidx.annotation.NonNull
    public final LoopGradientTextView tvName3;
    @androidx.annotation.NonNull
    public final StrokeTextView tvTitle;


    @NonNull
    public static ItemEntranceRankBinding bind(@NonNull View view) {
        // Declared outside the labeled block so its last value survives a break and tells the code
        // after the block which lookup failed.
        int id;
        // Every failed check breaks out of this block and skips the return, which keeps the checks
        // flat instead of nested: the first missing view ends the search and the ids after it are
        // never looked up.
        missingId: {
            id = R.id.iv_head1;
            // The cast assumes the layout gives this id a HeadView-compatible class; any other
            // class throws ClassCastException rather than the missing-view error.
            HeadView ivHead1 = (HeadView) ViewBindings.findChildViewById(view, id);
            if (ivHead1 == null) {
                break missingId;
            }

            id = R.id.iv_head2;
            HeadView ivHead2 = (HeadView) ViewBindings.findChildViewById(view, id);
            if (ivHead2 == null) {
                break missingId;
            }

            id = R.id.iv_head3;
            HeadView ivHead3 = (HeadView) ViewBindings.findChildViewById(view, id);
            if (ivHead3 == null) {
                break missingId;
            }

            id = R.id.iv_title_ic;
            ImageView ivTitleIc = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivTitleIc == null) {
                break missingId;
            }

            id = R.id.iv_vip_tag1;
            PrivilegeFlagView ivVipTag1 = (PrivilegeFlagView) ViewBindings.findChildViewById(view, id);
            if (ivVipTag1 == null) {
                break missingId;
            }

            id = R.id.iv_vip_tag2;
            PrivilegeFlagView ivVipTag2 = (PrivilegeFlagView) ViewBindings.findChildViewById(view, id);
            if (ivVipTag2 == null) {
                break missingId;
            }

            id = R.id.iv_vip_tag3;
            PrivilegeFlagView ivVipTag3 = (PrivilegeFlagView) ViewBindings.findChildViewById(view, id);
            if (ivVipTag3 == null) {
                break missingId;
            }

            // The order of lookups decides which id is reported when several are missing: with
            // both ll_name_info2 and rl_bg absent, ll_name_info2 is named because it is checked
            // first.
            id = R.id.ll_name_info1;
            LinearLayout llNameInfo1 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llNameInfo1 == null) {
                break missingId;
            }

            id = R.id.ll_name_info2;
            LinearLayout llNameInfo2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llNameInfo2 == null) {
                break missingId;
            }

            id = R.id.ll_name_info3;
            LinearLayout llNameInfo3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llNameInfo3 == null) {
                break missingId;
            }

            id = R.id.rl_bg;
            RelativeLayout rlBg = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlBg == null) {
                break missingId;
            }

            id = R.id.rl_info1;
            RelativeLayout rlInfo1 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlInfo1 == null) {
                break missingId;
            }

            id = R.id.rl_info2;
            RelativeLayout rlInfo2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlInfo2 == null) {
                break missingId;
            }

            id = R.id.rl_info3;
            RelativeLayout rlInfo3 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlInfo3 == null) {
                break missingId;
            }

            id = R.id.tv_name_1;
            LoopGradientTextView tvName1 = (LoopGradientTextView) ViewBindings.findChildViewById(view, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name_2;
            LoopGradientTextView tvName2 = (LoopGradientTextView) ViewBindings.findChildViewById(view, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_name_3;
            LoopGradientTextView tvName3 = (LoopGradientTextView) ViewBindings.findChildViewById(view, id);
            if (tvName3 == null) {
                break missingId;
            }

            // Last check; passing it means all eighteen lookups found a view.
            id = R.id.tv_title;
            StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments go in constructor parameter order, and neighbouring parameters share
            // types, so swapping two of them would still compile but bind fields to the wrong
            // views. The cast of the root throws ClassCastException unless the layout root is a
            // FrameLayout.
            return new ItemEntranceRankBinding((FrameLayout) view, ivHead1, ivHead2, ivHead3,
                    ivTitleIc, ivVipTag1, ivVipTag2, ivVipTag3, llNameInfo1, llNameInfo2, llNameInfo3,
                    rlBg, rlInfo1, rlInfo2, rlInfo3, tvName1, tvName2, tvName3, tvTitle);
        }
        // The String reuses the label's name, which Java allows because labels and variables are
        // separate namespaces. For example, if iv_vip_tag3 is the first view not found, id is
        // R.id.iv_vip_tag3 and the message ends with its full name in package:id/iv_vip_tag3 form.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public @NonNull FrameLayout getRoot() {
        // Returns the view that was passed to bind, the root of the inflated layout.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemEntranceRankBinding inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so
        // whoever adds the view later supplies them.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemEntranceRankBinding inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, letting viewGroup only
        // supply LayoutParams for the root; attaching is done by the explicit addView below.
        final View inflate = layoutInflater.inflate(R.layout.item_entrance_rank, viewGroup, false);
        // Setting attachToParent to true requires a non-null viewGroup, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Attaching happens before bind, so if bind throws, the inflated view is left inside
        // viewGroup.
        return bind(inflate);
    }

    /**
     * Private, so the only caller is bind, which has already checked each argument for null.
     */
    private ItemEntranceRankBinding(@androidx.annotation.NonNull final FrameLayout rootView, @androidx.annotation.NonNull final HeadView ivHead1, @androidx.annotation.NonNull final HeadView ivHead2, @androidx.annotation.NonNull final HeadView ivHead3, @androidx.annotation.NonNull final ImageView ivTitleIc, @androidx.annotation.NonNull final PrivilegeFlagView ivVipTag1, @androidx.annotation.NonNull final PrivilegeFlagView ivVipTag2, @androidx.annotation.NonNull final PrivilegeFlagView ivVipTag3, @androidx.annotation.NonNull final LinearLayout llNameInfo1, @androidx.annotation.NonNull final LinearLayout llNameInfo2, @androidx.annotation.NonNull final LinearLayout llNameInfo3, @androidx.annotation.NonNull final RelativeLayout rlBg, @androidx.annotation.NonNull final RelativeLayout rlInfo1, @androidx.annotation.NonNull final RelativeLayout rlInfo2, @androidx.annotation.NonNull final RelativeLayout rlInfo3, @androidx.annotation.NonNull final LoopGradientTextView tvName1, @androidx.annotation.NonNull final LoopGradientTextView tvName2, @androidx.annotation.NonNull final LoopGradientTextView tvName3, @androidx.annotation.NonNull final StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.ivHead1 = ivHead1;
        this.ivHead2 = ivHead2;
        this.ivHead3 = ivHead3;
        this.ivTitleIc = ivTitleIc;
        this.ivVipTag1 = ivVipTag1;
        this.ivVipTag2 = ivVipTag2;
        this.ivVipTag3 = ivVipTag3;
        this.llNameInfo1 = llNameInfo1;
        this.llNameInfo2 = llNameInfo2;
        this.llNameInfo3 = llNameInfo3;
        this.rlBg = rlBg;
        this.rlInfo1 = rlInfo1;
        this.rlInfo2 = rlInfo2;
        this.rlInfo3 = rlInfo3;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvTitle = tvTitle;
    }
}
