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

/**
 * Binding for regression_shop_item_dialog. Unlike the item layouts, its root is a FrameLayout.
 */
public final class RegressionShopItemDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView ivArrowLeft;
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final RelativeLayout llMain;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LudoSVGAView svgaOpenUnlock1;
    @NonNull
    public final LudoSVGAView svgaOpenUnlock2;
    @NonNull
    public final RtlViewPager vpSwitch;

    private RegressionShopItemDialogBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout, @NonNull LudoSVGAView ludoSVGAView, @NonNull LudoSVGAView ludoSVGAView2, @NonNull RtlViewPager rtlViewPager) {
        this.rootView = frameLayout;
        this.ivArrowLeft = imageView;
        this.ivArrowRight = imageView2;
        this.llMain = relativeLayout;
        this.svgaOpenUnlock1 = ludoSVGAView;
        this.svgaOpenUnlock2 = ludoSVGAView2;
        this.vpSwitch = rtlViewPager;
    }

    @NonNull
    public static RegressionShopItemDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when z is false; with z true addView is called on it.
     */
    @NonNull
    public static RegressionShopItemDialogBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.regression_shop_item_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RegressionShopItemDialogBinding bind(@NonNull View view) {
        // i is reassigned before each lookup so the exception below names the first missing id.
        // Lookups stop at the first null.
        int i = R.id.iv_arrow_left;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_arrow_right;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.ll_main;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    i = R.id.svga_open_unlock_1;
                    LudoSVGAView ludoSVGAView = (LudoSVGAView) ViewBindings.findChildViewById(view, i);
                    if (ludoSVGAView != null) {
                        i = R.id.svga_open_unlock_2;
                        LudoSVGAView ludoSVGAView2 = (LudoSVGAView) ViewBindings.findChildViewById(view, i);
                        if (ludoSVGAView2 != null) {
                            i = R.id.vp_switch;
                            RtlViewPager rtlViewPager = (RtlViewPager) ViewBindings.findChildViewById(view, i);
                            if (rtlViewPager != null) {
                                // The cast to FrameLayout happens last. A mismatched root
                                // therefore fails with ClassCastException only after all six
                                // children are found.
                                return new RegressionShopItemDialogBinding((FrameLayout) view, imageView, imageView2, relativeLayout, ludoSVGAView, ludoSVGAView2, rtlViewPager);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
