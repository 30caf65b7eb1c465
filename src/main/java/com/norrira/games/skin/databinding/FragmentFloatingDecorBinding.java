/*
 * Inflates or wraps the floating decor screen layout and exposes ten views from it as public final
 * fields, with the root available through getRoot. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, then delegate to bind. bind looks up each
 * required child id in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that carries that id's resource name. The root is cast to RelativeLayout
 * and used both as the root and as rlContainer.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentFloatingDecorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CouponEntryView ivCoupon;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout llFilterBar;

    @NonNull
    public final LinearLayout llLoadData;

    /**
     * Never looked up by id: bind assigns the root itself here, so rlContainer == getRoot()
     * always.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RecyclerView rvSkinList;

    @NonNull
    public final HorizontalScrollView svFilter;

    @NonNull
    public final TitleWithDiamondView titleView;

    @NonNull
    public final CustomTextView tvTips;

    @NonNull
    public final View viewTitle;

    /**
     * Called only from bind, with views in this positional order; the field list, this signature
     * and the call in bind must stay in step.
     */
    private FragmentFloatingDecorBinding(@NonNull RelativeLayout rootView, @NonNull CouponEntryView ivCoupon, @NonNull ImageView ivEmpty, @NonNull LinearLayout llFilterBar, @NonNull LinearLayout llLoadData, @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvSkinList, @NonNull HorizontalScrollView svFilter, @NonNull TitleWithDiamondView titleView, @NonNull CustomTextView tvTips, @NonNull View viewTitle) {
        this.rootView = rootView;
        this.ivCoupon = ivCoupon;
        this.ivEmpty = ivEmpty;
        this.llFilterBar = llFilterBar;
        this.llLoadData = llLoadData;
        this.rlContainer = rlContainer;
        this.rvSkinList = rvSkinList;
        this.svFilter = svFilter;
        this.titleView = titleView;
        this.tvTips = tvTips;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFloatingDecorBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the caller is left to place the root and give it
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFloatingDecorBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the returned view is the layout root that bind
        // casts; a true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_floating_decor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFloatingDecorBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.iv_coupon;
            CouponEntryView ivCoupon = (CouponEntryView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoupon == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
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

            // findChildViewById only searches below the root, so the root is cast instead; id
            // keeps the previous value because no lookup happens here.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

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

            id = R.id.tv_tips;
            CustomTextView tvTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.view_title;
            // Left as a plain View, so the layout may use any view type under this id.
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeed, passing the cast root as both rootView and
            // rlContainer.
            return new FragmentFloatingDecorBinding((RelativeLayout) rootView, ivCoupon, ivEmpty,
                    llFilterBar, llLoadData, rlContainer, rvSkinList, svFilter, titleView, tvTips,
                    viewTitle);
        }
        // For example, if iv_coupon and iv_empty exist but ll_filter_bar does not, id is
        // R.id.ll_filter_bar and the message names it in package:id/ll_filter_bar form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
