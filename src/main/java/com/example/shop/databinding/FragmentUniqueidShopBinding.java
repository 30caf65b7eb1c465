/*
 * Binds the views of the fragment_uniqueid_shop layout to typed final fields for the fragment that
 * inflates it. inflate creates the view tree and passes its root to bind, which looks up twenty
 * child IDs one after another and stops at the first that is missing, throwing a
 * NullPointerException that carries the resource name. Only when every lookup succeeds does bind
 * call the private constructor, so a live binding never holds a null field. The root must be a
 * TouchListenLinearLayout; it is stored as rootView and also exposed as llMain, so both refer to
 * one view. getRoot returns it with that narrowed type.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CouponEntryView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TitleWithDiamondView;
import com.norrira.games.common.view.TouchListenLinearLayout;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.uniqueid.view.MyUniqueIdView;

public final class FragmentUniqueidShopBinding implements ViewBinding {
    /**
     * Typed as CustomTextView, so the view with ID et_search must be that class or a subclass in
     * the layout, or the assignment in bind fails.
     */
    @NonNull
    public final CustomTextView etSearch;

    @NonNull
    public final FrameLayout flGuide;

    @NonNull
    public final FrameLayout flHsTag;

    @NonNull
    public final HorizontalScrollView hsSubTag;

    @NonNull
    public final HorizontalScrollView hsTag;

    /**
     * Declared as LudoSVGAView rather than a plain ImageView, so bind expects the iv_finger view
     * in the layout to be of that type.
     */
    @NonNull
    public final LudoSVGAView ivFinger;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final CouponEntryView ivRoyalCoupon;

    @NonNull
    public final ImageView ivRulesId;

    @NonNull
    public final ImageView ivSocial;

    /**
     * Same object as rootView, because bind assigns the cast root here instead of looking up a
     * child.
     */
    @NonNull
    public final TouchListenLinearLayout llMain;

    @NonNull
    public final LinearLayout llNoId;

    @NonNull
    public final LinearLayout llSubTag;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final MyUniqueIdView myUniqueidView;

    @NonNull
    public final RecyclerView rcyList;

    /**
     * Private, unlike the child fields; outside code gets the root through getRoot.
     */
    @NonNull
    private final TouchListenLinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout swpLoadMore;

    @NonNull
    public final TitleWithDiamondView titleView;

    @NonNull
    public final CustomTextView tvSocial;

    @NonNull
    public final CustomTextView tvTagTips;

    @NonNull
    public final View viewDiv;

    /**
     * Several parameters share a type: three ImageViews, three CustomTextViews, three
     * LinearLayouts and two each of FrameLayout, HorizontalScrollView and TouchListenLinearLayout.
     * Swapping two of them still compiles but binds the wrong view, so argument order here and at
     * the call in bind must stay in step.
     */
    private FragmentUniqueidShopBinding(@NonNull TouchListenLinearLayout rootView,
            @NonNull CustomTextView etSearch, @NonNull FrameLayout flGuide,
            @NonNull FrameLayout flHsTag, @NonNull HorizontalScrollView hsSubTag,
            @NonNull HorizontalScrollView hsTag, @NonNull LudoSVGAView ivFinger,
            @NonNull ImageView ivRank, @NonNull CouponEntryView ivRoyalCoupon,
            @NonNull ImageView ivRulesId, @NonNull ImageView ivSocial,
            @NonNull TouchListenLinearLayout llMain, @NonNull LinearLayout llNoId,
            @NonNull LinearLayout llSubTag, @NonNull LinearLayout llTag,
            @NonNull MyUniqueIdView myUniqueidView, @NonNull RecyclerView rcyList,
            @NonNull SmartRefreshLayout swpLoadMore, @NonNull TitleWithDiamondView titleView,
            @NonNull CustomTextView tvSocial, @NonNull CustomTextView tvTagTips,
            @NonNull View viewDiv) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flGuide = flGuide;
        this.flHsTag = flHsTag;
        this.hsSubTag = hsSubTag;
        this.hsTag = hsTag;
        this.ivFinger = ivFinger;
        this.ivRank = ivRank;
        this.ivRoyalCoupon = ivRoyalCoupon;
        this.ivRulesId = ivRulesId;
        this.ivSocial = ivSocial;
        this.llMain = llMain;
        this.llNoId = llNoId;
        this.llSubTag = llSubTag;
        this.llTag = llTag;
        this.myUniqueidView = myUniqueidView;
        this.rcyList = rcyList;
        this.swpLoadMore = swpLoadMore;
        this.titleView = titleView;
        this.tvSocial = tvSocial;
        this.tvTagTips = tvTagTips;
        this.viewDiv = viewDiv;
    }

    /**
     * Each lookup assigns id before searching, so when the block is left by a break, id names the
     * child that was not found. If every view is present, the method returns from inside the block
     * and the throw below is never reached.
     */
    @NonNull
    public static FragmentUniqueidShopBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID left in id for the error below.
        int id;
        missingId: {
            // et_search is checked first, so a layout missing both et_search and view_div reports
            // only et_search.
            id = R.id.et_search;
            CustomTextView etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl_guide;
            FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
            if (flGuide == null) {
                break missingId;
            }

            id = R.id.fl_hs_tag;
            FrameLayout flHsTag = ViewBindings.findChildViewById(rootView, id);
            if (flHsTag == null) {
                break missingId;
            }

            id = R.id.hs_sub_tag;
            HorizontalScrollView hsSubTag = ViewBindings.findChildViewById(rootView, id);
            if (hsSubTag == null) {
                break missingId;
            }

            id = R.id.hs_tag;
            HorizontalScrollView hsTag = ViewBindings.findChildViewById(rootView, id);
            if (hsTag == null) {
                break missingId;
            }

            id = R.id.iv_finger;
            LudoSVGAView ivFinger = ViewBindings.findChildViewById(rootView, id);
            if (ivFinger == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.iv_royal_coupon;
            CouponEntryView ivRoyalCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ivRoyalCoupon == null) {
                break missingId;
            }

            id = R.id.iv_rules_id;
            ImageView ivRulesId = ViewBindings.findChildViewById(rootView, id);
            if (ivRulesId == null) {
                break missingId;
            }

            id = R.id.iv_social;
            ImageView ivSocial = ViewBindings.findChildViewById(rootView, id);
            if (ivSocial == null) {
                break missingId;
            }

            // The root is cast here, in the middle of the lookups. If the root is not a
            // TouchListenLinearLayout, this throws ClassCastException even when every child before
            // and after it would be found.
            TouchListenLinearLayout llMain = (TouchListenLinearLayout) rootView;

            id = R.id.ll_no_id;
            LinearLayout llNoId = ViewBindings.findChildViewById(rootView, id);
            if (llNoId == null) {
                break missingId;
            }

            id = R.id.ll_sub_tag;
            LinearLayout llSubTag = ViewBindings.findChildViewById(rootView, id);
            if (llSubTag == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) {
                break missingId;
            }

            // The R.id constant keeps the capital V of its resource name, so the name here must
            // match the layout ID exactly.
            id = R.id.my_uniqueid_View;
            MyUniqueIdView myUniqueidView = ViewBindings.findChildViewById(rootView, id);
            if (myUniqueidView == null) {
                break missingId;
            }

            id = R.id.rcy_list;
            RecyclerView rcyList = ViewBindings.findChildViewById(rootView, id);
            if (rcyList == null) {
                break missingId;
            }

            // The refresh container is a SmartRefreshLayout; a plain ViewGroup under this ID would
            // fail the typed assignment.
            id = R.id.swp_load_more;
            SmartRefreshLayout swpLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (swpLoadMore == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleWithDiamondView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_social;
            CustomTextView tvSocial = ViewBindings.findChildViewById(rootView, id);
            if (tvSocial == null) {
                break missingId;
            }

            id = R.id.tv_tag_tips;
            CustomTextView tvTagTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTagTips == null) {
                break missingId;
            }

            id = R.id.view_div;
            View viewDiv = ViewBindings.findChildViewById(rootView, id);
            if (viewDiv == null) {
                break missingId;
            }

            // All twenty child lookups succeeded by this point. The arguments must follow the
            // constructor's parameter order; the first and the twelfth are the same root object.
            return new FragmentUniqueidShopBinding((TouchListenLinearLayout) rootView, etSearch, flGuide, flHsTag, hsSubTag, hsTag, ivFinger, ivRank, ivRoyalCoupon, ivRulesId, ivSocial, llMain, llNoId, llSubTag, llTag, myUniqueidView, rcyList, swpLoadMore, titleView, tvSocial, tvTagTips, viewDiv);
        }
        // getResourceName converts the int ID to its full resource name for the message; for an ID
        // the resources do not know, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same as calling the three-argument form with a null parent and false, so the view is left
     * unattached.
     */
    @NonNull
    public static FragmentUniqueidShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only for layout params and never attaches by itself. When
     * attachToParent is true, the root is added with addView before bind runs, so parent must then
     * be non-null.
     */
    @NonNull
    public static FragmentUniqueidShopBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_uniqueid_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root as TouchListenLinearLayout rather than View; this is the same object as
     * llMain.
     */
    @NonNull
    @Override
    public TouchListenLinearLayout getRoot() {
        return rootView;
    }
}
