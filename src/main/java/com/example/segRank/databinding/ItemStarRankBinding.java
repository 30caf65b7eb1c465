/*
 * Gives typed access to the twelve required child views of the item_star_rank layout, whose root
 * is a RelativeLayout. The inflate overloads create the view tree without attaching it during
 * inflation, optionally add it to a parent, and pass the new root to bind. bind resolves every
 * child id in a fixed order starting with badge_view. It either builds the immutable binding or
 * throws with the resource name of the first id not found.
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
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 明星排行item
 */
public final class ItemStarRankBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout, the type that bind casts the root to.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BadgeView badgeView;

    @NonNull
    public final FrameLayout ffRank;

    @NonNull
    public final ImageView ivCountry;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final HeadView ivHead;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final PrivilegeFlagView ivVipTag;

    @NonNull
    public final LinearLayout llCoin;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final StrokeTextView tvEarning;

    @NonNull
    public final LoopGradientTextView tvName;

    @NonNull
    public final StrokeTextView tvRank;

    /**
     * Only bind calls this, after checking that each view is non-null, so the annotated fields
     * always hold views that were found.
     */
    private ItemStarRankBinding(@NonNull RelativeLayout rootView, @NonNull BadgeView badgeView,
                                @NonNull FrameLayout ffRank, @NonNull ImageView ivCountry,
                                @NonNull ImageView ivFlag, @NonNull HeadView ivHead,
                                @NonNull ImageView ivStar, @NonNull PrivilegeFlagView ivVipTag,
                                @NonNull LinearLayout llCoin, @NonNull LinearLayout llName,
                                @NonNull StrokeTextView tvEarning, @NonNull LoopGradientTextView tvName,
                                @NonNull StrokeTextView tvRank) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.ffRank = ffRank;
        this.ivCountry = ivCountry;
        this.ivFlag = ivFlag;
        this.ivHead = ivHead;
        this.ivStar = ivStar;
        this.ivVipTag = ivVipTag;
        this.llCoin = llCoin;
        this.llName = llName;
        this.tvEarning = tvEarning;
        this.tvName = tvName;
        this.tvRank = tvRank;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating detached: no parent is given, so the caller must place getRoot() in
     * a container.
     */
    @NonNull
    public static ItemStarRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView.
     */
    @NonNull
    public static ItemStarRankBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attach set to false still lets parent, when non-null, generate layout
        // params for the root, and the call returns the root itself for bind.
        View root = inflater.inflate(R.layout.item_star_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the new root rather than parent keeps the lookups inside this item even after it
        // has been attached.
        return bind(root);
    }

    /**
     * rootView must be this layout's root, a RelativeLayout, or the cast before construction
     * throws ClassCastException.
     */
    @NonNull
    public static ItemStarRankBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it identifies the missing view.
        int id;
        // Each lookup that returns null breaks out of this labeled block and skips the constructor
        // call.
        missingId: {
            id = R.id.badge_view;
            BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.ff_rank;
            FrameLayout ffRank = ViewBindings.findChildViewById(rootView, id);
            if (ffRank == null) {
                break missingId;
            }

            id = R.id.iv_country;
            ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivCountry == null) {
                break missingId;
            }

            id = R.id.iv_flag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.iv_head;
            HeadView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_star;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.iv_vip_tag;
            PrivilegeFlagView ivVipTag = ViewBindings.findChildViewById(rootView, id);
            if (ivVipTag == null) {
                break missingId;
            }

            id = R.id.ll_coin;
            LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
            if (llCoin == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.tv_earning;
            StrokeTextView tvEarning = ViewBindings.findChildViewById(rootView, id);
            if (tvEarning == null) {
                break missingId;
            }

            id = R.id.tv_name;
            LoopGradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            StrokeTextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            // Runs only when all twelve lookups have succeeded.
            return new ItemStarRankBinding((RelativeLayout) rootView, badgeView, ffRank, ivCountry, ivFlag,
                    ivHead, ivStar, ivVipTag, llCoin, llName, tvEarning, tvName, tvRank);
        }
        // getResourceName gives package:type/entry text, so the exception names the first missing
        // id in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        // Any absent view thus fails here rather than surfacing later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
