/*
 * Binds the views of the regression_shop_item_dialog layout, whose root is a FrameLayout, to typed
 * final fields. inflate builds the tree and passes it to bind, which looks up each required child
 * by id in a fixed order and throws at the first one missing. Only when all are found does it call
 * the private constructor. There is no nested binding here, and getRoot returns the FrameLayout
 * that bind received.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegressionShopItemDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView ivArrowLeft;
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final RelativeLayout llMain;
    /**
     * Unlike the item bindings this root is a FrameLayout, and the cast to it happens only when
     * the instance is built.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LudoSVGAView svgaOpenUnlock1;
    @NonNull
    public final LudoSVGAView svgaOpenUnlock2;
    @NonNull
    public final RtlViewPager vpSwitch;

    private RegressionShopItemDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrowLeft, @NonNull ImageView ivArrowRight, @NonNull RelativeLayout llMain, @NonNull LudoSVGAView svgaOpenUnlock1, @NonNull LudoSVGAView svgaOpenUnlock2, @NonNull RtlViewPager vpSwitch) {
        this.rootView = rootView;
        this.ivArrowLeft = ivArrowLeft;
        this.ivArrowRight = ivArrowRight;
        this.llMain = llMain;
        this.svgaOpenUnlock1 = svgaOpenUnlock1;
        this.svgaOpenUnlock2 = svgaOpenUnlock2;
        this.vpSwitch = vpSwitch;
    }

    @NonNull
    public static RegressionShopItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are created for the root; the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true addView is
     * called on it.
     */
    @NonNull
    public static RegressionShopItemDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.regression_shop_item_dialog, parent, false);
        if (attachToParent) {
            // Added before bind runs, so a bind failure leaves root already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegressionShopItemDialogBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the exception below names the first missing id.
        // Lookups stop at the first null.
        int id = R.id.iv_arrow_left;
        ImageView ivArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivArrowLeft != null) {
            id = R.id.iv_arrow_right;
            // Example: if iv_arrow_left is found and iv_arrow_right is not, id holds
            // R.id.iv_arrow_right when the chain falls through, and the message names
            // iv_arrow_right.
            ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight != null) {
                id = R.id.ll_main;
                RelativeLayout llMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (llMain != null) {
                    id = R.id.svga_open_unlock_1;
                    LudoSVGAView svgaOpenUnlock1 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                    if (svgaOpenUnlock1 != null) {
                        id = R.id.svga_open_unlock_2;
                        LudoSVGAView svgaOpenUnlock2 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                        if (svgaOpenUnlock2 != null) {
                            id = R.id.vp_switch;
                            // The view under vp_switch must be an RtlViewPager; any other class
                            // throws ClassCastException here.
                            RtlViewPager vpSwitch = (RtlViewPager) ViewBindings.findChildViewById(rootView, id);
                            if (vpSwitch != null) {
                                // A root that is not a FrameLayout fails this cast even after
                                // every child was found.
                                return new RegressionShopItemDialogBinding((FrameLayout) rootView, ivArrowLeft, ivArrowRight, llMain, svgaOpenUnlock1, svgaOpenUnlock2, vpSwitch);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
