/*
 * Binds the item_royal_home_recomd_item layout. inflate builds the view tree, and bind looks up
 * one ImageView and two StrokeTextViews under the FrameLayout root and keeps them in final fields.
 * Both inflate overloads end in bind, so every instance holds all three views. If any one is
 * absent, bind throws rather than returning a partly filled binding.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoyalHomeRecomdItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final StrokeTextView stvExpNum;

    @NonNull
    public final StrokeTextView stvTitle;

    private ItemRoyalHomeRecomdItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGoods,
            @NonNull StrokeTextView stvExpNum, @NonNull StrokeTextView stvTitle) {
        this.rootView = rootView;
        this.ivGoods = ivGoods;
        this.stvExpNum = stvExpNum;
        this.stvTitle = stvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoyalHomeRecomdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the parent only supplies layout params, then calls addView
     * itself; attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ItemRoyalHomeRecomdItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_royal_home_recomd_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoyalHomeRecomdItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so a missing view can be reported by name.
        int id;
        // Lookups run in field order, and the first null breaks out of the block and skips the
        // rest. For example, with iv_goods found but stv_exp_num absent, id still holds
        // R.id.stv_exp_num and the message names it.
        missingId: {
            id = R.id.iv_goods;
            ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.stv_exp_num;
            StrokeTextView stvExpNum = ViewBindings.findChildViewById(rootView, id);
            if (stvExpNum == null) {
                break missingId;
            }

            id = R.id.stv_title;
            StrokeTextView stvTitle = ViewBindings.findChildViewById(rootView, id);
            if (stvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new ItemRoyalHomeRecomdItemBinding((FrameLayout) rootView, ivGoods, stvExpNum, stvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
