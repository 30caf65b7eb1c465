/*
 * Wraps the item_vip_box_preview_info layout, whose root is itself the single ImageView, so
 * binding needs no child lookup and just casts the root.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.shop.R;

import androidx.viewbinding.ViewBinding;

public final class ItemVipBoxPreviewInfoBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivGoods;

    private ItemVipBoxPreviewInfoBinding(
            @NonNull ImageView rootView,
            @NonNull ImageView ivGoods
    ) {
        this.rootView = rootView;
        this.ivGoods = ivGoods;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipBoxPreviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipBoxPreviewInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_vip_box_preview_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipBoxPreviewInfoBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at run time, so this explicit test gives a NullPointerException
        // named rootView when null is passed.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the view passed in is not an ImageView.
        ImageView ivGoods = (ImageView) rootView;
        // The same object is passed twice, so getRoot() and ivGoods always refer to one view.
        return new ItemVipBoxPreviewInfoBinding(ivGoods, ivGoods);
    }
}
