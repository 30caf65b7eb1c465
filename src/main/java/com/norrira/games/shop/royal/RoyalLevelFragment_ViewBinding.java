/*
 * Binds RoyalLevelFragment's views and click handling in one pass over the layout. The constructor
 * fills 21 fragment fields and attaches a debounced listener to 14 views, all forwarding to the
 * single method onViewClicked. Most clickable views are stored twice, once in a typed fragment
 * field and once in a View field here, because unbind must null the former and detach the listener
 * through the latter. Views with no fragment field are reached only through the binding's own
 * fields. unbind clears everything once and throws if called again.
 */
package com.norrira.games.shop.royal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norrira.games.common.view.svga.LudoSVGAView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shop.R;

public class RoyalLevelFragment_ViewBinding implements Unbinder {
  public RoyalLevelFragment target;

  /**
   * Like each View field below, this holds a clickable view found in the constructor so unbind can
   * remove its listener. Only closeView and royalPointsView have no matching fragment field.
   */
  public View visualView;

  public View switchLeftView;

  public View switchRightView;

  public View contentOpenView;

  public View couponView;

  public View micWaveView;

  public View micEffectView;

  public View appIconView;

  public View rlBorderView;

  public View royalSettingView;

  public View appStartupPageView;

  public View royalPointsExchangeView;

  public View closeView;

  public View royalPointsView;

