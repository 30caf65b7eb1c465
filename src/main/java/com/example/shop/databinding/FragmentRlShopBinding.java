/*
 * Wraps the fragment_rl_shop layout, a shop screen with a banner pager, arrow controls, a points
 * row, a shop RecyclerView and a title view, in one object of typed fields. The inflate overloads
 * create the tree and delegate to bind. bind resolves nine children by ID in a fixed order and
 * throws on the first one that is absent. The root RelativeLayout is returned by getRoot and is
 * also stored as rlContainer.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shop.R;
import com.norrira.games.common.view.TitleWithDiamondView;
import com.norrira.games.shop.view.ShopBannerPager;

public final class FragmentRlShopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShopBannerPager bpBanner;

    @NonNull
    public final FrameLayout flArrowLeft;

    @NonNull
    public final FrameLayout flArrowRight;

    @NonNull
    public final ImageView ivArrowEnd;

    @NonNull
    public final ImageView ivArrowStart;

    @NonNull
    public final LinearLayout llPoints;

    @NonNull
    public final RecyclerView rcyShopList;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TitleWithDiamondView titleView;

    @NonNull
    public final View viewBannerBg;

    /**
     * Only bind calls this, and only after every argument has been found, so the public fields are
     * never null.
     */
    private FragmentRlShopBinding(@NonNull RelativeLayout rootView, @NonNull ShopBannerPager bpBanner, @NonNull FrameLayout flArrowLeft, @NonNull FrameLayout flArrowRight, @NonNull ImageView ivArrowEnd, @NonNull ImageView ivArrowStart, @NonNull LinearLayout llPoints, @NonNull RecyclerView rcyShopList, @NonNull RelativeLayout rlContainer, @NonNull TitleWithDiamondView titleView, @NonNull View viewBannerBg) {
        this.rootView = rootView;
        this.bpBanner = bpBanner;
        this.flArrowLeft = flArrowLeft;
        this.flArrowRight = flArrowRight;
        this.ivArrowEnd = ivArrowEnd;
        this.ivArrowStart = ivArrowStart;
        this.llPoints = llPoints;
        this.rcyShopList = rcyShopList;
        this.rlContainer = rlContainer;
        this.titleView = titleView;
        this.viewBannerBg = viewBannerBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRlShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRlShopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params while the
        // root view is still returned. With true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_rl_shop, parent, false);
        // attachToParent true requires a non-null parent, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRlShopBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order written. For example, if iv_arrow_end were missing, bp_banner
        // and both arrow frames would already be resolved and id would hold iv_arrow_end. The
        // break then jumps straight to the exception, and no binding is built.
        missingId: {
            id = R.id.bp_banner;
            ShopBannerPager bpBanner = ViewBindings.findChildViewById(rootView, id);
            if (bpBanner == null) {
                break missingId;
            }
            id = R.id.fl_arrow_left;
            FrameLayout flArrowLeft = ViewBindings.findChildViewById(rootView, id);
            if (flArrowLeft == null) {
                break missingId;
            }
            id = R.id.fl_arrow_right;
            FrameLayout flArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (flArrowRight == null) {
                break missingId;
            }
            id = R.id.iv_arrow_end;
            ImageView ivArrowEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowEnd == null) {
                break missingId;
            }
            id = R.id.iv_arrow_start;
            ImageView ivArrowStart = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowStart == null) {
                break missingId;
            }
            id = R.id.ll_points;
            LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
            if (llPoints == null) {
                break missingId;
            }
            id = R.id.rcy_shop_list;
            RecyclerView rcyShopList = ViewBindings.findChildViewById(rootView, id);
            if (rcyShopList == null) {
                break missingId;
            }
            // rl_container is the root itself, which findChildViewById does not match, so it is
            // obtained by cast. A root that is not a RelativeLayout throws ClassCastException
            // here.
            RelativeLayout rlContainer = (RelativeLayout) rootView;
            id = R.id.title_view;
            TitleWithDiamondView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.view_banner_bg;
            // Bound as a plain View, so whatever view type the layout uses for view_banner_bg is
            // accepted.
            View viewBannerBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBannerBg == null) {
                break missingId;
            }
            // rootView is cast again for the private root field, so rlContainer and getRoot return
            // the same object.
            return new FragmentRlShopBinding((RelativeLayout) rootView, bpBanner, flArrowLeft, flArrowRight, ivArrowEnd, ivArrowStart, llPoints, rcyShopList, rlContainer, titleView, viewBannerBg);
        }
        // getResourceName turns the numeric id left by the failed lookup into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
