/*
 * Binds UniqueIdRankFragment's layout views to its fields and wires nine clickable views to its
 * single onViewClicked method. The constructor looks up each id in the given root view, assigns
 * the result into the fragment, and keeps its own reference to every view it sets a listener on.
 * Besides the three stands and the bottom row, it binds a background image, a left/right tab pair
 * with separate background views, an empty-data container and a buy button. unbind nulls every
 * field it assigned, then removes each listener, and throws if it is called a second time.
 */
package com.norrira.games.rank;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.segRank.R;

/* Binds the views of UniqueIdRankFragment and routes their clicks to onViewClicked. */
public class UniqueIdRankFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. A null value means the bindings were already cleared, and
     * unbind checks this before doing anything else.
     */
    public UniqueIdRankFragment target;
    /**
     * These nine fields are the views given click listeners, kept as plain Views. unbind uses them
     * to detach the listeners, including for the close, rules, tab and buy views, which the
     * fragment has no field for.
     */
    public View viewStand1;
    public View viewStand2;
    public View viewStand3;
    public View viewBottomInfo;
    public View viewClose;
    public View viewRules;
    public View viewTabLeft;
    public View viewTabRight;
    public View viewGoToBuy;

    public UniqueIdRankFragment_ViewBinding(UniqueIdRankFragment fragment, View source) {
        this.target = fragment;
        // If an id is absent from the layout or has an unexpected view type,
        // findRequiredViewAsType throws IllegalStateException, with the quoted field name in the
        // message. The remaining lookups then do not run.
        fragment.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
        fragment.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        fragment.mRcvRank = Utils.findRequiredViewAsType(source, R.id.recycle_view_rank, "field 'mRcvRank'", RecyclerView.class);
        fragment.mStvStandName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'mStvStandName1'", LoopGradientTextView.class);
        fragment.mHvStandHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'mHvStandHead1'", HeadView.class);
        fragment.mCtvStandNum1 = Utils.findRequiredViewAsType(source, R.id.ctv_num1, "field 'mCtvStandNum1'", CustomTextView.class);
        fragment.mIvStandVipTag1 = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag1, "field 'mIvStandVipTag1'", PrivilegeFlagView.class);
        fragment.mBadgeView1 = Utils.findRequiredViewAsType(source, R.id.badge_view_1, "field 'mBadgeView1'", BadgeView.class);
        fragment.mStvStandName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'mStvStandName2'", LoopGradientTextView.class);
        fragment.mHvStandHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'mHvStandHead2'", HeadView.class);
        fragment.mCtvStandNum2 = Utils.findRequiredViewAsType(source, R.id.ctv_num2, "field 'mCtvStandNum2'", CustomTextView.class);
        fragment.mIvStandVipTag2 = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag2, "field 'mIvStandVipTag2'", PrivilegeFlagView.class);
        fragment.mBadgeView2 = Utils.findRequiredViewAsType(source, R.id.badge_view_2, "field 'mBadgeView2'", BadgeView.class);
        fragment.mStvStandName3 = Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'mStvStandName3'", LoopGradientTextView.class);
        fragment.mHvStandHead3 = Utils.findRequiredViewAsType(source, R.id.iv_head3, "field 'mHvStandHead3'", HeadView.class);
        fragment.mCtvStandNum3 = Utils.findRequiredViewAsType(source, R.id.ctv_num3, "field 'mCtvStandNum3'", CustomTextView.class);
        fragment.mIvStandVipTag3 = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag3, "field 'mIvStandVipTag3'", PrivilegeFlagView.class);
        fragment.mBadgeView3 = Utils.findRequiredViewAsType(source, R.id.badge_view_3, "field 'mBadgeView3'", BadgeView.class);
        // The view is found once, then cast to LinearLayout for the fragment field. The uncast
        // View is also kept in viewStand1 so unbind can reach it.
        View view = Utils.findRequiredView(source, R.id.fl_star_1, "field 'mRlStand1' and method 'onViewClicked'");
        fragment.mRlStand1 = Utils.castView(view, R.id.fl_star_1, "field 'mRlStand1'", LinearLayout.class);
        this.viewStand1 = view;
        // ButterKnife's DebouncingOnClickListener uses one enabled flag shared by every instance.
        // A click that arrives before the main thread re-enables it is dropped, even one on a
        // different view, such as a tab tap right after a stand tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each of the nine clickable views calls this same method, so the fragment must
                // branch on the id of v to know which one was tapped.
                fragment.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.fl_star_2, "field 'mRlStand2' and method 'onViewClicked'");
        fragment.mRlStand2 = Utils.castView(view3, R.id.fl_star_2, "field 'mRlStand2'", LinearLayout.class);
        this.viewStand2 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.fl_star_3, "field 'mRlStand3' and method 'onViewClicked'");
        fragment.mRlStand3 = Utils.castView(view5, R.id.fl_star_3, "field 'mRlStand3'", LinearLayout.class);
        this.viewStand3 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.rl_bottom_info, "field 'mRlBottomInfo' and method 'onViewClicked'");
        fragment.mRlBottomInfo = Utils.castView(view7, R.id.rl_bottom_info, "field 'mRlBottomInfo'", RelativeLayout.class);
        this.viewBottomInfo = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // Unlike the star rank binding, the top info row here is only stored in a field and gets
        // no click listener. That is why there is no matching view field for it and unbind removes
        // no listener from it.
        fragment.mRlTopInfo = Utils.findRequiredViewAsType(source, R.id.item_rank_top, "field 'mRlTopInfo'", RelativeLayout.class);
        // The tab backgrounds are bound with findRequiredView and no cast, so their fields hold
        // plain Views. Only existence is checked, not type.
        fragment.mViewTabLeftBg = Utils.findRequiredView(source, R.id.view_tab_left_bg, "field 'mViewTabLeftBg'");
        fragment.mViewTabRightBg = Utils.findRequiredView(source, R.id.view_tab_right_bg, "field 'mViewTabRightBg'");
        fragment.mCtvTabLeft = Utils.findRequiredViewAsType(source, R.id.crv_tab_left, "field 'mCtvTabLeft'", CustomTextView.class);
        fragment.mCtvTabRight = Utils.findRequiredViewAsType(source, R.id.crv_tab_right, "field 'mCtvTabRight'", CustomTextView.class);
        // The empty-data container is only bound here. Whether it is shown or hidden is left to
        // the fragment.
        fragment.mFlEmptyData = Utils.findRequiredViewAsType(source, R.id.fl_empty_data, "field 'mFlEmptyData'", FrameLayout.class);
        View view9 = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        this.viewClose = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.iv_rules, "method 'onViewClicked'");
        this.viewRules = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // The left and right tab containers are clickable, but the fragment only gets fields for
        // their text and background views, not the containers. So viewTabLeft and viewTabRight are
        // the only references to these containers.
        View view13 = Utils.findRequiredView(source, R.id.fl_tab_left, "method 'onViewClicked'");
        this.viewTabLeft = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.fl_tab_right, "method 'onViewClicked'");
        this.viewTabRight = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // The buy button is only clickable and has no fragment field. Its taps reach the same
        // onViewClicked as every other view here.
        View view17 = Utils.findRequiredView(source, R.id.btn_go_to_buy, "method 'onViewClicked'");
        this.viewGoToBuy = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The fragment is copied to a local before target is set to null, so its fields can still
        // be cleared afterwards.
        UniqueIdRankFragment uniqueIdRankFragment = this.target;
        if (uniqueIdRankFragment == null) {
            // Calling unbind twice throws, so whoever owns this binding must unbind it exactly
            // once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // All twenty-eight fields assigned in the constructor are nulled. Any later fragment code
        // that reads them gets null.
        uniqueIdRankFragment.mRlMain = null;
        uniqueIdRankFragment.mIvBg = null;
        uniqueIdRankFragment.mRcvRank = null;
        uniqueIdRankFragment.mStvStandName1 = null;
        uniqueIdRankFragment.mHvStandHead1 = null;
        uniqueIdRankFragment.mCtvStandNum1 = null;
        uniqueIdRankFragment.mIvStandVipTag1 = null;
        uniqueIdRankFragment.mBadgeView1 = null;
        uniqueIdRankFragment.mStvStandName2 = null;
        uniqueIdRankFragment.mHvStandHead2 = null;
        uniqueIdRankFragment.mCtvStandNum2 = null;
        uniqueIdRankFragment.mIvStandVipTag2 = null;
        uniqueIdRankFragment.mBadgeView2 = null;
        uniqueIdRankFragment.mStvStandName3 = null;
        uniqueIdRankFragment.mHvStandHead3 = null;
        uniqueIdRankFragment.mCtvStandNum3 = null;
        uniqueIdRankFragment.mIvStandVipTag3 = null;
        uniqueIdRankFragment.mBadgeView3 = null;
        uniqueIdRankFragment.mRlStand1 = null;
        uniqueIdRankFragment.mRlStand2 = null;
        uniqueIdRankFragment.mRlStand3 = null;
        uniqueIdRankFragment.mRlBottomInfo = null;
        uniqueIdRankFragment.mRlTopInfo = null;
        uniqueIdRankFragment.mViewTabLeftBg = null;
        uniqueIdRankFragment.mViewTabRightBg = null;
        uniqueIdRankFragment.mCtvTabLeft = null;
        uniqueIdRankFragment.mCtvTabRight = null;
        uniqueIdRankFragment.mFlEmptyData = null;
        // The listeners are removed through this binding's stored views, because the fragment
        // fields are already null. Without this step each view would keep a listener that still
        // refers to the fragment.
        this.viewStand1.setOnClickListener(null);
        this.viewStand1 = null;
        this.viewStand2.setOnClickListener(null);
        this.viewStand2 = null;
        this.viewStand3.setOnClickListener(null);
        this.viewStand3 = null;
        this.viewBottomInfo.setOnClickListener(null);
        this.viewBottomInfo = null;
        this.viewClose.setOnClickListener(null);
        this.viewClose = null;
        this.viewRules.setOnClickListener(null);
        this.viewRules = null;
        this.viewTabLeft.setOnClickListener(null);
        this.viewTabLeft = null;
        this.viewTabRight.setOnClickListener(null);
        this.viewTabRight = null;
        this.viewGoToBuy.setOnClickListener(null);
        this.viewGoToBuy = null;
    }
}
