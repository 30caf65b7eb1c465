/*
 * Binds the item_royal_store_lottery_preview layout, whose root must be a FrameLayout holding a
 * time text and three numbered reward slots, each with a frame, a fragment image, a goods image, a
 * name and a number. Both inflate overloads create a fresh root, optionally add it to a parent,
 * and hand it to bind. bind resolves all sixteen children in a fixed order and only then wraps the
 * root, so a binding exists only when every view is present.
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
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNormeTorLotteryPreviewBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot gives callers the layout's root without a cast; bind performs
   * that cast once.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView ctvTime;

  /**
   * The numeric suffixes pair fields across kinds: flReward1, ivFragment1, ivGoods1, stvName1 and
   * stvNum1 come from ids ending in _1, and likewise for 2 and 3.
   */
  @NonNull
  public final FrameLayout flReward1;

  @NonNull
  public final FrameLayout flReward2;

  @NonNull
  public final FrameLayout flReward3;

  @NonNull
  public final ImageView ivFragment1;

  @NonNull
  public final ImageView ivFragment2;

  @NonNull
  public final ImageView ivFragment3;

  @NonNull
  public final ImageView ivGoods1;

  @NonNull
  public final ImageView ivGoods2;

  @NonNull
  public final ImageView ivGoods3;

  @NonNull
  public final StrokeTextView stvName1;

  @NonNull
  public final StrokeTextView stvName2;

  @NonNull
  public final StrokeTextView stvName3;

  @NonNull
  public final StrokeTextView stvNum1;

  @NonNull
  public final StrokeTextView stvNum2;

  @NonNull
  public final StrokeTextView stvNum3;

  private ItemNormeTorLotteryPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView ctvTime, @NonNull FrameLayout flReward1,
      @NonNull FrameLayout flReward2, @NonNull FrameLayout flReward3,
      @NonNull ImageView ivFragment1, @NonNull ImageView ivFragment2,
      @NonNull ImageView ivFragment3, @NonNull ImageView ivGoods1, @NonNull ImageView ivGoods2,
      @NonNull ImageView ivGoods3, @NonNull StrokeTextView stvName1,
      @NonNull StrokeTextView stvName2, @NonNull StrokeTextView stvName3,
      @NonNull StrokeTextView stvNum1, @NonNull StrokeTextView stvNum2,
      @NonNull StrokeTextView stvNum3) {
    this.rootView = rootView;
    this.ctvTime = ctvTime;
    this.flReward1 = flReward1;
    this.flReward2 = flReward2;
    this.flReward3 = flReward3;
    this.ivFragment1 = ivFragment1;
    this.ivFragment2 = ivFragment2;
    this.ivFragment3 = ivFragment3;
    this.ivGoods1 = ivGoods1;
    this.ivGoods2 = ivGoods2;
    this.ivGoods3 = ivGoods3;
    this.stvName1 = stvName1;
    this.stvName2 = stvName2;
    this.stvName3 = stvName3;
    this.stvNum1 = stvNum1;
    this.stvNum2 = stvNum2;
    this.stvNum3 = stvNum3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormeTorLotteryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormeTorLotteryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and attaching is
    // left to the addView below so that inflate returns the new root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.item_royal_store_lottery_preview, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent; the root is appended as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormeTorLotteryPreviewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // id always names the view currently being sought, so after a break it identifies the first
    // absent one in this order: time, the three frames, fragments, goods images, names, then
    // numbers.
    missingId: {
      id = R.id.ctv_time;
      CustomTextView ctvTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvTime == null) {
        break missingId;
      }

      id = R.id.fl_reward_1;
      FrameLayout flReward1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReward1 == null) {
        break missingId;
      }

      id = R.id.fl_reward_2;
      FrameLayout flReward2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReward2 == null) {
        break missingId;
      }

      id = R.id.fl_reward_3;
      FrameLayout flReward3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReward3 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_1;
      ImageView ivFragment1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFragment1 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_2;
      ImageView ivFragment2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFragment2 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_3;
      ImageView ivFragment3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFragment3 == null) {
        break missingId;
      }

      id = R.id.iv_goods_1;
      ImageView ivGoods1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoods1 == null) {
        break missingId;
      }

      id = R.id.iv_goods_2;
      ImageView ivGoods2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoods2 == null) {
        break missingId;
      }

      id = R.id.iv_goods_3;
      ImageView ivGoods3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoods3 == null) {
        break missingId;
      }

      id = R.id.stv_name_1;
      StrokeTextView stvName1 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvName1 == null) {
        break missingId;
      }

      id = R.id.stv_name_2;
      StrokeTextView stvName2 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvName2 == null) {
        break missingId;
      }

      id = R.id.stv_name_3;
      StrokeTextView stvName3 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvName3 == null) {
        break missingId;
      }

      id = R.id.stv_num_1;
      StrokeTextView stvNum1 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvNum1 == null) {
        break missingId;
      }

      id = R.id.stv_num_2;
      StrokeTextView stvNum2 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvNum2 == null) {
        break missingId;
      }

      id = R.id.stv_num_3;
      StrokeTextView stvNum3 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvNum3 == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all sixteen lookups succeed, so a root of another
      // type with every child present fails here with ClassCastException rather than the
      // missing-view message.
      return new ItemNormeTorLotteryPreviewBinding((FrameLayout) rootView, ctvTime, flReward1,
          flReward2, flReward3, ivFragment1, ivFragment2, ivFragment3, ivGoods1, ivGoods2, ivGoods3,
          stvName1, stvName2, stvName3, stvNum1, stvNum2, stvNum3);
    }
    // Reached only through a break; the message carries the resource name of the last assigned id,
    // so a layout lacking stv_num_2 reports that id even if stv_num_3 is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