  public RoyalLevelFragment_ViewBinding(final RoyalLevelFragment target, View source) {
    View view;
    this.target = target;

    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mLlVisual = Utils.findRequiredViewAsType(source, R.id.ll_visual, "field 'mLlVisual'", LinearLayout.class);
    // One lookup serves both the field and the listener, so the error text names both.
    view = Utils.findRequiredView(source, R.id.view_visual, "field 'mViewVisual' and method 'onViewClicked'");
    // mViewVisual is a plain View, so it is assigned without a cast.
    target.mViewVisual = view;
    visualView = view;
    // Every listener here forwards to the same onViewClicked, so the clicked view passed in is the
    // only way to tell the 14 sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    target.mRcvRoyal = Utils.findRequiredViewAsType(source, R.id.rcv_royal_switch, "field 'mRcvRoyal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_switch_left, "field 'mFlSwitchLeft' and method 'onViewClicked'");
    // castView checks the type of the view already found, so a layout whose fl_switch_left is not
    // a FrameLayout fails at bind time rather than at first use.
    target.mFlSwitchLeft = Utils.castView(view, R.id.fl_switch_left, "field 'mFlSwitchLeft'", FrameLayout.class);
    // The same object is stored in mFlSwitchLeft and in switchLeftView. unbind nulls the first and
    // detaches the listener through the second.
    switchLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_switch_right, "field 'mFlSwitchRight' and method 'onViewClicked'");
    target.mFlSwitchRight = Utils.castView(view, R.id.fl_switch_right, "field 'mFlSwitchRight'", FrameLayout.class);
    switchRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_content_open, "field 'mIvContentOpen' and method 'onViewClicked'");
    target.mIvContentOpen = Utils.castView(view, R.id.iv_content_open, "field 'mIvContentOpen'", ImageView.class);
    contentOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coupon, "field 'mIvCoupon' and method 'onViewClicked'");
    target.mIvCoupon = Utils.castView(view, R.id.iv_coupon, "field 'mIvCoupon'", ImageView.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    // These four views get no listener, so nothing for them is kept on the binding and unbind only
    // nulls their fragment fields.
    target.mFlCoupon = Utils.findRequiredViewAsType(source, R.id.fl_coupon, "field 'mFlCoupon'", FrameLayout.class);
    target.mRcvCoupon = Utils.findRequiredViewAsType(source, R.id.rcv_coupon, "field 'mRcvCoupon'", RecyclerView.class);
    target.mIvCouponDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'mIvCouponDot'", ImageView.class);
    // mViewRoyal5SuperClick is taken as a plain View and gets no listener in this constructor.
    target.mViewRoyal5SuperClick = Utils.findRequiredView(source, R.id.view_play_5_super_anim, "field 'mViewRoyal5SuperClick'");
    view = Utils.findRequiredView(source, R.id.fl_mic_wave, "field 'mFlMicWave' and method 'onViewClicked'");
    target.mFlMicWave = Utils.castView(view, R.id.fl_mic_wave, "field 'mFlMicWave'", FrameLayout.class);
    micWaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_mic_effect, "field 'mFlMicEffect' and method 'onViewClicked'");
    target.mFlMicEffect = Utils.castView(view, R.id.fl_mic_effect, "field 'mFlMicEffect'", FrameLayout.class);
    micEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_app_icon, "field 'mFlAppIcon' and method 'onViewClicked'");
    target.mFlAppIcon = Utils.castView(view, R.id.fl_app_icon, "field 'mFlAppIcon'", FrameLayout.class);
    appIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_rl_border, "field 'mFlRLBorder' and method 'onViewClicked'");
    target.mFlRLBorder = Utils.castView(view, R.id.fl_rl_border, "field 'mFlRLBorder'", FrameLayout.class);
    rlBorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_royal_setting, "field 'mFlRoyalSetting' and method 'onViewClicked'");
    target.mFlRoyalSetting = Utils.castView(view, R.id.fl_royal_setting, "field 'mFlRoyalSetting'", FrameLayout.class);
    royalSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_app_startup_page, "field 'mFlAppStartupPage' and method 'onViewClicked'");
    target.mFlAppStartupPage = Utils.castView(view, R.id.fl_app_startup_page, "field 'mFlAppStartupPage'", FrameLayout.class);
    appStartupPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    // The animation view is bound by type only; it is not clickable through this binding.
    target.mSvgaRoyalSuper = Utils.findRequiredViewAsType(source, R.id.svga_5_super_blast_bg, "field 'mSvgaRoyalSuper'", LudoSVGAView.class);
    view = Utils.findRequiredView(source, R.id.iv_royal_points_exchange, "field 'mIvRoyalPointsExchange' and method 'onViewClicked'");
    target.mIvRoyalPointsExchange = Utils.castView(view, R.id.iv_royal_points_exchange, "field 'mIvRoyalPointsExchange'", ImageView.class);
    royalPointsExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    target.mTvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'mTvCouponNum'", TextView.class);
    // iv_close feeds onViewClicked only, and the fragment gets no field for it, so closeView is
    // its only reference here.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    // fl_royal_points, like iv_close, has no fragment field, and royalPointsView is what lets
    // unbind detach its listener.
    view = Utils.findRequiredView(source, R.id.fl_royal_points, "method 'onViewClicked'");
    royalPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
  }

  @Override
  public void unbind() {
    RoyalLevelFragment target = this.target;
    // Checked before any clearing, so a repeated unbind throws and leaves nothing half-cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The 21 fragment fields nulled here match the 21 assigned in the constructor. A new bound
    // field needs its own line here, or the fragment keeps the view after unbind.
    target.mRlMain = null;
    target.mLlVisual = null;
    target.mViewVisual = null;
    target.mRcvRoyal = null;
    target.mFlSwitchLeft = null;
    target.mFlSwitchRight = null;
    target.mIvContentOpen = null;
    target.mIvCoupon = null;
    target.mFlCoupon = null;
    target.mRcvCoupon = null;
    target.mIvCouponDot = null;
    target.mViewRoyal5SuperClick = null;
    target.mFlMicWave = null;
    target.mFlMicEffect = null;
    target.mFlAppIcon = null;
    target.mFlRLBorder = null;
    target.mFlRoyalSetting = null;
    target.mFlAppStartupPage = null;
    target.mSvgaRoyalSuper = null;
    target.mIvRoyalPointsExchange = null;
    target.mTvCouponNum = null;

    // Each of the 14 listener views is detached and then dropped. Any clickable view added to the
    // constructor needs a matching pair here, or its listener keeps the fragment reachable from
    // the view.
    visualView.setOnClickListener(null);
    visualView = null;
    switchLeftView.setOnClickListener(null);
    switchLeftView = null;
    switchRightView.setOnClickListener(null);
    switchRightView = null;
    contentOpenView.setOnClickListener(null);
    contentOpenView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    micWaveView.setOnClickListener(null);
    micWaveView = null;
    micEffectView.setOnClickListener(null);
    micEffectView = null;
    appIconView.setOnClickListener(null);
    appIconView = null;
    rlBorderView.setOnClickListener(null);
    rlBorderView = null;
    royalSettingView.setOnClickListener(null);
    royalSettingView = null;
    appStartupPageView.setOnClickListener(null);
    appStartupPageView = null;
    royalPointsExchangeView.setOnClickListener(null);
    royalPointsExchangeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    royalPointsView.setOnClickListener(null);
    royalPointsView = null;
  }
}
