/*
 * Holds direct references to the views of the item_unique_id layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, and bind can also be used on a view inflated
 * elsewhere. bind looks up thirteen required children by ID in a fixed order, and each lookup runs
 * only if the one before it found a view. The first missing child stops binding with a
 * NullPointerException naming that ID, while a root or child of an unexpected class fails its cast
 * with ClassCastException. Apart from these final references the object keeps no state.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUniqueIdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView ctvDiamondOri;

    @NonNull
    public final ImageView ivPriceIconOri;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llDiamonds;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlOldPrice;

    @NonNull
    public final CustomTextView stvRoyalCouponOff;

    @NonNull
    public final CustomTextView stvRoyalCouponOffAr;

    @NonNull
    public final StrokeTextView stvRoyalCouponOffNum;

    @NonNull
    public final LudoSVGAView svgaLabel;

    @NonNull
    public final StrokeTextView tvDiamondNum;

    @NonNull
    public final CustomTextView tvSoldOut;

    @NonNull
    public final UniqueIDView uniqueIdView;

    private ItemUniqueIdBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CustomTextView ctvDiamondOri,
            @NonNull ImageView ivPriceIconOri,
            @NonNull LinearLayout llCoupon,
            @NonNull LinearLayout llDiamonds,
            @NonNull RelativeLayout rlMain,
            @NonNull RelativeLayout rlOldPrice,
            @NonNull CustomTextView stvRoyalCouponOff,
            @NonNull CustomTextView stvRoyalCouponOffAr,
            @NonNull StrokeTextView stvRoyalCouponOffNum,
            @NonNull LudoSVGAView svgaLabel,
            @NonNull StrokeTextView tvDiamondNum,
            @NonNull CustomTextView tvSoldOut,
            @NonNull UniqueIDView uniqueIdView
    ) {
        this.rootView = rootView;
        this.ctvDiamondOri = ctvDiamondOri;
        this.ivPriceIconOri = ivPriceIconOri;
        this.llCoupon = llCoupon;
        this.llDiamonds = llDiamonds;
        this.rlMain = rlMain;
        this.rlOldPrice = rlOldPrice;
        this.stvRoyalCouponOff = stvRoyalCouponOff;
        this.stvRoyalCouponOffAr = stvRoyalCouponOffAr;
        this.stvRoyalCouponOffNum = stvRoyalCouponOffNum;
        this.svgaLabel = svgaLabel;
        this.tvDiamondNum = tvDiamondNum;
        this.tvSoldOut = tvSoldOut;
        this.uniqueIdView = uniqueIdView;
    }

    /**
     * Returns the same root object that was passed to bind, not a copy and not a fresh lookup.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUniqueIdBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the root's layout parameters are then not
        // taken from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUniqueIdBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater always gets false for attaching, so the returned view is the layout root
        // and never parent; parent still lets it create matching layout params, and when
        // attachToParent is true it must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_unique_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUniqueIdBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup falls out of this labeled block to the throw below, and because id
        // is assigned just before each lookup it names the child that was not found. Example: if
        // the first six views are found but stv_royal_coupon_off is not, id stays
        // R.id.stv_royal_coupon_off.
        missingId:
        {
            id = R.id.ctv_diamond_ori;
            // The casts assume each ID belongs to a view of the listed class; a view of another
            // class with the same ID throws ClassCastException here.
            CustomTextView ctvDiamondOri = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvDiamondOri != null) {
                id = R.id.iv_price_icon_ori;
                ImageView ivPriceIconOri = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivPriceIconOri != null) {
                    id = R.id.ll_coupon;
                    LinearLayout llCoupon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llCoupon != null) {
                        id = R.id.ll_diamonds;
                        LinearLayout llDiamonds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llDiamonds != null) {
                            id = R.id.rl_main;
                            RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (rlMain != null) {
                                id = R.id.rl_old_price;
                                RelativeLayout rlOldPrice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (rlOldPrice != null) {
                                    id = R.id.stv_royal_coupon_off;
                                    // Both stv_royal_coupon_off and stv_royal_coupon_off_ar are
                                    // required; the layout must contain each of them for binding
                                    // to succeed.
                                    CustomTextView stvRoyalCouponOff = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (stvRoyalCouponOff != null) {
                                        id = R.id.stv_royal_coupon_off_ar;
                                        CustomTextView stvRoyalCouponOffAr = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (stvRoyalCouponOffAr != null) {
                                            id = R.id.stv_royal_coupon_off_num;
                                            StrokeTextView stvRoyalCouponOffNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (stvRoyalCouponOffNum != null) {
                                                id = R.id.svga_label;
                                                LudoSVGAView svgaLabel = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                                                if (svgaLabel != null) {
                                                    id = R.id.tv_diamond_num;
                                                    StrokeTextView tvDiamondNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvDiamondNum != null) {
                                                        id = R.id.tv_sold_out;
                                                        CustomTextView tvSoldOut = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvSoldOut != null) {
                                                            id = R.id.unique_id_view;
                                                            UniqueIDView uniqueIdView = (UniqueIDView) ViewBindings.findChildViewById(rootView, id);
                                                            if (uniqueIdView != null) {
                                                                // Reached only when all thirteen lookups returned a
                                                                // view; the cast requires the layout root to be a
                                                                // RelativeLayout.
                                                                return new ItemUniqueIdBinding((RelativeLayout) rootView, ctvDiamondOri, ivPriceIconOri,
                                                                        llCoupon, llDiamonds, rlMain, rlOldPrice, stvRoyalCouponOff,
                                                                        stvRoyalCouponOffAr, stvRoyalCouponOffNum, svgaLabel, tvDiamondNum,
                                                                        tvSoldOut, uniqueIdView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Converts the ID left in id into its resource name so the exception text identifies the
        // missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        NullPointerException exception = new NullPointerException(message);
        // The error is thrown rather than returned, so callers of either inflate method also
        // receive it when the layout lacks a required view.
        throw exception;
    }
}
