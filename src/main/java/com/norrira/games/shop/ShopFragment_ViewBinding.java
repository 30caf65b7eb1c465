/*
 * Connects a ShopFragment to its container, touch layer, goods pager, gold and diamond counters,
 * three switch tabs, royal entrance, coupon entry and list, and close button. Five views get
 * debounced click listeners, and all of them call the same target.onViewClicked, so that method
 * has to tell them apart by view id. The switch tabs and the coupon entry serve as both a field
 * and a click source, so one lookup covers both roles, and the view is also kept here for unbind.
 * The close button is kept only here. unbind clears the fragment's fields, then every listener,
 * and throws if it is run twice.
 */
package com.norrira.games.shop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.RoyalEntranceView;
import com.norrira.games.common.view.TouchListenFrameLayout;
import com.norrira.games.shop.view.RoyalCouponEnterView;
import com.norrira.games.shop.view.RoyalCouponListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shop.R;

public class ShopFragment_ViewBinding implements Unbinder {
  public ShopFragment target;

  public View goldSwitchView;

  public View diamondSwitchView;

  public View privilegeSwitchView;

  public View couponEnterView;

  public View closeView;

  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target.
    View view;
    target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
    target.mRlTouch = Utils.findRequiredViewAsType(source, R.id.rl_touch_listen, "field 'mRlTouch'", TouchListenFrameLayout.class);
    target.mGoodsViewPager = Utils.findRequiredViewAsType(source, R.id.vp_goods, "field 'mGoodsViewPager'", RtlViewPager.class);
    target.mTvGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_gold_num, "field 'mTvGoldNum'", StrokeTextView.class);
    target.mTvDiamondNum = Utils.findRequiredViewAsType(source, R.id.tv_diamonds_num, "field 'mTvDiamondNum'", StrokeTextView.class);
    int fl_switch_gold = R.id.fl_switch_gold;
    // One lookup serves both roles, and the description names both, so a missing id reports the
    // field and the method.
    view = Utils.findRequiredView(source, fl_switch_gold, "field 'mFlSwitchGold' and method 'onViewClicked'");
    // castView checks that the found view is a FrameLayout and fails with the field description if
    // it is not.
    target.mFlSwitchGold = Utils.castView(view,fl_switch_gold , "field 'mFlSwitchGold'", FrameLayout.class);
    // Stored apart from mFlSwitchGold because unbind still needs it after the fragment's field has
    // been nulled.
    goldSwitchView = view;
    // Each listener passes the tapped view on, so onViewClicked receives the tab itself.
    goldSwitchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    target.mIvSwitchGold = Utils.findRequiredViewAsType(source, R.id.iv_switch_gold, "field 'mIvSwitchGold'", ImageView.class);
    target.mCtvSwitchGold = Utils.findRequiredViewAsType(source, R.id.ctv_gold, "field 'mCtvSwitchGold'", CustomTextView.class);
    int fl_switch_diamond = R.id.fl_switch_diamond;
    view = Utils.findRequiredView(source, fl_switch_diamond, "field 'mFlSwitchDiamond' and method 'onViewClicked'");
    target.mFlSwitchDiamond = Utils.castView(view,fl_switch_diamond , "field 'mFlSwitchDiamond'", FrameLayout.class);
    diamondSwitchView = view;
    // The diamond tab follows the gold tab's steps: lookup, cast, keep, listen.
    diamondSwitchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    target.mIvSwitchDiamond = Utils.findRequiredViewAsType(source, R.id.iv_switch_diamond, "field 'mIvSwitchDiamond'", ImageView.class);
    target.mCtvSwitchDiamond = Utils.findRequiredViewAsType(source, R.id.ctv_diamond, "field 'mCtvSwitchDiamond'", CustomTextView.class);
    int fl_switch_privilege = R.id.fl_switch_privilege;
    view = Utils.findRequiredView(source, fl_switch_privilege, "field 'mFlSwitchPrivilege' and method 'onViewClicked'");
    target.mFlSwitchPrivilege = Utils.castView(view,fl_switch_privilege , "field 'mFlSwitchPrivilege'", FrameLayout.class);
    privilegeSwitchView = view;
    privilegeSwitchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    target.mIvSwitchPrivileges = Utils.findRequiredViewAsType(source, R.id.iv_switch_privileges, "field 'mIvSwitchPrivileges'", ImageView.class);
    target.mCtvSwitchPrivileges = Utils.findRequiredViewAsType(source, R.id.ctv_privileges, "field 'mCtvSwitchPrivileges'", CustomTextView.class);
    target.mRoyalEntranceView = Utils.findRequiredViewAsType(source, R.id.rle_entranceView, "field 'mRoyalEntranceView'", RoyalEntranceView.class);
    target.mLlGroupSwitch = Utils.findRequiredViewAsType(source, R.id.radio_group_switch, "field 'mLlGroupSwitch'", LinearLayout.class);
    int iv_coupon = R.id.iv_coupon;
    view = Utils.findRequiredView(source, iv_coupon, "field 'mRlCouponEnter' and method 'onViewClicked'");
    // Same field-plus-click pattern as the tabs, with the view cast to RoyalCouponEnterView.
    target.mRlCouponEnter = Utils.castView(view,iv_coupon , "field 'mRlCouponEnter'", RoyalCouponEnterView.class);
    couponEnterView = view;
    couponEnterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    target.mRoyalCouponListView = Utils.findRequiredViewAsType(source, R.id.rcy_coupon_list, "field 'mRoyalCouponListView'", RoyalCouponListView.class);
    // The close button is bound only for its click, so the fragment has no field for it.
    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to the old view tree.
    target.mRlContainer = null;
    target.mRlTouch = null;
    target.mGoodsViewPager = null;
    target.mTvGoldNum = null;
    target.mTvDiamondNum = null;
    target.mFlSwitchGold = null;
    target.mIvSwitchGold = null;
    target.mCtvSwitchGold = null;
    target.mFlSwitchDiamond = null;
    target.mIvSwitchDiamond = null;
    target.mCtvSwitchDiamond = null;
    target.mFlSwitchPrivilege = null;
    target.mIvSwitchPrivileges = null;
    target.mCtvSwitchPrivileges = null;
    target.mRoyalEntranceView = null;
    target.mLlGroupSwitch = null;
    target.mRlCouponEnter = null;
    target.mRoyalCouponListView = null;

    // Listeners are removed through this class's own fields, because the fragment's copies are
    // already null; each anonymous listener holds the fragment.
    goldSwitchView.setOnClickListener(null);
    goldSwitchView = null;
    diamondSwitchView.setOnClickListener(null);
    diamondSwitchView = null;
    privilegeSwitchView.setOnClickListener(null);
    privilegeSwitchView = null;
    couponEnterView.setOnClickListener(null);
    couponEnterView = null;

    // closeView is cleared last; after this the binding holds no views.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
