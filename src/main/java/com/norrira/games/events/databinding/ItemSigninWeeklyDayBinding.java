/*
 * Holds direct references to the views of the item_signin_weekly_day layout so callers can reach
 * each child without their own ID lookups. A holder comes either from one of the inflate overloads
 * or from wrapping an already inflated view with bind. Both paths end in bind, which resolves
 * every child and then calls the private constructor. All references are final and set once, so
 * the holder reflects the hierarchy as it was when bind ran.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSigninWeeklyDayBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot with its concrete
   * FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgItem;

  @NonNull
  public final View bgItem14;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivMiddleShow;

  @NonNull
  public final ImageView ivSigned;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final StrokeTextView tvCoinNum;

  @NonNull
  public final CustomTextView tvDayCount;

  @NonNull
  public final StrokeTextView tvResign;

  @NonNull
  public final View viewFront;

  /**
   * Refers to the stub itself; once a ViewStub is inflated it replaces itself in its parent, and
   * this field still points at the stub rather than at the view it produced.
   */
  @NonNull
  public final ViewStub vsbCsvBg;

  @NonNull
  public final ViewStub vsbCsvFront;

  /**
   * Private so that instances come only from bind, which has already confirmed that none of the
   * arguments is null.
   */
  private ItemSigninWeeklyDayBinding(@NonNull FrameLayout rootView, @NonNull View bgItem,
      @NonNull View bgItem14, @NonNull ImageView ivCoin, @NonNull ImageView ivMiddleShow,
      @NonNull ImageView ivSigned, @NonNull RelativeLayout rlItem,
      @NonNull StrokeTextView tvCoinNum, @NonNull CustomTextView tvDayCount,
      @NonNull StrokeTextView tvResign, @NonNull View viewFront, @NonNull ViewStub vsbCsvBg,
      @NonNull ViewStub vsbCsvFront) {
    this.rootView = rootView;
    this.bgItem = bgItem;
    this.bgItem14 = bgItem14;
    this.ivCoin = ivCoin;
    this.ivMiddleShow = ivMiddleShow;
    this.ivSigned = ivSigned;
    this.rlItem = rlItem;
    this.tvCoinNum = tvCoinNum;
    this.tvDayCount = tvDayCount;
    this.tvResign = tvResign;
    this.viewFront = viewFront;
    this.vsbCsvBg = vsbCsvBg;
    this.vsbCsvFront = vsbCsvFront;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigninWeeklyDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout_ attributes have no
    // container to build LayoutParams from; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigninWeeklyDayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because a true value would make the inflater
    // return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_signin_weekly_day, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigninWeeklyDayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this labeled block
    // leaves it naming exactly the child that was not found. For example, if iv_coin and tv_resign
    // are both absent, the block exits at iv_coin and that is the ID reported.
    missingId: {
      id = R.id.bg_item;
      View bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.bg_item_1_4;
      View bgItem14 = ViewBindings.findChildViewById(rootView, id);
      if (bgItem14 == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      // The cast assumes the view under this ID is an ImageView; a view of another class there
      // fails with ClassCastException instead of the missing-view error.
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_middle_show;
      ImageView ivMiddleShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMiddleShow == null) {
        break missingId;
      }

      id = R.id.iv_signed;
      ImageView ivSigned = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSigned == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      StrokeTextView tvCoinNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_dayCount;
      CustomTextView tvDayCount = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tv_resign;
      StrokeTextView tvResign = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResign == null) {
        break missingId;
      }

      id = R.id.view_front;
      View viewFront = ViewBindings.findChildViewById(rootView, id);
      if (viewFront == null) {
        break missingId;
      }

      id = R.id.vsb_csv_bg;
      ViewStub vsbCsvBg = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsbCsvBg == null) {
        break missingId;
      }

      id = R.id.vsb_csv_front;
      ViewStub vsbCsvFront = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsbCsvFront == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast also requires the bound view
      // to be a FrameLayout.
      return new ItemSigninWeeklyDayBinding((FrameLayout) rootView, bgItem, bgItem14, ivCoin,
          ivMiddleShow, ivSigned, rlItem, tvCoinNum, tvDayCount, tvResign, viewFront, vsbCsvBg,
          vsbCsvFront);
    }
    // Only reached through a break; getResourceName turns the numeric ID into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
