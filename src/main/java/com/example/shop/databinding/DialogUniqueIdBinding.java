/*
 * Binds the dialog_unique_id layout, rooted in a ConstraintLayout, to typed fields for its
 * containers, image and text views, two LudoSVGAView instances, a UniqueTagDesView and a
 * UniqueIDView. Both inflate overloads produce the tree and defer to bind. bind resolves eighteen
 * child IDs in a fixed order and returns a binding only when all of them exist; otherwise it
 * throws with the resource name of the first missing one. The root is stored privately for getRoot
 * and also published as viewMain, so the two are the same object. All fields are final and set
 * once in the private constructor.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.uniqueid.view.UniqueTagDesView;

public final class DialogUniqueIdBinding implements ViewBinding {
    /**
     * Handed back by getRoot, and typed ConstraintLayout because bind casts the incoming view to
     * that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed LinearLayout rather than a Button class, so any listener set here applies to the whole
     * container.
     */
    @NonNull
    public final LinearLayout btnBuy;

    @NonNull
    public final FrameLayout flCoupon;

    @NonNull
    public final RelativeLayout flCut;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDiamonds;

    @NonNull
    public final LinearLayout llCouponBg;

    @NonNull
    public final LinearLayout llDiamonds;

    @NonNull
    public final CustomTextView stvRoyalCouponOff;

    @NonNull
    public final CustomTextView stvRoyalCouponOffAr;

    @NonNull
    public final StrokeTextView stvRoyalCouponOffNum;

    @NonNull
    public final LudoSVGAView svgaLabel;

    @NonNull
    public final LudoSVGAView svgaUniqueIdBg;

    @NonNull
    public final UniqueTagDesView tagDesView;

    @NonNull
    public final StrokeTextView tvNum;

    @NonNull
    public final StrokeTextView tvOldNum;

    @NonNull
    public final StrokeTextView tvTitle;

    @NonNull
    public final UniqueIDView uniqueIdView;

    /**
     * Plain View, so the view_bg lookup accepts a view of any class and cannot fail with
     * ClassCastException.
     */
    @NonNull
    public final View viewBg;

    /**
     * Same object as rootView, because bind assigns it by casting the root rather than by
     * searching.
     */
    @NonNull
    public final ConstraintLayout viewMain;

    private DialogUniqueIdBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnBuy, @NonNull FrameLayout flCoupon,
            @NonNull RelativeLayout flCut, @NonNull ImageView ivClose, @NonNull ImageView ivDiamonds,
            @NonNull LinearLayout llCouponBg, @NonNull LinearLayout llDiamonds,
            @NonNull CustomTextView stvRoyalCouponOff,
            @NonNull CustomTextView stvRoyalCouponOffAr,
            @NonNull StrokeTextView stvRoyalCouponOffNum, @NonNull LudoSVGAView svgaLabel,
            @NonNull LudoSVGAView svgaUniqueIdBg, @NonNull UniqueTagDesView tagDesView,
            @NonNull StrokeTextView tvNum, @NonNull StrokeTextView tvOldNum,
            @NonNull StrokeTextView tvTitle, @NonNull UniqueIDView uniqueIdView,
            @NonNull View viewBg, @NonNull ConstraintLayout viewMain) {
        // Reached only from bind after all eighteen lookups succeed, so every stored view is
        // non-null.
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.flCoupon = flCoupon;
        this.flCut = flCut;
        this.ivClose = ivClose;
        this.ivDiamonds = ivDiamonds;
        this.llCouponBg = llCouponBg;
        this.llDiamonds = llDiamonds;
        this.stvRoyalCouponOff = stvRoyalCouponOff;
        this.stvRoyalCouponOffAr = stvRoyalCouponOffAr;
        this.stvRoyalCouponOffNum = stvRoyalCouponOffNum;
        this.svgaLabel = svgaLabel;
        this.svgaUniqueIdBg = svgaUniqueIdBg;
        this.tagDesView = tagDesView;
        this.tvNum = tvNum;
        this.tvOldNum = tvOldNum;
        this.tvTitle = tvTitle;
        this.uniqueIdView = uniqueIdView;
        this.viewBg = viewBg;
        this.viewMain = viewMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the tree unattached and without a parent for its layout params; getRoot is in no view
     * tree until the caller adds it.
     */
    @NonNull
    public static DialogUniqueIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUniqueIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the ConstraintLayout root itself rather than the
        // parent. The parent, if given, only supplies layout params, and attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_unique_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUniqueIdBinding bind(@NonNull View rootView) {
        // The current ID is kept so that a missing view can be reported by name.
        int id;
        // Lookups run in declaration order, and each writes id first, so on a break id names the
        // first gap. With ll_coupon_bg absent, for example, the five views before it were found
        // and the twelve after it are never searched.
        missingId: {
            id = R.id.btn_buy;
            // Returns null when no descendant has the ID. A view of another class under the ID
            // throws ClassCastException here rather than breaking out.
            LinearLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.fl_coupon;
            FrameLayout flCoupon = ViewBindings.findChildViewById(rootView, id);
            if (flCoupon == null) {
                break missingId;
            }

            id = R.id.fl_cut;
            RelativeLayout flCut = ViewBindings.findChildViewById(rootView, id);
            if (flCut == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_diamonds;
            ImageView ivDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamonds == null) {
                break missingId;
            }

            id = R.id.ll_coupon_bg;
            LinearLayout llCouponBg = ViewBindings.findChildViewById(rootView, id);
            if (llCouponBg == null) {
                break missingId;
            }

            id = R.id.ll_diamonds;
            LinearLayout llDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (llDiamonds == null) {
                break missingId;
            }

            id = R.id.stv_royal_coupon_off;
            CustomTextView stvRoyalCouponOff = ViewBindings.findChildViewById(rootView, id);
            if (stvRoyalCouponOff == null) {
                break missingId;
            }

            id = R.id.stv_royal_coupon_off_ar;
            CustomTextView stvRoyalCouponOffAr = ViewBindings.findChildViewById(rootView, id);
            if (stvRoyalCouponOffAr == null) {
                break missingId;
            }

            id = R.id.stv_royal_coupon_off_num;
            StrokeTextView stvRoyalCouponOffNum = ViewBindings.findChildViewById(rootView, id);
            if (stvRoyalCouponOffNum == null) {
                break missingId;
            }

            id = R.id.svga_label;
            LudoSVGAView svgaLabel = ViewBindings.findChildViewById(rootView, id);
            if (svgaLabel == null) {
                break missingId;
            }

            id = R.id.svga_unique_id_bg;
            LudoSVGAView svgaUniqueIdBg = ViewBindings.findChildViewById(rootView, id);
            if (svgaUniqueIdBg == null) {
                break missingId;
            }

            id = R.id.tag_des_view;
            UniqueTagDesView tagDesView = ViewBindings.findChildViewById(rootView, id);
            if (tagDesView == null) {
                break missingId;
            }

            id = R.id.tv_num;
            StrokeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_old_num;
            StrokeTextView tvOldNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOldNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.unique_id_view;
            UniqueIDView uniqueIdView = ViewBindings.findChildViewById(rootView, id);
            if (uniqueIdView == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Taken by cast, not by search, because the root is the view itself; a root that is
            // not a ConstraintLayout fails here.
            ConstraintLayout viewMain = (ConstraintLayout) rootView;

            // The root is cast a second time for the private field, so rootView and viewMain end
            // up identical.
            return new DialogUniqueIdBinding((ConstraintLayout) rootView, btnBuy, flCoupon, flCut,
                    ivClose, ivDiamonds, llCouponBg, llDiamonds, stvRoyalCouponOff,
                    stvRoyalCouponOffAr, stvRoyalCouponOffNum, svgaLabel, svgaUniqueIdBg,
                    tagDesView, tvNum, tvOldNum, tvTitle, uniqueIdView, viewBg, viewMain);
        }
        // Converts the remembered ID to its package:type/entry name, for example one ending in
        // id/ll_coupon_bg, and reports it through a NullPointerException, which leaves the failure
        // unchecked for callers.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
