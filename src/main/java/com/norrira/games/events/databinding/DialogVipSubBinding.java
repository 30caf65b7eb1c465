/*
 * Holds typed references to the views of the dialog_vip_sub layout, so callers reach them without
 * their own findViewById calls. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order and passes them all to the private
 * constructor. bind can also wrap a tree that was inflated elsewhere. Every field is final and set
 * once, so a binding describes one tree for its whole life.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and each public field points
 * into the same tree that getRoot returns.
 */
public final class DialogVipSubBinding implements ViewBinding {
  /**
   * The outer RelativeLayout of the layout is kept private and exposed through getRoot, whose
   * return type narrows the interface's View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSub;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRegrad1;

  @NonNull
  public final ImageView ivRegrad2;

  @NonNull
  public final ImageView ivRegrad3;

  @NonNull
  public final ImageView ivTitleTempBg;

  @NonNull
  public final LinearLayout llPri4;

  @NonNull
  public final LinearLayout llRegardCotent;

  @NonNull
  public final LinearLayout llRemaingInfo;

  /**
   * This RelativeLayout is a child found under rl_show_silver, not the root, so it is a different
   * view from rootView even though the types match.
   */
  @NonNull
  public final RelativeLayout rlShowSilver;

  @NonNull
  public final StrokeTextView stvCollect;

  @NonNull
  public final StrokeTextView stvDaily;

  @NonNull
  public final StrokeTextView stvPri4;

  @NonNull
  public final StrokeTextView stvPri5;

  @NonNull
  public final StrokeTextView tvDiamond;

  @NonNull
  public final StrokeTextView tvGold;

  @NonNull
  public final StrokeTextView tvNum3;

  @NonNull
  public final StrokeTextView tvRemindTime;

  @NonNull
  public final StrokeTextView tvVipMoney;

  @NonNull
  public final StrokeTextView tvVipSub;

  /**
   * The parameter order must match the argument list in bind: many parameters share a type (eleven
   * StrokeTextViews, four ImageViews), so a swap would still compile but wire the wrong views.
   */
  private DialogVipSubBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flSub,
      @NonNull ImageView ivClose, @NonNull ImageView ivRegrad1, @NonNull ImageView ivRegrad2,
      @NonNull ImageView ivRegrad3, @NonNull ImageView ivTitleTempBg,
      @NonNull LinearLayout llPri4, @NonNull LinearLayout llRegardCotent,
      @NonNull LinearLayout llRemaingInfo, @NonNull RelativeLayout rlShowSilver,
      @NonNull StrokeTextView stvCollect, @NonNull StrokeTextView stvDaily,
      @NonNull StrokeTextView stvPri4, @NonNull StrokeTextView stvPri5,
      @NonNull StrokeTextView tvDiamond, @NonNull StrokeTextView tvGold,
      @NonNull StrokeTextView tvNum3, @NonNull StrokeTextView tvRemindTime,
      @NonNull StrokeTextView tvVipMoney, @NonNull StrokeTextView tvVipSub) {
    this.rootView = rootView;
    this.flSub = flSub;
    this.ivClose = ivClose;
    this.ivRegrad1 = ivRegrad1;
    this.ivRegrad2 = ivRegrad2;
    this.ivRegrad3 = ivRegrad3;
    this.ivTitleTempBg = ivTitleTempBg;
    this.llPri4 = llPri4;
    this.llRegardCotent = llRegardCotent;
    this.llRemaingInfo = llRemaingInfo;
    this.rlShowSilver = rlShowSilver;
    this.stvCollect = stvCollect;
    this.stvDaily = stvDaily;
    this.stvPri4 = stvPri4;
    this.stvPri5 = stvPri5;
    this.tvDiamond = tvDiamond;
    this.tvGold = tvGold;
    this.tvNum3 = tvNum3;
    this.tvRemindTime = tvRemindTime;
    this.tvVipMoney = tvVipMoney;
    this.tvVipSub = tvVipSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached; the caller places getRoot() wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies LayoutParams
    // for the root, and inflate returns the layout root that bind expects; when attachToParent is
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_vip_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipSubBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when the block is left early it names
    // the view that was not found.
    int id;
    // Each break jumps out of this labeled block to the error path below, and only the return at
    // its end skips that path; because the lookups run in a fixed order, a tree missing several
    // views reports the first of them in this order.
    missingId: {
      id = R.id.fl_sub;
      FrameLayout flSub = ViewBindings.findChildViewById(rootView, id);
      if (flSub == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_regrad1;
      ImageView ivRegrad1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRegrad1 == null) {
        break missingId;
      }

      id = R.id.iv_regrad2;
      ImageView ivRegrad2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRegrad2 == null) {
        break missingId;
      }

      id = R.id.iv_regrad3;
      ImageView ivRegrad3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRegrad3 == null) {
        break missingId;
      }

      id = R.id.iv_title_temp_bg;
      ImageView ivTitleTempBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleTempBg == null) {
        break missingId;
      }

      id = R.id.ll_pri_4;
      LinearLayout llPri4 = ViewBindings.findChildViewById(rootView, id);
      if (llPri4 == null) {
        break missingId;
      }

      id = R.id.ll_regard_cotent;
      LinearLayout llRegardCotent = ViewBindings.findChildViewById(rootView, id);
      if (llRegardCotent == null) {
        break missingId;
      }

      id = R.id.ll_remaing_info;
      LinearLayout llRemaingInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRemaingInfo == null) {
        break missingId;
      }

      id = R.id.rl_show_silver;
      RelativeLayout rlShowSilver = ViewBindings.findChildViewById(rootView, id);
      if (rlShowSilver == null) {
        break missingId;
      }

      id = R.id.stv_collect;
      StrokeTextView stvCollect = ViewBindings.findChildViewById(rootView, id);
      if (stvCollect == null) {
        break missingId;
      }

      id = R.id.stv_daily;
      StrokeTextView stvDaily = ViewBindings.findChildViewById(rootView, id);
      if (stvDaily == null) {
        break missingId;
      }

      id = R.id.stv_pri_4;
      StrokeTextView stvPri4 = ViewBindings.findChildViewById(rootView, id);
      if (stvPri4 == null) {
        break missingId;
      }

      id = R.id.stv_pri_5;
      StrokeTextView stvPri5 = ViewBindings.findChildViewById(rootView, id);
      if (stvPri5 == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      StrokeTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      StrokeTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      StrokeTextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      StrokeTextView tvRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_money;
      StrokeTextView tvVipMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMoney == null) {
        break missingId;
      }

      id = R.id.tv_vip_sub;
      StrokeTextView tvVipSub = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSub == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and a root of another type fails here
      // with ClassCastException rather than with the missing-view error.
      return new DialogVipSubBinding((RelativeLayout) rootView, flSub, ivClose, ivRegrad1, ivRegrad2,
          ivRegrad3, ivTitleTempBg, llPri4, llRegardCotent, llRemaingInfo, rlShowSilver,
          stvCollect, stvDaily, stvPri4, stvPri5, tvDiamond, tvGold, tvNum3, tvRemindTime,
          tvVipMoney, tvVipSub);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a tree
    // lacking only iv_close gives a message ending in id/iv_close rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException, so a caller that catches only other exception types will not
    // intercept a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
