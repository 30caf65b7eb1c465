/*
 * Inflates or wraps the domino skin screen layout and hands callers typed references to 25 of its
 * views, each a public final field, plus the root through getRoot. Both inflate overloads end in
 * bind, which looks up every required child id in a fixed order and builds the binding only if all
 * are found. The root itself is cast to RelativeLayout rather than looked up, and is exposed both
 * as the root and as llMain. A missing id ends in a NullPointerException that names the first
 * absent view, so a binding never holds a null field.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CouponEntryView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TitleWithDiamondView;
import com.norrira.games.skin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only references fixed at construction, so one instance stays tied to the view tree it was
 * bound to and is rebuilt by calling bind or inflate again for a new tree.
 */
public final class FragmentDominoSkinBinding implements ViewBinding {
    /**
     * Set to the same object as llMain, because bind passes the cast root for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flExchange;

    @NonNull
    public final ImageView ivCardBack;

    @NonNull
    public final CouponEntryView ivCoupon;

    @NonNull
    public final ImageView ivDominoTheme;

    @NonNull
    public final ImageView ivDominoThemeDot;

    @NonNull
    public final ImageView ivDotCardBack;

    @NonNull
    public final ImageView ivDotExchange;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ImageView ivRulesSkin;

    @NonNull
    public final LinearLayout llFilterBar;

    @NonNull
    public final LinearLayout llLoadData;

    /**
     * Not found by id lookup: bind assigns the root view itself here, so llMain == getRoot() for
     * every instance.
     */
    @NonNull
    public final RelativeLayout llMain;

    @NonNull
    public final LinearLayout llNavigation;

    @NonNull
    public final RelativeLayout rlCardBack;

    @NonNull
    public final RelativeLayout rlDominoTheme;

    @NonNull
    public final RecyclerView rvSkinList;

    @NonNull
    public final HorizontalScrollView svFilter;

    @NonNull
    public final TitleWithDiamondView titleView;

    @NonNull
    public final CustomTextView tvCardBack;

    @NonNull
    public final CustomTextView tvDominoTheme;

    @NonNull
    public final CustomTextView tvTips;

    @NonNull
    public final View viewSkinDivider;

    @NonNull
    public final LinearLayout viewSwitchLeftChectBg;

    @NonNull
    public final LinearLayout viewSwitchRightChectBg;

    @NonNull
    public final View viewTopLeftBg;

