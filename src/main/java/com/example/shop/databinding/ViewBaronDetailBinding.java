/*
 * Holds typed references to the views of the view_baron_detail layout, whose root is a
 * RelativeLayout. Both inflate overloads create the view tree and hand its root to bind. bind
 * looks up each of the 25 child views by id in a fixed order and passes them all to the private
 * constructor. Since the constructor is private and only bind calls it, every public field is set
 * once and is non-null afterwards. A missing child makes bind throw rather than return a partial
 * binding.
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
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// @formatter:off
public final class ViewBaronDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout, which fixes this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvExclusive;

  @NonNull
  public final StrokeTextView ctvRemindTime;

  @NonNull
  public final CustomTextView ctvRewardContent;

  @NonNull
  public final StrokeTextView ctvTitlePre;

  @NonNull
  public final FrameLayout flArrow;

  @NonNull
  public final FrameLayout flSub;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivKnight;

  @NonNull
  public final ImageView ivRegrad1;

  @NonNull
  public final ImageView ivRegrad2;

  @NonNull
  public final ImageView ivRegrad3;

  @NonNull
  public final LinearLayout llPriceInfo;

  @NonNull
  public final LinearLayout llRegardCotent;

  @NonNull
  public final LinearLayout llRemaingInfo;

  /**
   * The one RecyclerView in the binding; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlDetail;

  @NonNull
  public final RelativeLayout rlShowSilver;

  @NonNull
  public final RelativeLayout rlSubManage;

  @NonNull
  public final StrokeTextView stvCollect;

  @NonNull
  public final StrokeTextView tvDiamond;

  @NonNull
  public final StrokeTextView tvGold;

  @NonNull
  public final StrokeTextView tvNum3;

  @NonNull
  public final CustomTextView tvSubManage;

  @NonNull
  public final StrokeTextView tvVipMoney;

  @NonNull
  public final StrokeTextView tvVipSub;

  @NonNull
  public final StrokeTextView tvVipUpgrade;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is a view found under
   * rootView; parameters follow the same order as the fields.
   */
  private ViewBaronDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvExclusive, @NonNull StrokeTextView ctvRemindTime,
      @NonNull CustomTextView ctvRewardContent, @NonNull StrokeTextView ctvTitlePre,
      @NonNull FrameLayout flArrow, @NonNull FrameLayout flSub, @NonNull ImageView ivArrow,
      @NonNull ImageView ivKnight, @NonNull ImageView ivRegrad1, @NonNull ImageView ivRegrad2,
      @NonNull ImageView ivRegrad3, @NonNull LinearLayout llPriceInfo,
      @NonNull LinearLayout llRegardCotent, @NonNull LinearLayout llRemaingInfo,
      @NonNull RecyclerView rlDetail, @NonNull RelativeLayout rlShowSilver,
      @NonNull RelativeLayout rlSubManage, @NonNull StrokeTextView stvCollect,
      @NonNull StrokeTextView tvDiamond, @NonNull StrokeTextView tvGold,
      @NonNull StrokeTextView tvNum3, @NonNull CustomTextView tvSubManage,
      @NonNull StrokeTextView tvVipMoney, @NonNull StrokeTextView tvVipSub,
      @NonNull StrokeTextView tvVipUpgrade) {
    this.rootView = rootView;
    this.ctvExclusive = ctvExclusive;
    this.ctvRemindTime = ctvRemindTime;
    this.ctvRewardContent = ctvRewardContent;
    this.ctvTitlePre = ctvTitlePre;
    this.flArrow = flArrow;
    this.flSub = flSub;
    this.ivArrow = ivArrow;
    this.ivKnight = ivKnight;
    this.ivRegrad1 = ivRegrad1;
    this.ivRegrad2 = ivRegrad2;
    this.ivRegrad3 = ivRegrad3;
    this.llPriceInfo = llPriceInfo;
    this.llRegardCotent = llRegardCotent;
    this.llRemaingInfo = llRemaingInfo;
    this.rlDetail = rlDetail;
    this.rlShowSilver = rlShowSilver;
    this.rlSubManage = rlSubManage;
    this.stvCollect = stvCollect;
    this.tvDiamond = tvDiamond;
    this.tvGold = tvGold;
    this.tvNum3 = tvNum3;
    this.tvSubManage = tvSubManage;
    this.tvVipMoney = tvVipMoney;
    this.tvVipSub = tvVipSub;
    this.tvVipUpgrade = tvVipUpgrade;
  }

  /**
   * Returns the same RelativeLayout that bind received, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not
   * resolved against any parent, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewBaronDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaronDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply the root's layout params but leaves adding the view
    // to the addView below; with true, inflate would return parent instead of the layout root, and
    // bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.view_baron_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a tree inflated elsewhere, as long as it is a RelativeLayout whose
   * descendants carry all 25 ids.
   */
  @NonNull
  public static ViewBaronDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the view that was
    // not found. Checks run in field order, so if both ctv_exclusive and tv_gold are missing, the
    // message names ctv_exclusive.
    missingId: {
      id = R.id.ctv_exclusive;
      // findChildViewById searches the children of rootView and returns null when no view has the
      // id; the cast throws ClassCastException if the view with this id has another type.
      CustomTextView ctvExclusive = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvExclusive == null) {
        break missingId;
      }

      id = R.id.ctv_remind_time;
      StrokeTextView ctvRemindTime = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvRemindTime == null) {
        break missingId;
      }

      id = R.id.ctv_reward_content;
      CustomTextView ctvRewardContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvRewardContent == null) {
        break missingId;
      }

      id = R.id.ctv_title_pre;
      StrokeTextView ctvTitlePre = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvTitlePre == null) {
        break missingId;
      }

      id = R.id.fl_arrow;
      FrameLayout flArrow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flArrow == null) {
        break missingId;
      }

      id = R.id.fl_sub;
      FrameLayout flSub = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSub == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_knight;
      ImageView ivKnight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKnight == null) {
        break missingId;
      }

      id = R.id.iv_regrad1;
      ImageView ivRegrad1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRegrad1 == null) {
        break missingId;
      }

      id = R.id.iv_regrad2;
      ImageView ivRegrad2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRegrad2 == null) {
        break missingId;
      }

      id = R.id.iv_regrad3;
      ImageView ivRegrad3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRegrad3 == null) {
        break missingId;
      }

      id = R.id.ll_price_info;
      LinearLayout llPriceInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPriceInfo == null) {
        break missingId;
      }

      id = R.id.ll_regard_cotent;
      LinearLayout llRegardCotent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRegardCotent == null) {
        break missingId;
      }

      id = R.id.ll_remaing_info;
      LinearLayout llRemaingInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRemaingInfo == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RecyclerView rlDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rl_show_silver;
      RelativeLayout rlShowSilver = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShowSilver == null) {
        break missingId;
      }

      id = R.id.rl_sub_manage;
      RelativeLayout rlSubManage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSubManage == null) {
        break missingId;
      }

      id = R.id.stv_collect;
      StrokeTextView stvCollect = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvCollect == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      StrokeTextView tvDiamond = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      StrokeTextView tvGold = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      StrokeTextView tvNum3 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_sub_manage;
      CustomTextView tvSubManage = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubManage == null) {
        break missingId;
      }

      id = R.id.tv_vip_money;
      StrokeTextView tvVipMoney = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipMoney == null) {
        break missingId;
      }

      id = R.id.tv_vip_sub;
      StrokeTextView tvVipSub = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipSub == null) {
        break missingId;
      }

      id = R.id.tv_vip_upgrade;
      StrokeTextView tvVipUpgrade = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipUpgrade == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ViewBaronDetailBinding((RelativeLayout) rootView, ctvExclusive, ctvRemindTime,
          ctvRewardContent, ctvTitlePre, flArrow, flSub, ivArrow, ivKnight, ivRegrad1, ivRegrad2,
          ivRegrad3, llPriceInfo, llRegardCotent, llRemaingInfo, rlDetail, rlShowSilver,
          rlSubManage, stvCollect, tvDiamond, tvGold, tvNum3, tvSubManage, tvVipMoney, tvVipSub,
          tvVipUpgrade);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/name, so the
    // message says which view is absent; it throws Resources.NotFoundException for an id it does
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// @formatter:on
