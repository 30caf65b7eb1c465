/*
 * Binds the item_royal_lottery_result layout, whose root is a RelativeLayout, to six named child
 * views: a FrameLayout, four ImageViews and a StrokeTextView. Either inflate overload builds the
 * tree and hands it to bind. bind finds each child by id and builds the binding only when all six
 * exist. getRoot returns the same RelativeLayout that bind was given.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoyalLotteryResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flImg;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCorner;

    @NonNull
    public final ImageView ivFragment;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final StrokeTextView tvTime;

    private ItemRoyalLotteryResultBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flImg,
            @NonNull ImageView ivBg, @NonNull ImageView ivCorner, @NonNull ImageView ivFragment,
            @NonNull ImageView ivImg, @NonNull StrokeTextView tvTime) {
        this.rootView = rootView;
        this.flImg = flImg;
        this.ivBg = ivBg;
        this.ivCorner = ivCorner;
        this.ivFragment = ivFragment;
        this.ivImg = ivImg;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoyalLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so a non-null parent only supplies layout params. Attaching
     * happens here only on request, and needs a non-null parent or addView throws
     * NullPointerException.
     */
    @NonNull
    public static ItemRoyalLotteryResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_royal_lottery_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoyalLotteryResultBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so a missing view can be reported by name.
        int id;
        // Six lookups run in fixed order, and a break on the first missing view leaves id at that
        // lookup. If fl_img, iv_bg and iv_corner exist but iv_fragment does not, the error names
        // iv_fragment, and iv_img and tv_time are never searched.
        missingId: {
            id = R.id.fl_img;
            FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
            if (flImg == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_corner;
            ImageView ivCorner = ViewBindings.findChildViewById(rootView, id);
            if (ivCorner == null) {
                break missingId;
            }

            id = R.id.iv_fragment;
            ImageView ivFragment = ViewBindings.findChildViewById(rootView, id);
            if (ivFragment == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_time;
            StrokeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new ItemRoyalLotteryResultBinding((RelativeLayout) rootView, flImg, ivBg, ivCorner, ivFragment,
                    ivImg, tvTime);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