    /**
     * Private and reached only from bind, which passes the views in this exact positional order;
     * adding a view means changing the fields, this signature and the call in bind together.
     */
    private FragmentDominoSkinBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flExchange, @NonNull ImageView ivCardBack, @NonNull CouponEntryView ivCoupon, @NonNull ImageView ivDominoTheme, @NonNull ImageView ivDominoThemeDot, @NonNull ImageView ivDotCardBack, @NonNull ImageView ivDotExchange, @NonNull ImageView ivEmpty, @NonNull ImageView ivRulesSkin, @NonNull LinearLayout llFilterBar, @NonNull LinearLayout llLoadData, @NonNull RelativeLayout llMain, @NonNull LinearLayout llNavigation, @NonNull RelativeLayout rlCardBack, @NonNull RelativeLayout rlDominoTheme, @NonNull RecyclerView rvSkinList, @NonNull HorizontalScrollView svFilter, @NonNull TitleWithDiamondView titleView, @NonNull CustomTextView tvCardBack, @NonNull CustomTextView tvDominoTheme, @NonNull CustomTextView tvTips, @NonNull View viewSkinDivider, @NonNull LinearLayout viewSwitchLeftChectBg, @NonNull LinearLayout viewSwitchRightChectBg, @NonNull View viewTopLeftBg) {
        this.rootView = rootView;
        this.flExchange = flExchange;
        this.ivCardBack = ivCardBack;
        this.ivCoupon = ivCoupon;
        this.ivDominoTheme = ivDominoTheme;
        this.ivDominoThemeDot = ivDominoThemeDot;
        this.ivDotCardBack = ivDotCardBack;
        this.ivDotExchange = ivDotExchange;
        this.ivEmpty = ivEmpty;
        this.ivRulesSkin = ivRulesSkin;
        this.llFilterBar = llFilterBar;
        this.llLoadData = llLoadData;
        this.llMain = llMain;
        this.llNavigation = llNavigation;
        this.rlCardBack = rlCardBack;
        this.rlDominoTheme = rlDominoTheme;
        this.rvSkinList = rvSkinList;
        this.svFilter = svFilter;
        this.titleView = titleView;
        this.tvCardBack = tvCardBack;
        this.tvDominoTheme = tvDominoTheme;
        this.tvTips = tvTips;
        this.viewSkinDivider = viewSkinDivider;
        this.viewSwitchLeftChectBg = viewSwitchLeftChectBg;
        this.viewSwitchRightChectBg = viewSwitchRightChectBg;
        this.viewTopLeftBg = viewTopLeftBg;
    }

    /**
     * Returns the same root view that was passed to bind. It satisfies ViewBinding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the layout's root has no parent to build layout params from and the
     * caller must attach and size it.
     */
    @NonNull
    public static FragmentDominoSkinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDominoSkinBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the returned view is the layout's own root
        // and not the parent, which bind needs in order to cast it to RelativeLayout.
        View root = inflater.inflate(R.layout.fragment_domino_skin, parent, false);
        if (attachToParent) {
            // Attaching happens here, after inflation and before bind, so the lookups in bind run
            // on a tree already placed in the parent.
            parent.addView(root);
        }
        // Any missing child view surfaces here as the exception thrown by bind.
        return bind(root);
    }

    @NonNull
    public static FragmentDominoSkinBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.fl_exchange;
            // Each cast assumes the view under that id has the declared type; a view of another
            // type with the same id throws ClassCastException here rather than the missing-id
            // error.
            FrameLayout flExchange = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flExchange == null) {
                // Stops at the first absent view, so later ids are not checked and only this one
                // is reported.
                break missingId;
            }

            id = R.id.iv_card_back;
            ImageView ivCardBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCardBack == null) {
                break missingId;
            }

            id = R.id.iv_coupon;
            CouponEntryView ivCoupon = (CouponEntryView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoupon == null) {
                break missingId;
            }

            id = R.id.iv_domino_theme;
            ImageView ivDominoTheme = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDominoTheme == null) {
                break missingId;
            }

            id = R.id.iv_domino_theme_dot;
            ImageView ivDominoThemeDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDominoThemeDot == null) {
                break missingId;
            }

            id = R.id.iv_dot_card_back;
            ImageView ivDotCardBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDotCardBack == null) {
                break missingId;
            }

            id = R.id.iv_dot_exchange;
            ImageView ivDotExchange = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDotExchange == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_rules_skin;
            ImageView ivRulesSkin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRulesSkin == null) {
                break missingId;
            }

            id = R.id.ll_filter_bar;
            LinearLayout llFilterBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFilterBar == null) {
                break missingId;
            }

            id = R.id.ll_load_data;
            LinearLayout llLoadData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLoadData == null) {
                break missingId;
            }

            // findChildViewById searches only the root's children, so the root is taken by cast
            // with no null check and no change to id.
            RelativeLayout llMain = (RelativeLayout) rootView;

            id = R.id.ll_navigation;
            LinearLayout llNavigation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNavigation == null) {
                break missingId;
            }

            id = R.id.rl_card_back;
            RelativeLayout rlCardBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlCardBack == null) {
                break missingId;
            }

            id = R.id.rl_domino_theme;
            RelativeLayout rlDominoTheme = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlDominoTheme == null) {
                break missingId;
            }

            id = R.id.rv_skin_list;
            RecyclerView rvSkinList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSkinList == null) {
                break missingId;
            }

            id = R.id.sv_filter;
            HorizontalScrollView svFilter = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (svFilter == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleWithDiamondView titleView = (TitleWithDiamondView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_card_back;
            CustomTextView tvCardBack = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCardBack == null) {
                break missingId;
            }

            id = R.id.tv_domino_theme;
            CustomTextView tvDominoTheme = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDominoTheme == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            CustomTextView tvTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.view_skin_divider;
            // Kept as a plain View with no cast, so any view type is accepted for this id.
            View viewSkinDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewSkinDivider == null) {
                break missingId;
            }

            id = R.id.view_switch_left_chect_bg;
            LinearLayout viewSwitchLeftChectBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewSwitchLeftChectBg == null) {
                break missingId;
            }

            id = R.id.view_switch_right_chect_bg;
            LinearLayout viewSwitchRightChectBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewSwitchRightChectBg == null) {
                break missingId;
            }

            id = R.id.view_top_left_bg;
            View viewTopLeftBg = ViewBindings.findChildViewById(rootView, id);
            if (viewTopLeftBg == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the root is passed twice, as rootView and
            // as llMain.
            return new FragmentDominoSkinBinding((RelativeLayout) rootView, flExchange, ivCardBack,
                    ivCoupon, ivDominoTheme, ivDominoThemeDot, ivDotCardBack, ivDotExchange, ivEmpty,
                    ivRulesSkin, llFilterBar, llLoadData, llMain, llNavigation, rlCardBack, rlDominoTheme,
                    rvSkinList, svFilter, titleView, tvCardBack, tvDominoTheme, tvTips, viewSkinDivider,
                    viewSwitchLeftChectBg, viewSwitchRightChectBg, viewTopLeftBg);
        }
        // For example, if fl_exchange and iv_card_back are found but iv_coupon is not, id still
        // holds R.id.iv_coupon and getResourceName returns a name of the form package:id/iv_coupon
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing layout view as a NullPointerException whose message carries the
        // resource name, not the number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
