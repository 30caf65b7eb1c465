/*
 * Binds StarRankFragment's layout views to its fields when constructed and wires seven clickable
 * views to its single onViewClicked method. The constructor looks up each view by id in the given
 * root view and assigns it straight into the fragment's fields. It keeps its own reference to
 * every clickable view so that unbind can detach the listeners later. unbind reverses the work: it
 * nulls every fragment field, removes every listener it set, and can run only once per binding.
 */
package com.norrira.games.rank;

import android.view.View;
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

/* Binds the views of StarRankFragment and routes their clicks to onViewClicked. */
public class StarRankFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind. A null value is the marker that bindings were already
     * cleared, which is why unbind reads it before anything else.
     */
    public StarRankFragment target;
    /**
     * The seven clickable views are kept here as plain Views, apart from the fragment's fields.
     * This lets unbind remove their listeners after it has nulled those fields, and it also covers
     * close and rules, which have no fragment field at all.
     */
    public View viewStand1;
    public View viewStand2;
    public View viewStand3;
    public View viewBottomInfo;
    public View viewTopInfo;
    public View viewClose;
    public View viewRules;

    public StarRankFragment_ViewBinding(StarRankFragment fragment, View source) {
        this.target = fragment;
        // findRequiredViewAsType finds the id under source and casts it to the given class. If the
        // id is missing or the view has a different type, it throws IllegalStateException, and the
        // quoted description names the field in the message. So the layout must contain every id
        // listed here, with matching view types.
        fragment.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
        fragment.mRcvRank = Utils.findRequiredViewAsType(source, R.id.recycle_view_rank, "field 'mRcvRank'", RecyclerView.class);
        fragment.mStvStandName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'mStvStandName1'", LoopGradientTextView.class);
        fragment.mHvStandHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'mHvStandHead1'", HeadView.class);
        fragment.mCtvStandNum1 = Utils.findRequiredViewAsType(source, R.id.ctv_num1, "field 'mCtvStandNum1'", CustomTextView.class);
        fragment.mIvStandVipTag1 = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag1, "field 'mIvStandVipTag1'", PrivilegeFlagView.class);
        fragment.mIvStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star1, "field 'mIvStar1'", ImageView.class);
        fragment.mBadgeView1 = Utils.findRequiredViewAsType(source, R.id.badge_view_1, "field 'mBadgeView1'", BadgeView.class);
        fragment.mStvStandName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'mStvStandName2'", LoopGradientTextView.class);
        fragment.mHvStandHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'mHvStandHead2'", HeadView.class);
        fragment.mCtvStandNum2 = Utils.findRequiredViewAsType(source, R.id.ctv_num2, "field 'mCtvStandNum2'", CustomTextView.class);
        fragment.mIvStandVipTag2 = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag2, "field 'mIvStandVipTag2'", PrivilegeFlagView.class);
        fragment.mIvStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star2, "field 'mIvStar2'", ImageView.class);
        fragment.mBadgeView2 = Utils.findRequiredViewAsType(source, R.id.badge_view_2, "field 'mBadgeView2'", BadgeView.class);
        fragment.mStvStandName3 = Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'mStvStandName3'", LoopGradientTextView.class);
        fragment.mHvStandHead3 = Utils.findRequiredViewAsType(source, R.id.iv_head3, "field 'mHvStandHead3'", HeadView.class);
        fragment.mCtvStandNum3 = Utils.findRequiredViewAsType(source, R.id.ctv_num3, "field 'mCtvStandNum3'", CustomTextView.class);
        fragment.mIvStandVipTag3 = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag3, "field 'mIvStandVipTag3'", PrivilegeFlagView.class);
        fragment.mIvStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star3, "field 'mIvStar3'", ImageView.class);
        // The lookup and the cast are split because one View serves two roles: it is stored in the
        // fragment field as a LinearLayout and kept in viewStand1 as a plain View for unbind.
        View view = Utils.findRequiredView(source, R.id.fl_star_1, "field 'mRlStand1' and method 'onViewClicked'");
        fragment.mRlStand1 = Utils.castView(view, R.id.fl_star_1, "field 'mRlStand1'", LinearLayout.class);
        this.viewStand1 = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its
        // instances. A click that comes before that flag is re-enabled on the main thread is
        // dropped, so two quick taps on different stands give one onViewClicked call. The listener
        // captures the fragment, so the view keeps the fragment reachable until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven clickable views call this same method, so the fragment has to tell
                // them apart by the id of v.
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
        // The rank-3 badge is looked up after the stand rows rather than with the other rank-3
        // views. Only the first missing id matters, since construction stops at the first lookup
        // that throws.
        fragment.mBadgeView3 = Utils.findRequiredViewAsType(source, R.id.badge_view_3, "field 'mBadgeView3'", BadgeView.class);
        View view7 = Utils.findRequiredView(source, R.id.rl_bottom_info, "field 'mRlBottomInfo' and method 'onViewClicked'");
        fragment.mRlBottomInfo = Utils.castView(view7, R.id.rl_bottom_info, "field 'mRlBottomInfo'", RelativeLayout.class);
        this.viewBottomInfo = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // In this fragment the top info row is both stored in a field and clickable. Its View is
        // therefore kept in viewTopInfo like the stands.
        View view9 = Utils.findRequiredView(source, R.id.item_rank_top, "field 'mRlTopInfo' and method 'onViewClicked'");
        fragment.mRlTopInfo = Utils.castView(view9, R.id.item_rank_top, "field 'mRlTopInfo'", RelativeLayout.class);
        this.viewTopInfo = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.mIvStandVipBottom = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'mIvStandVipBottom'", PrivilegeFlagView.class);
        // Its description names only the method, because close has no fragment field. viewClose is
        // the only reference to it that unbind can use.
        View view11 = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        this.viewClose = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.iv_rules, "method 'onViewClicked'");
        this.viewRules = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The fragment is copied to a local so its fields can still be cleared after target is set
        // to null.
        StarRankFragment starRankFragment = this.target;
        if (starRankFragment == null) {
            // A second unbind throws here instead of silently doing nothing, so each binding must
            // be unbound exactly once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // From here on the fragment's view fields are null. Fragment code that uses them after
        // unbind will hit a NullPointerException.
        starRankFragment.mRlMain = null;
        starRankFragment.mRcvRank = null;
        starRankFragment.mStvStandName1 = null;
        starRankFragment.mHvStandHead1 = null;
        starRankFragment.mCtvStandNum1 = null;
        starRankFragment.mIvStandVipTag1 = null;
        starRankFragment.mIvStar1 = null;
        starRankFragment.mBadgeView1 = null;
        starRankFragment.mStvStandName2 = null;
        starRankFragment.mHvStandHead2 = null;
        starRankFragment.mCtvStandNum2 = null;
        starRankFragment.mIvStandVipTag2 = null;
        starRankFragment.mIvStar2 = null;
        starRankFragment.mBadgeView2 = null;
        starRankFragment.mStvStandName3 = null;
        starRankFragment.mHvStandHead3 = null;
        starRankFragment.mCtvStandNum3 = null;
        starRankFragment.mIvStandVipTag3 = null;
        starRankFragment.mIvStar3 = null;
        starRankFragment.mRlStand1 = null;
        starRankFragment.mRlStand2 = null;
        starRankFragment.mRlStand3 = null;
        starRankFragment.mBadgeView3 = null;
        starRankFragment.mRlBottomInfo = null;
        starRankFragment.mRlTopInfo = null;
        starRankFragment.mIvStandVipBottom = null;
        // The listeners are reached through this binding's stored views because the fragment
        // fields are already null. Removing them breaks the chain from view to listener to
        // fragment, so a view that outlives the binding no longer holds the fragment.
        this.viewStand1.setOnClickListener(null);
        this.viewStand1 = null;
        this.viewStand2.setOnClickListener(null);
        this.viewStand2 = null;
        this.viewStand3.setOnClickListener(null);
        this.viewStand3 = null;
        this.viewBottomInfo.setOnClickListener(null);
        this.viewBottomInfo = null;
        this.viewTopInfo.setOnClickListener(null);
        this.viewTopInfo = null;
        this.viewClose.setOnClickListener(null);
        this.viewClose = null;
        this.viewRules.setOnClickListener(null);
        this.viewRules = null;
    }
}
