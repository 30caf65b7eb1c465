/*
 * Collects the views of the room_item_purchase_top_card layout into one object with typed, final,
 * non-null fields. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or call bind on a view tree they already hold. bind looks up each required
 * child by id in a fixed order and builds the binding only when every one is found; otherwise it
 * throws and names the first id it could not find. After construction the object holds nothing
 * else, and getRoot hands back the top-level ConstraintLayout so it can be placed on screen.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemPurchaseTopCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout bottom;
    @NonNull
    public final ConstraintLayout card;
    @NonNull
    public final Guideline guide1;
    @NonNull
    public final Guideline guide2;
    @NonNull
    public final Guideline guide3;
    @NonNull
    public final ImageView ivBuy;
    @NonNull
    public final ImageView ivDiamonds;
    @NonNull
    public final AutoMirrorImageView ivRecord;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llBuy;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final RoundImageView sdvHeader;
    @NonNull
    public final StrokeTextView tvBuy;
    @NonNull
    public final CustomTextView tvCurrentBid;
    @NonNull
    public final CustomTextView tvId;
    @NonNull
    public final CustomTextView tvName;
    @NonNull
    public final CustomTextView tvPrice;
    @NonNull
    public final CustomTextView tvRameningTime;
    @NonNull
    public final CustomTextView tvState;
    @NonNull
    public final Chronometer tvTime;
    @NonNull
    public final CustomTextView tvTips;
    @NonNull
    public final CustomTextView tvTopCardNum;
    @NonNull
    public final View vLine;
    private RoomItemPurchaseTopCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bottom, @NonNull ConstraintLayout card, @NonNull Guideline guide1,
            @NonNull Guideline guide2, @NonNull Guideline guide3, @NonNull ImageView ivBuy,
            @NonNull ImageView ivDiamonds, @NonNull AutoMirrorImageView ivRecord,
            @NonNull View line, @NonNull LinearLayout llBuy, @NonNull LinearLayout llInfo,
            @NonNull RoundImageView sdvHeader, @NonNull StrokeTextView tvBuy,
            @NonNull CustomTextView tvCurrentBid, @NonNull CustomTextView tvId,
            @NonNull CustomTextView tvName, @NonNull CustomTextView tvPrice,
            @NonNull CustomTextView tvRameningTime, @NonNull CustomTextView tvState,
            @NonNull Chronometer tvTime, @NonNull CustomTextView tvTips,
            @NonNull CustomTextView tvTopCardNum, @NonNull View vLine) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.card = card;
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.guide3 = guide3;
        this.ivBuy = ivBuy;
        this.ivDiamonds = ivDiamonds;
        this.ivRecord = ivRecord;
        this.line = line;
        this.llBuy = llBuy;
        this.llInfo = llInfo;
        this.sdvHeader = sdvHeader;
        this.tvBuy = tvBuy;
        this.tvCurrentBid = tvCurrentBid;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvRameningTime = tvRameningTime;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
        this.tvTopCardNum = tvTopCardNum;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemPurchaseTopCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemPurchaseTopCardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attachToParent is true: the parent only supplies
        // layout params for the root, and attaching is done by hand below, so the inflater returns
        // the layout root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.room_item_purchase_top_card, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemPurchaseTopCardBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break it still names the view
        // that was missing.
        int id;
        // Each step sets id, looks the view up under rootView and breaks out of this labelled
        // block at the first null; reaching the return means all 23 children were found. For
        // example, if bottom exists but card does not, the block is left with id equal to
        // R.id.card and the remaining lookups are skipped.
        missingId: {
            id = R.id.bottom;
            FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }
            id = R.id.card;
            ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.guide1;
            Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
            if (guide1 == null) {
                break missingId;
            }
            id = R.id.guide2;
            Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
            if (guide2 == null) {
                break missingId;
            }
            id = R.id.guide3;
            Guideline guide3 = ViewBindings.findChildViewById(rootView, id);
            if (guide3 == null) {
                break missingId;
            }
            id = R.id.ivBuy;
            ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
            if (ivBuy == null) {
                break missingId;
            }
            id = R.id.iv_diamonds;
            ImageView ivDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamonds == null) {
                break missingId;
            }
            id = R.id.ivRecord;
            AutoMirrorImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivRecord == null) {
                break missingId;
            }
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.llBuy;
            LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
            if (llBuy == null) {
                break missingId;
            }
            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }
            id = R.id.sdv_header;
            RoundImageView sdvHeader = ViewBindings.findChildViewById(rootView, id);
            if (sdvHeader == null) {
                break missingId;
            }
            id = R.id.tvBuy;
            StrokeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }
            id = R.id.tvCurrentBid;
            CustomTextView tvCurrentBid = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentBid == null) {
                break missingId;
            }
            id = R.id.tv_id;
            CustomTextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }
            id = R.id.tv_name;
            CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_price;
            CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tvRameningTime;
            CustomTextView tvRameningTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRameningTime == null) {
                break missingId;
            }
            id = R.id.tvState;
            CustomTextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }
            id = R.id.tv_time;
            Chronometer tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_tips;
            CustomTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }
            id = R.id.tvTopCardNum;
            CustomTextView tvTopCardNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTopCardNum == null) {
                break missingId;
            }
            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }
            // Arguments must keep the constructor's order; many share a type, such as the three
            // Guidelines and the CustomTextViews, so swapping two would still compile but bind the
            // wrong views.
            return new RoomItemPurchaseTopCardBinding((ConstraintLayout) rootView, bottom, card,
                    guide1, guide2, guide3, ivBuy, ivDiamonds, ivRecord, line, llBuy, llInfo,
                    sdvHeader, tvBuy, tvCurrentBid, tvId, tvName, tvPrice, tvRameningTime, tvState,
                    tvTime, tvTips, tvTopCardNum, vLine);
        }
        // Turns the numeric id into its full resource name, in package:id/entry form ending in
        // id/card for the example above, so the message tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
