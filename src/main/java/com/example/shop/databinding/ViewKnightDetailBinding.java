/*
 * Binds the view_knight_detail layout, whose root is a RelativeLayout, to typed fields so callers
 * can reach its 23 child views without doing their own lookups. Both inflate overloads end in
 * bind. bind looks up every child id in a fixed order and builds the instance through the private
 * constructor only after all of them are found. The first id that cannot be found stops the
 * lookups and is reported by its resource name in a NullPointerException, so a binding never
 * exists with a null field. After construction the fields are final and point at the live views of
 * one inflated tree.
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

public final class ViewKnightDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the view passed to bind, cast to RelativeLayout, and getRoot
   * hands it back so the caller can add it to a hierarchy or set it as content.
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
  public final LinearLayout llRegardCotent;

  @NonNull
  public final LinearLayout llRemaingInfo;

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

  /**
   * Only bind calls this, and it passes each view after checking that it is non-null. The
   * arguments follow the field order, so adding a view means changing the parameter list, the
   * assignments and the call in bind together.
   */
  private ViewKnightDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvExclusive, @NonNull StrokeTextView ctvRemindTime,
      @NonNull CustomTextView ctvRewardContent, @NonNull StrokeTextView ctvTitlePre,
      @NonNull FrameLayout flArrow, @NonNull FrameLayout flSub, @NonNull ImageView ivArrow,
      @NonNull ImageView ivKnight, @NonNull ImageView ivRegrad1, @NonNull ImageView ivRegrad2,
      @NonNull ImageView ivRegrad3, @NonNull LinearLayout llRegardCotent,
      @NonNull LinearLayout llRemaingInfo, @NonNull RecyclerView rlDetail,
      @NonNull RelativeLayout rlShowSilver, @NonNull RelativeLayout rlSubManage,
      @NonNull StrokeTextView stvCollect, @NonNull StrokeTextView tvDiamond,
      @NonNull StrokeTextView tvGold, @NonNull StrokeTextView tvNum3,
      @NonNull CustomTextView tvSubManage, @NonNull StrokeTextView tvVipMoney,
      @NonNull StrokeTextView tvVipSub) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ViewKnightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since the root is added to it with
   * addView.
   */
  @NonNull
  public static ViewKnightDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. A given parent still supplies the layout parameters, and the
    // separate addView below does the attaching.
    View root = inflater.inflate(R.layout.view_knight_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, such as a view reused by a list adapter.
   * rootView must be a RelativeLayout, or the cast during construction fails.
   */
  @NonNull
  public static ViewKnightDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return. Control therefore
    // reaches the error code only with id holding the id that was just searched for.
    missingId: {
      id = R.id.ctv_exclusive;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself. It returns null when rootView is not a ViewGroup, and in that case the error names
      // this first id. The cast throws ClassCastException if the view with this id is of another
      // type.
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

      // Reached only when all 23 lookups succeeded, so every field of the result is non-null.
      return new ViewKnightDetailBinding((RelativeLayout) rootView, ctvExclusive, ctvRemindTime,
          ctvRewardContent, ctvTitlePre, flArrow, flSub, ivArrow, ivKnight, ivRegrad1, ivRegrad2,
          ivRegrad3, llRegardCotent, llRemaingInfo, rlDetail, rlShowSilver, rlSubManage, stvCollect,
          tvDiamond, tvGold, tvNum3, tvSubManage, tvVipMoney, tvVipSub);
    }
    // For example, if the tree lacks tv_gold, the first 19 lookups succeed and id is R.id.tv_gold
    // when the block is left. The message then ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
