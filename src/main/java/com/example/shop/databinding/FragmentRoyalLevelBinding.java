/*
 * Inflates or wraps the fragment_royal_level layout and exposes its views as typed final fields,
 * so callers need no findViewById calls of their own. Both inflate overloads end in bind. bind
 * looks up each required id under the root, casts the view to its field's class and, only when
 * every lookup succeeds, passes them all to the private constructor. The first absent id stops the
 * lookups and is reported by resource name in a NullPointerException, so a built instance never
 * holds a null view. The root must be a RelativeLayout, and the same object backs both getRoot and
 * rlMain.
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

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRoyalLevelBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind stores the same object in rlMain as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAppIcon;

  @NonNull
  public final FrameLayout flAppStartupPage;

  @NonNull
  public final FrameLayout flCoupon;

  @NonNull
  public final FrameLayout flMicEffect;

  @NonNull
  public final FrameLayout flMicWave;

  @NonNull
  public final FrameLayout flPointsExchange;

  @NonNull
  public final FrameLayout flRlBorder;

  @NonNull
  public final FrameLayout flRoyalPoints;

  @NonNull
  public final FrameLayout flRoyalSetting;

  @NonNull
  public final FrameLayout flSwitchLeft;

  @NonNull
  public final FrameLayout flSwitchRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContentOpen;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivRoyalPointsExchange;

  @NonNull
  public final LinearLayout llVisual;

  @NonNull
  public final RecyclerView rcvCoupon;

  @NonNull
  public final RecyclerView rcvRoyalSwitch;

  /**
   * Not found by id: bind assigns the root view itself here, so rlMain and getRoot() are the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * bind casts the view under this id to LudoSVGAView, so a layout that puts another view class
   * under this id fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LudoSVGAView svga5SuperBlastBg;

  @NonNull
  public final CustomTextView tvCouponNum;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Declared as plain View, so bind makes no cast and accepts any view class under this id.
   */
  @NonNull
  public final View viewPlay5SuperAnim;

  @NonNull
  public final View viewVisual;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores references.
   */
  private FragmentRoyalLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAppIcon, @NonNull FrameLayout flAppStartupPage,
      @NonNull FrameLayout flCoupon, @NonNull FrameLayout flMicEffect,
      @NonNull FrameLayout flMicWave, @NonNull FrameLayout flPointsExchange,
      @NonNull FrameLayout flRlBorder, @NonNull FrameLayout flRoyalPoints,
      @NonNull FrameLayout flRoyalSetting, @NonNull FrameLayout flSwitchLeft,
      @NonNull FrameLayout flSwitchRight, @NonNull ImageView ivClose, @NonNull ImageView ivContentOpen,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivDot,
      @NonNull ImageView ivRoyalPointsExchange, @NonNull LinearLayout llVisual,
      @NonNull RecyclerView rcvCoupon, @NonNull RecyclerView rcvRoyalSwitch,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTitle,
      @NonNull LudoSVGAView svga5SuperBlastBg, @NonNull CustomTextView tvCouponNum,
      @NonNull CustomTextView tvTitle, @NonNull View viewPlay5SuperAnim, @NonNull View viewVisual) {
    this.rootView = rootView;
    this.flAppIcon = flAppIcon;
    this.flAppStartupPage = flAppStartupPage;
    this.flCoupon = flCoupon;
    this.flMicEffect = flMicEffect;
    this.flMicWave = flMicWave;
    this.flPointsExchange = flPointsExchange;
    this.flRlBorder = flRlBorder;
    this.flRoyalPoints = flRoyalPoints;
    this.flRoyalSetting = flRoyalSetting;
    this.flSwitchLeft = flSwitchLeft;
    this.flSwitchRight = flSwitchRight;
    this.ivClose = ivClose;
    this.ivContentOpen = ivContentOpen;
    this.ivCoupon = ivCoupon;
    this.ivDot = ivDot;
    this.ivRoyalPointsExchange = ivRoyalPointsExchange;
    this.llVisual = llVisual;
    this.rcvCoupon = rcvCoupon;
    this.rcvRoyalSwitch = rcvRoyalSwitch;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.svga5SuperBlastBg = svga5SuperBlastBg;
    this.tvCouponNum = tvCouponNum;
    this.tvTitle = tvTitle;
    this.viewPlay5SuperAnim = viewPlay5SuperAnim;
    this.viewVisual = viewVisual;
  }

  /**
   * Returns the view passed to bind, which is what a caller attaches to a container or hands back
   * as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is left
   * detached for the caller to add later.
   */
  @NonNull
  public static FragmentRoyalLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it and a
   * null parent throws.
   */
  @NonNull
  public static FragmentRoyalLevelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent.
    // A non-null parent still lets it build LayoutParams for the root, and attaching is then done
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_royal_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout. Lookups run in field order; with fl_app_icon
   * present but fl_app_startup_page absent, the second check breaks out and the exception names
   * fl_app_startup_page, so only the first missing id is ever reported.
   */
  @NonNull
  public static FragmentRoyalLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Labeled block: each break missingId skips the constructor call and falls through to the
    // throw, with id still holding the id whose lookup failed.
    missingId: {
      id = R.id.fl_app_icon;
      FrameLayout flAppIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAppIcon == null) {
        break missingId;
      }

      id = R.id.fl_app_startup_page;
      FrameLayout flAppStartupPage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAppStartupPage == null) {
        break missingId;
      }

      id = R.id.fl_coupon;
      FrameLayout flCoupon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCoupon == null) {
        break missingId;
      }

      id = R.id.fl_mic_effect;
      FrameLayout flMicEffect = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMicEffect == null) {
        break missingId;
      }

      id = R.id.fl_mic_wave;
      FrameLayout flMicWave = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMicWave == null) {
        break missingId;
      }

      id = R.id.fl_points_exchange;
      FrameLayout flPointsExchange = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPointsExchange == null) {
        break missingId;
      }

      id = R.id.fl_rl_border;
      FrameLayout flRlBorder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRlBorder == null) {
        break missingId;
      }

      id = R.id.fl_royal_points;
      FrameLayout flRoyalPoints = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoyalPoints == null) {
        break missingId;
      }

      id = R.id.fl_royal_setting;
      FrameLayout flRoyalSetting = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoyalSetting == null) {
        break missingId;
      }

      id = R.id.fl_switch_left;
      FrameLayout flSwitchLeft = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSwitchLeft == null) {
        break missingId;
      }

      id = R.id.fl_switch_right;
      FrameLayout flSwitchRight = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSwitchRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content_open;
      ImageView ivContentOpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContentOpen == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_royal_points_exchange;
      ImageView ivRoyalPointsExchange = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalPointsExchange == null) {
        break missingId;
      }

      id = R.id.ll_visual;
      LinearLayout llVisual = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVisual == null) {
        break missingId;
      }

      id = R.id.rcv_coupon;
      RecyclerView rcvCoupon = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvCoupon == null) {
        break missingId;
      }

      id = R.id.rcv_royal_switch;
      RecyclerView rcvRoyalSwitch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvRoyalSwitch == null) {
        break missingId;
      }

      // The root itself serves as rlMain, so id is not updated and nothing is checked for null; a
      // root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.svga_5_super_blast_bg;
      LudoSVGAView svga5SuperBlastBg = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svga5SuperBlastBg == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      CustomTextView tvCouponNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_play_5_super_anim;
      // No cast for this view or viewVisual, since both fields are plain View.
      View viewPlay5SuperAnim = ViewBindings.findChildViewById(rootView, id);
      if (viewPlay5SuperAnim == null) {
        break missingId;
      }

      id = R.id.view_visual;
      View viewVisual = ViewBindings.findChildViewById(rootView, id);
      if (viewVisual == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is passed twice, once as the root
      // and once more through rlMain.
      return new FragmentRoyalLevelBinding((RelativeLayout) rootView, flAppIcon, flAppStartupPage,
          flCoupon, flMicEffect, flMicWave, flPointsExchange, flRlBorder, flRoyalPoints,
          flRoyalSetting, flSwitchLeft, flSwitchRight, ivClose, ivContentOpen, ivCoupon, ivDot,
          ivRoyalPointsExchange, llVisual, rcvCoupon, rcvRoyalSwitch, rlMain, rlTitle,
          svga5SuperBlastBg, tvCouponNum, tvTitle, viewPlay5SuperAnim, viewVisual);
    }
    // id was set just before the failing lookup, so getResourceName gives that view's
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
