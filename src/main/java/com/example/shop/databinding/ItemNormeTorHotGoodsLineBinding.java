/*
 * Wraps the hot-goods line layout, whose only bound view is its FrameLayout root. inflate leads to
 * bind, which looks up no children and so never reports a missing ID.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.shop.R;

public final class ItemNormeTorHotGoodsLineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemNormeTorHotGoodsLineBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNormeTorHotGoodsLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNormeTorHotGoodsLineBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_royal_store_hot_goods_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNormeTorHotGoodsLineBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView"; a root that is not a FrameLayout
        // throws ClassCastException on the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemNormeTorHotGoodsLineBinding((FrameLayout) rootView);
    }
}
