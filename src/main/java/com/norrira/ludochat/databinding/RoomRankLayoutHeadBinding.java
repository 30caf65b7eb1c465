/*
 * Inflates the room_rank_layout_head layout and keeps typed references to its ConstraintLayout
 * root and eighteen descendants, among them head, noble, crown, SVGA and gradient-text views, a
 * diamond total and an update-time text. inflate creates the view tree and passes it to bind. bind
 * fetches each child by id in a fixed order and calls the private constructor only if all eighteen
 * were found; otherwise it throws with the first missing id. The fields are final and set once, so
 * a binding stays tied to the tree it was built from.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.VipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomRankLayoutHeadBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, while the children are public final
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNo1;

  @NonNull
  public final ImageView ivContribute;

  @NonNull
  public final LudoSVGAView ivPrettyID;

  @NonNull
  public final ImageView ivRankDes;

  @NonNull
  public final AutoMirrorImageView ivRankNo1Bg;

  @NonNull
  public final ImageView ivRankNo1Circle;

  @NonNull
  public final ImageView ivRankNo1Crown;

  @NonNull
  public final HeadView ivRankUserHead;

  @NonNull
  public final VipView ivRankUserNoble;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llNo1Name;

  @NonNull
  public final LinearLayout llRoomRankDiamond;

  @NonNull
  public final LudoSVGAView royalViewRankHead;

  @NonNull
  public final StrokeTextView tvNo1CostNum;

  @NonNull
  public final CustomTextView tvRankDiamondNum;

  @NonNull
  public final LoopSyncStrokeDirectionGradientTextView tvRankNo1Name;

  @NonNull
  public final CustomTextView tvRankUpdateTime;

  /**
   * Typed as plain View, so a widget of any class carrying v_no1_line satisfies the lookup.
   */
  @NonNull
  public final View vNo1Line;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RoomRankLayoutHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNo1, @NonNull ImageView ivContribute,
      @NonNull LudoSVGAView ivPrettyID, @NonNull ImageView ivRankDes,
      @NonNull AutoMirrorImageView ivRankNo1Bg, @NonNull ImageView ivRankNo1Circle,
      @NonNull ImageView ivRankNo1Crown, @NonNull HeadView ivRankUserHead,
      @NonNull VipView ivRankUserNoble, @NonNull LinearLayout llCost,
      @NonNull LinearLayout llNo1Name, @NonNull LinearLayout llRoomRankDiamond,
      @NonNull LudoSVGAView royalViewRankHead, @NonNull StrokeTextView tvNo1CostNum,
      @NonNull CustomTextView tvRankDiamondNum,
      @NonNull LoopSyncStrokeDirectionGradientTextView tvRankNo1Name,
      @NonNull CustomTextView tvRankUpdateTime, @NonNull View vNo1Line) {
    this.rootView = rootView;
    this.clNo1 = clNo1;
    this.ivContribute = ivContribute;
    this.ivPrettyID = ivPrettyID;
    this.ivRankDes = ivRankDes;
    this.ivRankNo1Bg = ivRankNo1Bg;
    this.ivRankNo1Circle = ivRankNo1Circle;
    this.ivRankNo1Crown = ivRankNo1Crown;
    this.ivRankUserHead = ivRankUserHead;
    this.ivRankUserNoble = ivRankUserNoble;
    this.llCost = llCost;
    this.llNo1Name = llNo1Name;
    this.llRoomRankDiamond = llRoomRankDiamond;
    this.royalViewRankHead = royalViewRankHead;
    this.tvNo1CostNum = tvNo1CostNum;
    this.tvRankDiamondNum = tvRankDiamondNum;
    this.tvRankNo1Name = tvRankNo1Name;
    this.tvRankUpdateTime = tvRankUpdateTime;
    this.vNo1Line = vNo1Line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received as its root.
    return rootView;
  }

  @NonNull
  public static RoomRankLayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRankLayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from the parent. The attach happens at addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.room_rank_layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRankLayoutHeadBinding bind(@NonNull View rootView) {
    // id always holds the last id requested, so when a lookup returns null and breaks the block,
    // the code after it knows which view was missing.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, so cl_no1 must be an inner view. The ids mix snake_case and camelCase, and the
      // fields use the camel-case form of each, as in cl_no1 to clNo1.
      id = R.id.cl_no1;
      ConstraintLayout clNo1 = ViewBindings.findChildViewById(rootView, id);
      if (clNo1 == null) {
        break missingId;
      }

      id = R.id.iv_contribute;
      ImageView ivContribute = ViewBindings.findChildViewById(rootView, id);
      if (ivContribute == null) {
        break missingId;
      }

      id = R.id.ivPrettyID;
      // The item layout also uses this id. Lookups are scoped to the given root, so the two do not
      // clash.
      LudoSVGAView ivPrettyID = ViewBindings.findChildViewById(rootView, id);
      if (ivPrettyID == null) {
        break missingId;
      }

      id = R.id.ivRankDes;
      ImageView ivRankDes = ViewBindings.findChildViewById(rootView, id);
      if (ivRankDes == null) {
        break missingId;
      }

      id = R.id.iv_rank_no1_bg;
      AutoMirrorImageView ivRankNo1Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankNo1Bg == null) {
        break missingId;
      }

      id = R.id.iv_rank_no1_circle;
      ImageView ivRankNo1Circle = ViewBindings.findChildViewById(rootView, id);
      if (ivRankNo1Circle == null) {
        break missingId;
      }

      id = R.id.iv_rank_no1_crown;
      ImageView ivRankNo1Crown = ViewBindings.findChildViewById(rootView, id);
      if (ivRankNo1Crown == null) {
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

      id = R.id.ll_cost;
      LinearLayout llCost = ViewBindings.findChildViewById(rootView, id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.ll_no1_name;
      LinearLayout llNo1Name = ViewBindings.findChildViewById(rootView, id);
      if (llNo1Name == null) {
        break missingId;
      }

      id = R.id.ll_room_rank_diamond;
      LinearLayout llRoomRankDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llRoomRankDiamond == null) {
        break missingId;
      }

      id = R.id.royalViewRankHead;
      LudoSVGAView royalViewRankHead = ViewBindings.findChildViewById(rootView, id);
      if (royalViewRankHead == null) {
        break missingId;
      }

      id = R.id.tv_no1_cost_num;
      StrokeTextView tvNo1CostNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNo1CostNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_diamond_num;
      CustomTextView tvRankDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_no1_name;
      // Assigning to a typed local checks the result, so a view of another class under this id
      // throws ClassCastException instead of yielding null.
      LoopSyncStrokeDirectionGradientTextView tvRankNo1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNo1Name == null) {
        break missingId;
      }

      id = R.id.tv_rank_update_time;
      CustomTextView tvRankUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRankUpdateTime == null) {
        break missingId;
      }

      id = R.id.v_no1_line;
      View vNo1Line = ViewBindings.findChildViewById(rootView, id);
      if (vNo1Line == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching getRoot's return type;
      // any other root throws ClassCastException.
      return new RoomRankLayoutHeadBinding((ConstraintLayout) rootView, clNo1, ivContribute,
          ivPrettyID, ivRankDes, ivRankNo1Bg, ivRankNo1Circle, ivRankNo1Crown, ivRankUserHead,
          ivRankUserNoble, llCost, llNo1Name, llRoomRankDiamond, royalViewRankHead, tvNo1CostNum,
          tvRankDiamondNum, tvRankNo1Name, tvRankUpdateTime, vNo1Line);
    }
    // Example: if ll_cost is absent, the block exits with id equal to R.id.ll_cost, and the
    // message ends in its id/ll_cost resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
