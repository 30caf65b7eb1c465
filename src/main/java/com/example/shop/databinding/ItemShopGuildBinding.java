/*
 * Binds the item_shop_guild layout, a FrameLayout root holding 24 required child views, into one
 * object whose final fields point at those views directly. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child by id in a fixed order and calls the
 * private constructor only when all are found. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so a binding never exists with an unset field.
 * Each field is assigned once in the constructor and never reassigned.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShopGuildBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot so callers get it via the ViewBinding
   * contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoyal;

  @NonNull
  public final FrameLayout flRoyal5Super;

  @NonNull
  public final ImageView ivChargeBox;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivDiamonds;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHeadDecor;

  @NonNull
  public final ImageView ivHeadFrame;

  @NonNull
  public final ImageView ivProfileCard;

  @NonNull
  public final ImageView ivRoyal;

  @NonNull
  public final ImageView ivRoyal5Throne;

  @NonNull
  public final ImageView ivShelves;

  @NonNull
  public final LudoSVGAView ivTwinkle;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final ProgressBar psLevel;

  @NonNull
  public final RelativeLayout rlFirstRecharge;

  @NonNull
  public final RelativeLayout rlLevelProgress;

  @NonNull
  public final RelativeLayout rlWelcome;

  @NonNull
  public final StrokeTextView stvShowLevel;

  @NonNull
  public final StrokeTextView tvPs;

  @NonNull
  public final CustomTextView tvRewardTip;

  @NonNull
  public final StrokeTextView tvRoyalLevel;

  @NonNull
  public final StrokeTextView tvRoyalTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private so that bind is the only way to build an instance, which keeps every argument a view
   * that was actually found.
   */
  private ItemShopGuildBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoyal,
      @NonNull FrameLayout flRoyal5Super, @NonNull ImageView ivChargeBox, @NonNull ImageView ivCoin,
      @NonNull ImageView ivDiamonds, @NonNull ImageView ivGift, @NonNull ImageView ivHeadDecor,
      @NonNull ImageView ivHeadFrame, @NonNull ImageView ivProfileCard, @NonNull ImageView ivRoyal,
      @NonNull ImageView ivRoyal5Throne, @NonNull ImageView ivShelves,
      @NonNull LudoSVGAView ivTwinkle, @NonNull ImageView ivWelcome, @NonNull ProgressBar psLevel,
      @NonNull RelativeLayout rlFirstRecharge, @NonNull RelativeLayout rlLevelProgress,
      @NonNull RelativeLayout rlWelcome, @NonNull StrokeTextView stvShowLevel,
      @NonNull StrokeTextView tvPs, @NonNull CustomTextView tvRewardTip,
      @NonNull StrokeTextView tvRoyalLevel, @NonNull StrokeTextView tvRoyalTip,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.flRoyal = flRoyal;
    this.flRoyal5Super = flRoyal5Super;
    this.ivChargeBox = ivChargeBox;
    this.ivCoin = ivCoin;
    this.ivDiamonds = ivDiamonds;
    this.ivGift = ivGift;
    this.ivHeadDecor = ivHeadDecor;
    this.ivHeadFrame = ivHeadFrame;
    this.ivProfileCard = ivProfileCard;
    this.ivRoyal = ivRoyal;
    this.ivRoyal5Throne = ivRoyal5Throne;
    this.ivShelves = ivShelves;
    this.ivTwinkle = ivTwinkle;
    this.ivWelcome = ivWelcome;
    this.psLevel = psLevel;
    this.rlFirstRecharge = rlFirstRecharge;
    this.rlLevelProgress = rlLevelProgress;
    this.rlWelcome = rlWelcome;
    this.stvShowLevel = stvShowLevel;
    this.tvPs = tvPs;
    this.tvRewardTip = tvRewardTip;
    this.tvRoyalLevel = tvRoyalLevel;
    this.tvRoyalTip = tvRoyalTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a binding whose root has no parent; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent but returns the
    // root itself, which bind requires; inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.item_shop_guild, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopGuildBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found, and
    // the code after the block reads it for the error message.
    int id;
    // break missingId skips the return at the end of the block and lands on the throw below, so
    // one exit path serves all 24 failure checks.
    missingId: {
      // Lookups run in field order and stop at the first miss. If both iv_coin and tv_title are
      // absent, only iv_coin is reported.
      id = R.id.fl_royal;
      // If a view with this id exists but has another type, this cast throws ClassCastException
      // instead of reaching the missing-id message.
      FrameLayout flRoyal = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoyal == null) {
        break missingId;
      }

      id = R.id.fl_royal_5_super;
      FrameLayout flRoyal5Super = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoyal5Super == null) {
        break missingId;
      }

      id = R.id.iv_charge_box;
      ImageView ivChargeBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChargeBox == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_diamonds;
      ImageView ivDiamonds = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiamonds == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head_decor;
      ImageView ivHeadDecor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadDecor == null) {
        break missingId;
      }

      id = R.id.iv_head_frame;
      ImageView ivHeadFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadFrame == null) {
        break missingId;
      }

      id = R.id.iv_profile_card;
      ImageView ivProfileCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfileCard == null) {
        break missingId;
      }

      id = R.id.iv_royal;
      ImageView ivRoyal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyal == null) {
        break missingId;
      }

      id = R.id.iv_royal_5_throne;
      ImageView ivRoyal5Throne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyal5Throne == null) {
        break missingId;
      }

      id = R.id.iv_shelves;
      ImageView ivShelves = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShelves == null) {
        break missingId;
      }

      id = R.id.iv_twinkle;
      // The same cast rule applies to this custom view type: a plain ImageView under iv_twinkle
      // would fail the cast, not the null check.
      LudoSVGAView ivTwinkle = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivTwinkle == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      ImageView ivWelcome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.ps_level;
      // A view under ps_level that is not a ProgressBar fails this cast rather than being reported
      // as missing.
      ProgressBar psLevel = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (psLevel == null) {
        break missingId;
      }

      id = R.id.rl_first_recharge;
      RelativeLayout rlFirstRecharge = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFirstRecharge == null) {
        break missingId;
      }

      id = R.id.rl_level_progress;
      RelativeLayout rlLevelProgress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLevelProgress == null) {
        break missingId;
      }

      id = R.id.rl_welcome;
      RelativeLayout rlWelcome = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWelcome == null) {
        break missingId;
      }

      id = R.id.stv_show_level;
      StrokeTextView stvShowLevel = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvShowLevel == null) {
        break missingId;
      }

      id = R.id.tv_ps;
      StrokeTextView tvPs = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPs == null) {
        break missingId;
      }

      id = R.id.tv_reward_tip;
      CustomTextView tvRewardTip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTip == null) {
        break missingId;
      }

      id = R.id.tv_royal_level;
      StrokeTextView tvRoyalLevel = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoyalLevel == null) {
        break missingId;
      }

      id = R.id.tv_royal_tip;
      StrokeTextView tvRoyalTip = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoyalTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The root cast assumes the layout root is a
      // FrameLayout; any other root type throws ClassCastException here.
      return new ItemShopGuildBinding((FrameLayout) rootView, flRoyal, flRoyal5Super, ivChargeBox,
          ivCoin, ivDiamonds, ivGift, ivHeadDecor, ivHeadFrame, ivProfileCard, ivRoyal,
          ivRoyal5Throne, ivShelves, ivTwinkle, ivWelcome, psLevel, rlFirstRecharge, rlLevelProgress,
          rlWelcome, stvShowLevel, tvPs, tvRewardTip, tvRoyalLevel, tvRoyalTip, tvTitle);
    }
    // Example: if iv_coin is absent, id still equals R.id.iv_coin and getResourceName turns that
    // number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller catching only other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
