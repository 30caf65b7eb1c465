/*
 * Wraps the rl_shop_item_divider layout, a FrameLayout root with no child views that the code
 * looks up, so the binding holds only the root.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;

import androidx.viewbinding.ViewBinding;

public final class RlShopItemDividerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private RlShopItemDividerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RlShopItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RlShopItemDividerBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The root is returned without attaching; when attachToParent is true it is added to
        // parent, which must then be non-null.
        View root = inflater.inflate(R.layout.rl_shop_item_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RlShopItemDividerBinding bind(@NonNull View rootView) {
        // An explicit null check, since @NonNull does not block a null argument at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The passed view must be a FrameLayout, or this cast throws ClassCastException.
        return new RlShopItemDividerBinding((FrameLayout) rootView);
    }
}
