/*
 * Binds the dialog_activity_buy_point layout, whose top view is a FrameLayout, to fields for its
 * edit text, text views, images, LinearLayout sections and a RecyclerView. inflate creates the
 * view tree and passes it to bind, which finds fifteen child views by id in a fixed order and uses
 * the root itself as rlMain. Only when every lookup succeeds is the binding built; otherwise bind
 * throws a NullPointerException naming the first missing id, and no partial binding is returned.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StokeEdittextView;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

public final class DialogActivityBuyPointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StokeEdittextView cetSelectCount;

  @NonNull
  public final CustomTextView ctvSubMax;

  @NonNull
  public final CustomTextView ctvSubMin;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final LinearLayout llAddMin;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout mainDetail;

  @NonNull
  public final RecyclerView rcvRewards;

  /**
   * Refers to the same FrameLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final FrameLayout rlMain;

  @NonNull
  public final StrokeTextView tvCostMoney;

  @NonNull
  public final CustomTextView tvSocial;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Private; instances come only from bind, after each of these references has been checked.
   */
  private DialogActivityBuyPointBinding(@NonNull FrameLayout rootView,
      @NonNull StokeEdittextView cetSelectCount, @NonNull CustomTextView ctvSubMax,
      @NonNull CustomTextView ctvSubMin, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
      @NonNull ImageView ivCoin, @NonNull ImageView ivSub, @NonNull LinearLayout llAddMin,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llEmpty, @NonNull LinearLayout mainDetail,
      @NonNull RecyclerView rcvRewards, @NonNull FrameLayout rlMain,
      @NonNull StrokeTextView tvCostMoney, @NonNull CustomTextView tvSocial,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.cetSelectCount = cetSelectCount;
    this.ctvSubMax = ctvSubMax;
    this.ctvSubMin = ctvSubMin;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivSub = ivSub;
    this.llAddMin = llAddMin;
    this.llBuy = llBuy;
    this.llEmpty = llEmpty;
    this.mainDetail = mainDetail;
    this.rcvRewards = rcvRewards;
    this.rlMain = rlMain;
    this.tvCostMoney = tvCostMoney;
    this.tvSocial = tvSocial;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBuyPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not resolved into layout params, and
    // the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBuyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the new root instead of parent;
    // attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_activity_buy_point, parent, false);
    // A true flag with a null parent makes addView fail; the one-argument inflate never takes this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBuyPointBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.cet_select_count;
      // Each found view is a descendant of rootView, since findChildViewById searches only within
      // the root's children.
      StokeEdittextView cetSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (cetSelectCount == null) {
        break missingId;
      }

      id = R.id.ctv_sub_max;
      CustomTextView ctvSubMax = ViewBindings.findChildViewById(rootView, id);
      if (ctvSubMax == null) {
        break missingId;
      }

      id = R.id.ctv_sub_min;
      CustomTextView ctvSubMin = ViewBindings.findChildViewById(rootView, id);
      if (ctvSubMin == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.ll_add_min;
      LinearLayout llAddMin = ViewBindings.findChildViewById(rootView, id);
      if (llAddMin == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.main_detail;
      LinearLayout mainDetail = ViewBindings.findChildViewById(rootView, id);
      if (mainDetail == null) {
        break missingId;
      }

      id = R.id.rcv_rewards;
      // rcvRewards is returned without an adapter or layout manager; bind only checks that the
      // view exists.
      RecyclerView rcvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rcvRewards == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, because findChildViewById does not match the root
      // itself; a root of another type throws ClassCastException here.
      FrameLayout rlMain = (FrameLayout) rootView;

      id = R.id.tv_cost_money;
      StrokeTextView tvCostMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCostMoney == null) {
        break missingId;
      }

      id = R.id.tv_social;
      CustomTextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded by now, which is what allows every public field to be
      // @NonNull.
      return new DialogActivityBuyPointBinding((FrameLayout) rootView, cetSelectCount, ctvSubMax,
          ctvSubMin, ivAdd, ivClose, ivCoin, ivSub, llAddMin, llBuy, llEmpty, mainDetail,
          rcvRewards, rlMain, tvCostMoney, tvSocial, tvTitle);
    }
    // Example: if everything up to iv_sub is found but ll_add_min is absent, id still holds
    // R.id.ll_add_min, and the message names it even if ll_buy or later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
