/*
 * Gives typed access to the thirteen views of a VIP room card: a watch button, time and watch
 * icons, the seat row, the watch panel and eight text fields for bet, countdown, count, rank, room
 * type and watch values. inflate adds the vip_room_item_view layout to a parent, which is
 * required, and binds against that parent. bind runs thirteen lookups in declared order and
 * returns a holder only if every one succeeds; the first failure ends the search with an exception
 * naming that ID. Fields are final, so the references stay fixed for the life of the holder.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipRoomItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeButton btnWatch;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final LinearLayout llSeatView;

  @NonNull
  public final RelativeLayout rlWatch;

  @NonNull
  public final CustomTextView tvBet;

  @NonNull
  public final CustomTextView tvBetValue;

  @NonNull
  public final CustomTextView tvCountTimeValue;

  @NonNull
  public final CustomTextView tvNum;

  @NonNull
  public final CustomTextView tvRank;

  @NonNull
  public final CustomTextView tvRankValue;

  @NonNull
  public final CustomTextView tvRoomType;

  @NonNull
  public final CustomTextView tvWatchValue;

  /**
   * Private; bind is the sole caller, and it calls this only after all thirteen lookups have
   * returned a view.
   */
  private VipRoomItemViewBinding(@NonNull View rootView, @NonNull StrokeButton btnWatch,
      @NonNull ImageView ivTime, @NonNull ImageView ivWatch, @NonNull LinearLayout llSeatView,
      @NonNull RelativeLayout rlWatch, @NonNull CustomTextView tvBet,
      @NonNull CustomTextView tvBetValue, @NonNull CustomTextView tvCountTimeValue,
      @NonNull CustomTextView tvNum, @NonNull CustomTextView tvRank,
      @NonNull CustomTextView tvRankValue, @NonNull CustomTextView tvRoomType,
      @NonNull CustomTextView tvWatchValue) {
    this.rootView = rootView;
    this.btnWatch = btnWatch;
    this.ivTime = ivTime;
    this.ivWatch = ivWatch;
    this.llSeatView = llSeatView;
    this.rlWatch = rlWatch;
    this.tvBet = tvBet;
    this.tvBetValue = tvBetValue;
    this.tvCountTimeValue = tvCountTimeValue;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
    this.tvRankValue = tvRankValue;
    this.tvRoomType = tvRoomType;
    this.tvWatchValue = tvWatchValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRoomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected immediately because the two-argument inflate would not attach
    // anything, and bind would then have no container to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // LayoutInflater adds the card's views to parent and returns parent, so parent becomes the
    // root for bind.
    inflater.inflate(R.layout.vip_room_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VipRoomItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The block has one normal exit, the return below, and thirteen breaks; after any break, id
    // holds the ID of the lookup that just failed.
    missingId: {
      id = R.id.btn_watch;
      // findChildViewById searches the views below rootView; a match of the wrong class fails the
      // cast with ClassCastException, which is not caught here.
      StrokeButton btnWatch = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }
      id = R.id.iv_time;
      ImageView ivTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }
      id = R.id.iv_watch;
      ImageView ivWatch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }
      id = R.id.ll_seat_view;
      LinearLayout llSeatView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSeatView == null) {
        break missingId;
      }
      id = R.id.rl_watch;
      RelativeLayout rlWatch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWatch == null) {
        break missingId;
      }
      id = R.id.tv_bet;
      CustomTextView tvBet = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }
      id = R.id.tv_bet_value;
      CustomTextView tvBetValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetValue == null) {
        break missingId;
      }
      id = R.id.tv_count_time_value;
      // Lookups stop at the first null, so if tv_count_time_value is absent, tv_num and the IDs
      // after it are never checked and are not reported even if they are also absent.
      CustomTextView tvCountTimeValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountTimeValue == null) {
        break missingId;
      }
      id = R.id.tv_num;
      CustomTextView tvNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }
      id = R.id.tv_rank;
      CustomTextView tvRank = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }
      id = R.id.tv_rank_value;
      CustomTextView tvRankValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRankValue == null) {
        break missingId;
      }
      id = R.id.tv_room_type;
      CustomTextView tvRoomType = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }
      id = R.id.tv_watch_value;
      CustomTextView tvWatchValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatchValue == null) {
        break missingId;
      }
      // The constructor receives the views in the same order as the fields, so adding a view means
      // extending this call, the constructor and the lookup sequence together.
      return new VipRoomItemViewBinding(rootView, btnWatch, ivTime, ivWatch, llSeatView, rlWatch,
          tvBet, tvBetValue, tvCountTimeValue, tvNum, tvRank, tvRankValue, tvRoomType,
          tvWatchValue);
    }
    // Reached only after a break; getResourceName turns id into its package:id/name form, so a
    // missing tv_watch_value gives a message ending in id/tv_watch_value.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
