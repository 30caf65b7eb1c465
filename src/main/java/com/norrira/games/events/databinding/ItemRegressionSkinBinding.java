/*
 * Gives typed access to the views of the item_regression_skin layout. Both inflate overloads build
 * the view tree and pass its root to bind. Bind looks up each required child by id in a fixed
 * order and calls the private constructor only when all five are found; otherwise it throws, so a
 * binding never holds a null view.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRegressionSkinBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to RelativeLayout, so a root of another type
     * throws ClassCastException once every child is found.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSkin;

    @NonNull
    public final LinearLayout llBuy;

    @NonNull
    public final StrokeTextView tvCostCoin;

    @NonNull
    public final StrokeTextView tvOwed;

    @NonNull
    public final StrokeTextView tvTitle;

    private ItemRegressionSkinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSkin,
            @NonNull LinearLayout llBuy, @NonNull StrokeTextView tvCostCoin,
            @NonNull StrokeTextView tvOwed, @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.ivSkin = ivSkin;
        this.llBuy = llBuy;
        this.tvCostCoin = tvCostCoin;
        this.tvOwed = tvOwed;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegressionSkinBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegressionSkinBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is a separate addView, so
        // bind sees the same root either way.
        View root = inflater.inflate(R.layout.item_regression_skin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegressionSkinBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so after a break id names the absent view; if
        // tv_cost_coin is missing, the message names it and tv_owed and tv_title are never
        // searched.
        missingId: {
            id = R.id.iv_skin;
            ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
            if (ivSkin == null) {
                break missingId;
            }

            id = R.id.ll_buy;
            LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
            if (llBuy == null) {
                break missingId;
            }

            id = R.id.tv_cost_coin;
            StrokeTextView tvCostCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCostCoin == null) {
                break missingId;
            }

            id = R.id.tv_owed;
            StrokeTextView tvOwed = ViewBindings.findChildViewById(rootView, id);
            if (tvOwed == null) {
                break missingId;
            }

            id = R.id.tv_title;
            StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemRegressionSkinBinding((RelativeLayout) rootView, ivSkin, llBuy,
                    tvCostCoin, tvOwed, tvTitle);
        }
        // Turns the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
