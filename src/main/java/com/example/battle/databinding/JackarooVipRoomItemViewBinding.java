/*
 * Binds a room-summary item view whose views are inflated straight into a caller's parent, which
 * becomes the binding's root. bind fetches thirteen required descendants by id: one button, two
 * image views, a LinearLayout, a RelativeLayout and eight CustomTextView labels, and stores them
 * in final fields. The lookups run in field order and stop at the first id that has no match,
 * which is then reported by resource name in a NullPointerException. A match of the wrong class
 * fails its cast first.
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

public final class JackarooVipRoomItemViewBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate or bind, typed as View so that any container the caller
   * passes can be the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeButton btnWatch;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivWatch;

  /**
   * A LinearLayout found inside the item; this binding only exposes it and adds no children to it.
   */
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

  private JackarooVipRoomItemViewBinding(@NonNull View rootView, @NonNull StrokeButton btnWatch,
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
  public static JackarooVipRoomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException named parent before anything is
    // inflated, even though the parameter is annotated NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the layout's views to parent and returns
    // parent, so the result is dropped and parent is bound instead.
    inflater.inflate(R.layout.jackaroo_vip_room_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static JackarooVipRoomItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById looks through rootView's children and their subtrees, so these views
      // must sit below rootView; the root's own id is never matched.
      id = R.id.btn_watch;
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

      // Thirteen views plus the root are passed in the order of the constructor parameters.
      // Reordering only one side would swap fields of the same type, such as the eight
      // CustomTextView labels, without any compile error.
      return new JackarooVipRoomItemViewBinding(rootView, btnWatch, ivTime, ivWatch, llSeatView,
          rlWatch, tvBet, tvBetValue, tvCountTimeValue, tvNum, tvRank, tvRankValue, tvRoomType,
          tvWatchValue);
    }
    // Reached only through a break, so id is the first lookup that failed. For example, with
    // tv_num missing, the eight views before it are found, the message names tv_num, and the four
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
