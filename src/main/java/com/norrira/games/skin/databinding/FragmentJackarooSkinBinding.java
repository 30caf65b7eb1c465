/*
 * Binds the views of the fragment_jackaroo_skin layout to typed, final fields so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by ID in a fixed order and builds the binding only once all of them
 * are found. The first missing one aborts with an exception that names its ID. The resulting
 * object holds the root plus one reference per view and never changes after construction.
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
 * One instance wraps one inflated view tree, and its fields are set once in the constructor, so
 * each new inflation needs a new binding.
 */
public final class FragmentJackarooSkinBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flExchange;

    @NonNull
    public final CouponEntryView ivCoupon;

    @NonNull
    public final ImageView ivDotExchange;

    @NonNull
    public final ImageView ivDotPoker;

    @NonNull
    public final ImageView ivDotTable;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ImageView ivPoker;

    @NonNull
    public final ImageView ivTable;

    @NonNull
    public final LinearLayout llFilterBar;

    @NonNull
    public final LinearLayout llLoadData;

    /**
     * Refers to the same RelativeLayout object as rootView, because bind casts the root itself
     * into this field instead of searching for a child.
     */
    @NonNull
    public final RelativeLayout llMain;

    @NonNull
    public final RelativeLayout llPoker;

    @NonNull
    public final RelativeLayout llTable;

    @NonNull
    public final LinearLayout llTitleSelect;

    @NonNull
    public final RecyclerView rvSkinList;

    @NonNull
    public final HorizontalScrollView svFilter;

    @NonNull
    public final TitleWithDiamondView titleView;

    @NonNull
    public final CustomTextView tvPoker;

    @NonNull
    public final CustomTextView tvTable;

    @NonNull
    public final CustomTextView tvTips;

    @NonNull
    public final View viewSkinDivider;

    /**
     * Private so that instances only come from bind, which checks that every argument was found
     * and is non-null before calling it.
     */
    private FragmentJackarooSkinBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flExchange,
            @NonNull CouponEntryView ivCoupon, @NonNull ImageView ivDotExchange, @NonNull ImageView ivDotPoker,
            @NonNull ImageView ivDotTable, @NonNull ImageView ivEmpty, @NonNull ImageView ivPoker,
            @NonNull ImageView ivTable, @NonNull LinearLayout llFilterBar, @NonNull LinearLayout llLoadData,
            @NonNull RelativeLayout llMain, @NonNull RelativeLayout llPoker, @NonNull RelativeLayout llTable,
            @NonNull LinearLayout llTitleSelect, @NonNull RecyclerView rvSkinList,
            @NonNull HorizontalScrollView svFilter, @NonNull TitleWithDiamondView titleView,
            @NonNull CustomTextView tvPoker, @NonNull CustomTextView tvTable, @NonNull CustomTextView tvTips,
            @NonNull View viewSkinDivider) {
        this.rootView = rootView;
        this.flExchange = flExchange;
        this.ivCoupon = ivCoupon;
        this.ivDotExchange = ivDotExchange;
        this.ivDotPoker = ivDotPoker;
        this.ivDotTable = ivDotTable;
        this.ivEmpty = ivEmpty;
        this.ivPoker = ivPoker;
        this.ivTable = ivTable;
        this.llFilterBar = llFilterBar;
        this.llLoadData = llLoadData;
        this.llMain = llMain;
        this.llPoker = llPoker;
        this.llTable = llTable;
        this.llTitleSelect = llTitleSelect;
        this.rvSkinList = rvSkinList;
        this.svFilter = svFilter;
        this.titleView = titleView;
        this.tvPoker = tvPoker;
        this.tvTable = tvTable;
        this.tvTips = tvTips;
        this.viewSkinDivider = viewSkinDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object that the llMain field holds.
        return rootView;
    }

    /**
     * Inflates {@link FragmentJackarooSkinBinding} by {@link LayoutInflater},
     * {@link ViewGroup},
     * and attaches the {@link View}s ref to its properties.
     *
     * @param inflater
     *            This is passed to inflate the views for the new {@link View} in
     *            this fragment
     * @param container
     *            Attaches {@link View} to the parent ViewGroup.
     * @param attachToParent
     *            Attaches {@link View} to the parent ViewGroup on
     *            {@code true}.
     *
     * @return view binding
     */
    @NonNull
    public static FragmentJackarooSkinBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
            boolean attachToParent) {
        // The container is passed with attachToParent false, so it only supplies layout parameters
        // and the returned view is the inflated layout rather than the container. Attaching is
        // done separately below.
        @NonNull
        View binding = inflater.inflate(R.layout.fragment_jackaroo_skin, container, false);

        // When attachToParent is true the container must not be null, because addView is called on
        // it directly.
        if (attachToParent) {
            container.addView(binding);
        }

        // bind runs after any attachment, so a missing ID still throws even though the view was
        // already added to the container.
        return bind(binding);
    }

    /**
     * Inflates {@link FragmentJackarooSkinBinding} by {@link LayoutInflater},
     * and attaches the {@link View}s ref to its properties.
     *
     * @param inflater
     *            This is passed to inflate the views for the new {@link View} in
     *            this fragment
     *
     * @return view binding
     */
    @NonNull
    public static FragmentJackarooSkinBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null container, so the root is inflated without a parent to resolve its layout
        // parameters against and is never attached. The caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Binds the layout view and attaches the {@link View} references.
     *
     * @param rootView
     *            root view
     *
     * @return view binding
     */
    @NonNull
    public static FragmentJackarooSkinBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. It is declared outside the labeled block so the
        // failure path below can still read the ID that was missing.
        int id;
        // Any break from this block skips the constructor call and falls through to the exception,
        // so reaching the return means every view was found. Lookups run in field order: if both
        // iv_coupon and tv_tips are absent, the message names iv_coupon.
        missingId: {
            id = R.id.fl_exchange;
            // Each cast assumes the view under that ID has the declared type. A view of a
            // different class under the same ID causes a ClassCastException here instead of the
            // missing-ID error.
            FrameLayout flExchange = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flExchange == null) {
                break missingId;
            }

            id = R.id.iv_coupon;
            CouponEntryView ivCoupon = (CouponEntryView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoupon == null) {
                break missingId;
            }

            id = R.id.iv_dot_exchange;
            ImageView ivDotExchange = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDotExchange == null) {
                break missingId;
            }

            id = R.id.iv_dot_poker;
            ImageView ivDotPoker = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDotPoker == null) {
                break missingId;
            }

            id = R.id.iv_dot_table;
            ImageView ivDotTable = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDotTable == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_poker;
            ImageView ivPoker = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPoker == null) {
                break missingId;
            }

            id = R.id.iv_table;
            ImageView ivTable = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTable == null) {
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

            // The root itself is used for llMain, so this step has no lookup, no ID assignment and
            // no null check. A root that is not a RelativeLayout fails on this cast.
            RelativeLayout llMain = (RelativeLayout) rootView;

            id = R.id.ll_poker;
            RelativeLayout llPoker = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPoker == null) {
                break missingId;
            }

            id = R.id.ll_table;
            RelativeLayout llTable = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTable == null) {
                break missingId;
            }

            id = R.id.ll_title_select;
            LinearLayout llTitleSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTitleSelect == null) {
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

            id = R.id.tv_poker;
            CustomTextView tvPoker = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPoker == null) {
                break missingId;
            }

            id = R.id.tv_table;
            CustomTextView tvTable = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTable == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            CustomTextView tvTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.view_skin_divider;
            // No cast is needed because the field is declared as a plain View, so any view class
            // under this ID is accepted.
            View viewSkinDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewSkinDivider == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, and it is the same object already
            // passed as llMain.
            return new FragmentJackarooSkinBinding((RelativeLayout) rootView, flExchange, ivCoupon, ivDotExchange, ivDotPoker,
                    ivDotTable, ivEmpty, ivPoker, ivTable, llFilterBar, llLoadData, llMain, llPoker, llTable,
                    llTitleSelect, rvSkinList, svFilter, titleView, tvPoker, tvTable, tvTips, viewSkinDivider);
        }
        // Converts the numeric ID saved before the failed lookup into its resource name so the
        // message is readable. getResourceName throws Resources.NotFoundException if the ID is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers never receive a
        // binding with an absent field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
