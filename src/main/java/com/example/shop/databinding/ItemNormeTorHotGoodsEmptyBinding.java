/*
 * Wraps the FrameLayout inflated from R.layout.item_royal_store_hot_goods_empty; no child views
 * are looked up, so binding only null-checks and casts the root.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;

import androidx.viewbinding.ViewBinding;

public final class ItemNormeTorHotGoodsEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemNormeTorHotGoodsEmptyBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNormeTorHotGoodsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the parent only supplies layout params, then attaches with
     * addView on request; attachToParent true with a null parent throws NullPointerException at
     * addView.
     */
    @NonNull
    public static ItemNormeTorHotGoodsEmptyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_royal_store_hot_goods_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNormeTorHotGoodsEmptyBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null argument is turned into a
        // NullPointerException named "rootView" here, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemNormeTorHotGoodsEmptyBinding((FrameLayout) rootView);
    }
}
