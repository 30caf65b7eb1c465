/*
 * Inflates the room_rank_layout_item layout and keeps typed references to its ConstraintLayout
 * root and twelve views. These are rank number image and text, user head, noble and SVGA views,
 * name text, and a cost figure with a diamond icon. inflate hands the tree to bind, which looks up
 * eleven children by id and takes the twelfth, clRankBottom, to be the root itself. Any missing
 * child aborts bind with a NullPointerException naming it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.VipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomRankLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root, so clRankBottom and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clRankBottom;

  /**
   * Typed as the androidx.legacy Space widget, so an android.widget.Space under this id fails the
   * cast.
   */
  @NonNull
  public final Space emptySpace;

  @NonNull
  public final FrameLayout flRankNum;

  @NonNull
  public final ImageView ivIconDiamonds;

  @NonNull
  public final LudoSVGAView ivPrettyID;

  @NonNull
  public final ImageView ivRankNum;

  @NonNull
  public final HeadView ivRankUserHead;

  @NonNull
  public final VipView ivRankUserNoble;

  @NonNull
  public final LudoSVGAView royalViewRank;

  @NonNull
  public final CustomTextView tvRankNum;

  @NonNull
  public final LoopSyncStrokeDirectionGradientTextView tvRankUserName;

  @NonNull
  public final StrokeTextView tvUserCostNum;

  private RoomRankLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankBottom, @NonNull Space emptySpace,
      @NonNull FrameLayout flRankNum, @NonNull ImageView ivIconDiamonds,
      @NonNull LudoSVGAView ivPrettyID, @NonNull ImageView ivRankNum,
      @NonNull HeadView ivRankUserHead, @NonNull VipView ivRankUserNoble,
      @NonNull LudoSVGAView royalViewRank, @NonNull CustomTextView tvRankNum,
      @NonNull LoopSyncStrokeDirectionGradientTextView tvRankUserName,
      @NonNull StrokeTextView tvUserCostNum) {
    this.rootView = rootView;
    this.clRankBottom = clRankBottom;
    this.emptySpace = emptySpace;
    this.flRankNum = flRankNum;
    this.ivIconDiamonds = ivIconDiamonds;
    this.ivPrettyID = ivPrettyID;
    this.ivRankNum = ivRankNum;
    this.ivRankUserHead = ivRankUserHead;
    this.ivRankUserNoble = ivRankUserNoble;
    this.royalViewRank = royalViewRank;
    this.tvRankNum = tvRankNum;
    this.tvRankUserName = tvRankUserName;
    this.tvUserCostNum = tvUserCostNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRankLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRankLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params. With attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.room_rank_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRankLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as clRankBottom without a lookup, since findChildViewById does not match
      // the root itself. This cast throws ClassCastException before any id check if the root is
      // another type.
      ConstraintLayout clRankBottom = (ConstraintLayout) rootView;

      // id is assigned before each lookup, so a break always leaves it naming the view that was
      // not found.
      id = R.id.emptySpace;
      Space emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.fl_rank_num;
      FrameLayout flRankNum = ViewBindings.findChildViewById(rootView, id);
      if (flRankNum == null) {
        break missingId;
      }

      id = R.id.iv_icon_diamonds;
      ImageView ivIconDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDiamonds == null) {
        break missingId;
      }

      id = R.id.ivPrettyID;
      LudoSVGAView ivPrettyID = ViewBindings.findChildViewById(rootView, id);
      if (ivPrettyID == null) {
        break missingId;
      }

      id = R.id.iv_rank_num;
      ImageView ivRankNum = ViewBindings.findChildViewById(rootView, id);
      if (ivRankNum == null) {
        break missingId;
      }

      id = R.id.iv_rank_user_head;
      HeadView ivRankUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRankUserHead == null) {
        break missingId;
      }

      id = R.id.iv_rank_user_noble;
      VipView ivRankUserNoble = ViewBindings.findChildViewById(rootView, id);
      if (ivRankUserNoble == null) {
        break missingId;
      }

      id = R.id.royalViewRank;
      LudoSVGAView royalViewRank = ViewBindings.findChildViewById(rootView, id);
      if (royalViewRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      CustomTextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_user_name;
      LoopSyncStrokeDirectionGradientTextView tvRankUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_cost_num;
      StrokeTextView tvUserCostNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCostNum == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields hold the same
      // object.
      return new RoomRankLayoutItemBinding((ConstraintLayout) rootView, clRankBottom, emptySpace,
          flRankNum, ivIconDiamonds, ivPrettyID, ivRankNum, ivRankUserHead, ivRankUserNoble,
          royalViewRank, tvRankNum, tvRankUserName, tvUserCostNum);
    }
    // Example: a layout without tv_user_cost_num reaches here with id set to
    // R.id.tv_user_cost_num, and the message gives that readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
