/*
 * Binds the gift record item layout: a RelativeLayout root with an inner ConstraintLayout, three
 * image views (one a CircleImageView), two CustomTextViews, two StrokeTextViews and a
 * LoopGradientTextView. inflate creates the tree and hands the root to bind, which resolves the
 * nine children by id in a fixed order. The object is built only when all nine lookups succeed;
 * otherwise bind throws naming the first missing id. After that the binding holds only final view
 * references; layout and attachment stay with the caller.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGiftRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The inner ConstraintLayout found under cl_main; the root itself is reached through getRoot.
     */
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ImageView ivDiamond;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final CustomTextView tvDate;

    @NonNull
    public final StrokeTextView tvDiamondNum;

    @NonNull
    public final LoopGradientTextView tvName;

    @NonNull
    public final StrokeTextView tvNum;

    @NonNull
    public final CustomTextView tvTips;

    /**
     * Private, so every instance comes from bind with all nine views already found and cast.
     */
    private ItemGiftRecordBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clMain, @NonNull ImageView ivDiamond, @NonNull ImageView ivGift, @NonNull CircleImageView ivHead, @NonNull CustomTextView tvDate, @NonNull StrokeTextView tvDiamondNum, @NonNull LoopGradientTextView tvName, @NonNull StrokeTextView tvNum, @NonNull CustomTextView tvTips) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.ivDiamond = ivDiamond;
        this.ivGift = ivGift;
        this.ivHead = ivHead;
        this.tvDate = tvDate;
        this.tvDiamondNum = tvDiamondNum;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root comes back detached, without layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; a parent passed in only supplies layout params
        // for the root.
        View root = inflater.inflate(R.layout.item_gift_record, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftRecordBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; id then holds its resource id.
        int id;
        missingId:
        {
            id = R.id.cl_main;
            // Looked up beneath rootView like the other children; an inner view under cl_main is
            // still found by the later lookups.
            ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.iv_diamond;
            ImageView ivDiamond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDiamond == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_head;
            // Expects a CircleImageView; another type under iv_head throws ClassCastException from
            // the cast.
            CircleImageView ivHead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_date;
            CustomTextView tvDate = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_diamond_num;
            StrokeTextView tvDiamondNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            // A tv_name view that is not a LoopGradientTextView fails this cast rather than
            // breaking out.
            LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            StrokeTextView tvNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            CustomTextView tvTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout root; another root type throws
            // ClassCastException.
            return new ItemGiftRecordBinding((RelativeLayout) rootView, clMain, ivDiamond, ivGift,
                    ivHead, tvDate, tvDiamondNum, tvName, tvNum, tvTips);
        }
        // If tv_date and tv_tips are both missing, id holds R.id.tv_date, since that lookup runs
        // first, so only tv_date is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
