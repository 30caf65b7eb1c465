/*
 * Binds the views of the item_royal_store_lottery_goods_item layout (two frames, five images and
 * two StrokeTextViews) to final fields. inflate adds the layout's content straight into the given
 * parent and then binds that parent, so getRoot returns the caller's parent rather than a new
 * view. bind is the only place that resolves ids; it either returns a binding with every field set
 * or throws.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNormeTorLotteryGoodsItemBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a view
   * created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flDay;

  @NonNull
  public final FrameLayout flGoods;

  @NonNull
  public final ImageView ivFragment;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsClose;

  @NonNull
  public final ImageView ivGoodsOpen;

  @NonNull
  public final ImageView ivOwned;

  @NonNull
  public final StrokeTextView stvDay;

  @NonNull
  public final StrokeTextView stvNum;

  private ItemNormeTorLotteryGoodsItemBinding(@NonNull View rootView,
      @NonNull FrameLayout flDay, @NonNull FrameLayout flGoods, @NonNull ImageView ivFragment,
      @NonNull ImageView ivGoods, @NonNull ImageView ivGoodsClose, @NonNull ImageView ivGoodsOpen,
      @NonNull ImageView ivOwned, @NonNull StrokeTextView stvDay, @NonNull StrokeTextView stvNum) {
    this.rootView = rootView;
    this.flDay = flDay;
    this.flGoods = flGoods;
    this.ivFragment = ivFragment;
    this.ivGoods = ivGoods;
    this.ivGoodsClose = ivGoodsClose;
    this.ivGoodsOpen = ivGoodsOpen;
    this.ivOwned = ivOwned;
    this.stvDay = stvDay;
    this.stvNum = stvNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormeTorLotteryGoodsItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each lookup sets id before searching and the block is left at the first failure, so id names
    // the first missing view; with both iv_goods and stv_num absent, only iv_goods is reported.
    missingId: {
      id = R.id.fl_day;
      // A view found under this id but of another class fails this cast with ClassCastException
      // instead of the missing-view error below.
      FrameLayout flDay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDay == null) {
        break missingId;
      }

      id = R.id.fl_goods;
      FrameLayout flGoods = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flGoods == null) {
        break missingId;
      }

      id = R.id.iv_fragment;
      ImageView ivFragment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFragment == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods_close;
      ImageView ivGoodsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsClose == null) {
        break missingId;
      }

      id = R.id.iv_goods_open;
      ImageView ivGoodsOpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsOpen == null) {
        break missingId;
      }

      id = R.id.iv_owned;
      ImageView ivOwned = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOwned == null) {
        break missingId;
      }

      id = R.id.stv_day;
      StrokeTextView stvDay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvDay == null) {
        break missingId;
      }

      id = R.id.stv_num;
      StrokeTextView stvNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvNum == null) {
        break missingId;
      }

      return new ItemNormeTorLotteryGoodsItemBinding(rootView, flDay, flGoods, ivFragment,
          ivGoods, ivGoodsClose, ivGoodsOpen, ivOwned, stvDay, stvNum);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNormeTorLotteryGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with the message parent before anything is
    // inflated, despite the NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the inflated content to parent, so its return
    // value is dropped and the lookups run against parent, which also becomes the binding's root.
    inflater.inflate(R.layout.item_royal_store_lottery_goods_item, parent);
    return ItemNormeTorLotteryGoodsItemBinding.bind(parent);
  }
}
