/*
 * Wraps the inflated room rank list layout: a LinearLayout root with a RecyclerView inside a
 * SmartRefreshLayout, plus a bottom ConstraintLayout with head, image, text, VIP and two SVGA
 * views. inflate builds the tree and calls bind. bind resolves eleven child views by id in a fixed
 * order and builds the binding only when every one is found. The first missing id stops the search
 * and is named in a NullPointerException, and the root is cast to LinearLayout only at the end.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.VipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutRoomRankListBinding implements ViewBinding {
  /**
   * Unlike every other field, this one is not found by id; it is the view passed to bind, cast to
   * LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRankBottom;

  @NonNull
  public final ImageView ivMyCostDiamonds;

  @NonNull
  public final HeadView ivMyHead;

  /**
   * This field and royalViewRankMy share the LudoSVGAView type, so only their ids tell them apart;
   * swapping the ids would still compile.
   */
  @NonNull
  public final LudoSVGAView ivMyPrettyID;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LudoSVGAView royalViewRankMy;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StrokeTextView tvMyCostNum;

  @NonNull
  public final LoopSyncStrokeDirectionGradientTextView tvMyName;

  @NonNull
  public final CustomTextView tvMyRankNum;

  @NonNull
  public final VipView vipView;

  /**
   * The constructor is private and called only from bind after all eleven null checks pass, so
   * every field is non-null once a binding exists.
   */
  private RoomLayoutRoomRankListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRankBottom, @NonNull ImageView ivMyCostDiamonds,
      @NonNull HeadView ivMyHead, @NonNull LudoSVGAView ivMyPrettyID,
      @NonNull RecyclerView recyclerView, @NonNull LudoSVGAView royalViewRankMy,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StrokeTextView tvMyCostNum,
      @NonNull LoopSyncStrokeDirectionGradientTextView tvMyName, @NonNull CustomTextView tvMyRankNum,
      @NonNull VipView vipView) {
    this.rootView = rootView;
    this.clRankBottom = clRankBottom;
    this.ivMyCostDiamonds = ivMyCostDiamonds;
    this.ivMyHead = ivMyHead;
    this.ivMyPrettyID = ivMyPrettyID;
    this.recyclerView = recyclerView;
    this.royalViewRankMy = royalViewRankMy;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMyCostNum = tvMyCostNum;
    this.tvMyName = tvMyName;
    this.tvMyRankNum = tvMyRankNum;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutRoomRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent can still supply layout params, then added
    // only on request; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.room_layout_room_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutRoomRankListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // The lookup order decides which id is reported; for example, if tv_my_name and vipView are
    // both missing, the message names tv_my_name because its lookup runs first.
    missingId: {
      id = R.id.cl_rank_bottom;
      ConstraintLayout clRankBottom = ViewBindings.findChildViewById(rootView, id);
      if (clRankBottom == null) {
        break missingId;
      }

      id = R.id.iv_my_cost_diamonds;
      ImageView ivMyCostDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCostDiamonds == null) {
        break missingId;
      }

      id = R.id.iv_my_head;
      HeadView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      // Only the id separates this lookup from the royalViewRankMy one below, since both target
      // the same view type.
      id = R.id.ivMyPrettyID;
      LudoSVGAView ivMyPrettyID = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPrettyID == null) {
        break missingId;
      }

      // recycler_view and smart_refresh_layout are the same R.id constants the moments binding
      // uses; findChildViewById searches only under this root, so the two layouts do not
      // interfere.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.royalViewRankMy;
      LudoSVGAView royalViewRankMy = ViewBindings.findChildViewById(rootView, id);
      if (royalViewRankMy == null) {
        break missingId;
      }

      // This refresh layout is a child found by id, whereas the members binding treats its root as
      // the refresh layout.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_cost_num;
      StrokeTextView tvMyCostNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCostNum == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      LoopSyncStrokeDirectionGradientTextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_my_rank_num;
      CustomTextView tvMyRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRankNum == null) {
        break missingId;
      }

      // vipView is the last check, so it is reported only when all ten earlier views were found.
      id = R.id.vipView;
      VipView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // Casting after all eleven lookups means a root of the wrong type surfaces as
      // ClassCastException only once every child exists.
      return new RoomLayoutRoomRankListBinding((LinearLayout) rootView, clRankBottom,
          ivMyCostDiamonds, ivMyHead, ivMyPrettyID, recyclerView, royalViewRankMy, smartRefreshLayout,
          tvMyCostNum, tvMyName, tvMyRankNum, vipView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is what the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
