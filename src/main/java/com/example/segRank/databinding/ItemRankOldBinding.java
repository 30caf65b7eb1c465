/*
 * Holds direct references to the thirteen required child views of the item_rank_old layout, whose
 * root is a RelativeLayout, so callers read fields instead of repeating id lookups. Every instance
 * comes from bind. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each child id in a fixed order and either constructs the binding or throws naming the
 * first id it could not find. All fields are final and set once, so a binding never switches to
 * other views.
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
import com.norrira.games.common.view.LeagueView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 旧版排行列表item
 */
public final class ItemRankOldBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it typed as RelativeLayout rather than plain
     * View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout ffRank;

    @NonNull
    public final ImageView ivCountry;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final HeadView ivHead;

    @NonNull
    public final LeagueView ivLeagueName;

    @NonNull
    public final ImageView ivRank;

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

    @NonNull
    public final BadgeView viewBadge;

    @NonNull
    public final PrivilegeFlagView vipFlag;

    /**
     * Private so that instances come only from bind, after every view has been found non-null.
     */
    private ItemRankOldBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ffRank,
                              @NonNull ImageView ivCountry, @NonNull ImageView ivFlag,
                              @NonNull HeadView ivHead, @NonNull LeagueView ivLeagueName, @NonNull ImageView ivRank,
                              @NonNull LinearLayout llCoin, @NonNull LinearLayout llName,
                              @NonNull StrokeTextView tvEarning, @NonNull LoopGradientTextView tvName,
                              @NonNull StrokeTextView tvRank, @NonNull BadgeView viewBadge,
                              @NonNull PrivilegeFlagView vipFlag) {
        this.rootView = rootView;
        this.ffRank = ffRank;
        this.ivCountry = ivCountry;
        this.ivFlag = ivFlag;
        this.ivHead = ivHead;
        this.ivLeagueName = ivLeagueName;
        this.ivRank = ivRank;
        this.llCoin = llCoin;
        this.llName = llName;
        this.tvEarning = tvEarning;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.viewBadge = viewBadge;
        this.vipFlag = vipFlag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no parent-generated layout params
     * and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ItemRankOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; when
     * it is false, parent may be null.
     */
    @NonNull
    public static ItemRankOldBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // Passing false here lets parent, when non-null, supply layout params while the call still
        // returns the new item root rather than the parent, which is what bind needs; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.item_rank_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child id under rootView in declaration order; rootView must be this layout's
     * RelativeLayout root or the cast on return throws ClassCastException.
     */
    @NonNull
    public static ItemRankOldBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so after a break it still names the view that was
        // missing.
        int id;
        // A failed lookup breaks out of this labeled block, skipping construction and falling
        // through to the error path; the block only ends normally by returning.
        missingId: {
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

            id = R.id.iv_league_name;
            LeagueView ivLeagueName = ViewBindings.findChildViewById(rootView, id);
            if (ivLeagueName == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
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

            id = R.id.view_badge;
            BadgeView viewBadge = ViewBindings.findChildViewById(rootView, id);
            if (viewBadge == null) {
                break missingId;
            }

            id = R.id.vip_flag;
            PrivilegeFlagView vipFlag = ViewBindings.findChildViewById(rootView, id);
            if (vipFlag == null) {
                break missingId;
            }

            // Reached only once all thirteen lookups have returned a view.
            return new ItemRankOldBinding((RelativeLayout) rootView, ffRank, ivCountry, ivFlag, ivHead,
                    ivLeagueName, ivRank, llCoin, llName, tvEarning, tvName, tvRank, viewBadge, vipFlag);
        }
        // Converts the numeric id to its resource name in package:type/entry form so the message
        // names the view; only the first missing id in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking any required view therefore fails at bind time rather than leaving a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
