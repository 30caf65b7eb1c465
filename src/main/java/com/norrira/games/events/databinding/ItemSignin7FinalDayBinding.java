/*
 * Exposes, as typed fields, the views of the item_signin_7_final_day layout: a FrameLayout root
 * holding two LudoSVGAView instances, coin and status images, text labels and a nested
 * RelativeLayout. The inflate overloads build the tree and pass its root to bind. Bind checks all
 * nine required children in field order and constructs the binding only when each is present;
 * otherwise it throws a NullPointerException that names the first absent id. Fields are final and
 * set once by the private constructor.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSignin7FinalDayBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to FrameLayout, so a root of another type
     * throws ClassCastException after all nine lookups pass.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found directly in the inflated tree, so the layout must contain it at inflate time rather
     * than behind a stub.
     */
    @NonNull
    public final LudoSVGAView csvBg;

    @NonNull
    public final LudoSVGAView csvFront;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivMiddleShow;

    @NonNull
    public final ImageView ivSigned;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final StrokeTextView tvCoinNum;

    @NonNull
    public final CustomTextView tvDayCount;

    /**
     * Declared as plain View, so any view class with this id satisfies bind.
     */
    @NonNull
    public final View viewFront;

    private ItemSignin7FinalDayBinding(@NonNull FrameLayout rootView, @NonNull LudoSVGAView csvBg,
            @NonNull LudoSVGAView csvFront, @NonNull ImageView ivCoin,
            @NonNull ImageView ivMiddleShow, @NonNull ImageView ivSigned,
            @NonNull RelativeLayout rlItem, @NonNull StrokeTextView tvCoinNum,
            @NonNull CustomTextView tvDayCount, @NonNull View viewFront) {
        this.rootView = rootView;
        this.csvBg = csvBg;
        this.csvFront = csvFront;
        this.ivCoin = ivCoin;
        this.ivMiddleShow = ivMiddleShow;
        this.ivSigned = ivSigned;
        this.rlItem = rlItem;
        this.tvCoinNum = tvCoinNum;
        this.tvDayCount = tvDayCount;
        this.viewFront = viewFront;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSignin7FinalDayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root stays detached without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignin7FinalDayBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching is done by addView below, so bind
        // runs on the inflated root whether or not it was added.
        View root = inflater.inflate(R.layout.item_signin_7_final_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignin7FinalDayBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup so a break leaves it naming the missing view; if
        // csv_bg is found but csv_front is not, the message names csv_front and the seven later
        // ids are never searched.
        missingId: {
            id = R.id.csv_bg;
            LudoSVGAView csvBg = ViewBindings.findChildViewById(rootView, id);
            if (csvBg == null) {
                break missingId;
            }

            id = R.id.csv_front;
            LudoSVGAView csvFront = ViewBindings.findChildViewById(rootView, id);
            if (csvFront == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.iv_middle_show;
            ImageView ivMiddleShow = ViewBindings.findChildViewById(rootView, id);
            if (ivMiddleShow == null) {
                break missingId;
            }

            id = R.id.iv_signed;
            ImageView ivSigned = ViewBindings.findChildViewById(rootView, id);
            if (ivSigned == null) {
                break missingId;
            }

            id = R.id.rl_item;
            RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
            if (rlItem == null) {
                break missingId;
            }

            id = R.id.tv_coin_num;
            StrokeTextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinNum == null) {
                break missingId;
            }

            id = R.id.tv_dayCount;
            CustomTextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDayCount == null) {
                break missingId;
            }

            id = R.id.view_front;
            View viewFront = ViewBindings.findChildViewById(rootView, id);
            if (viewFront == null) {
                break missingId;
            }

            return new ItemSignin7FinalDayBinding((FrameLayout) rootView, csvBg, csvFront, ivCoin,
                    ivMiddleShow, ivSigned, rlItem, tvCoinNum, tvDayCount, viewFront);
        }
        // Resolves the numeric id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
