/*
 * Holds typed references to the views of the rank_view layout so callers avoid repeated id
 * lookups. inflate builds the view tree from a LayoutInflater and hands its root to bind. bind
 * finds each required child by id, wraps the two include slots in their own binding classes, and
 * stores everything in final fields through the private constructor. A missing child stops bind
 * with a NullPointerException naming its id, so an instance only exists with every field set.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RankViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemRankOldBinding itemRankBottom;

  @NonNull
  public final ItemRankBinding itemRankTop;

  @NonNull
  public final ImageView ivNoFriends;

  @NonNull
  public final LinearLayout llNoFriends;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recycleViewRank;

  @NonNull
  public final RelativeLayout rlRankTitle;

  @NonNull
  public final StrokeTextView tvEarningTitle;

  @NonNull
  public final StrokeTextView tvNameTitle;

  @NonNull
  public final CustomTextView tvNoFriends;

  @NonNull
  public final StrokeTextView tvRankTitle;

  @NonNull
  public final CustomTextView tvStartLeftTime;

  @NonNull
  public final CustomTextView tvTimeTip;

  /**
   * Refers to the ViewStub as found at bind time; ViewStub.inflate replaces a stub in its parent,
   * so this reference stays the stub, not the view it inflates.
   */
  @NonNull
  public final ViewStub vsTitle;

  private RankViewBinding(@NonNull RelativeLayout rootView, @NonNull ItemRankOldBinding itemRankBottom,
      @NonNull ItemRankBinding itemRankTop, @NonNull ImageView ivNoFriends,
      @NonNull LinearLayout llNoFriends, @NonNull LinearLayout llTime,
      @NonNull RecyclerView recycleViewRank, @NonNull RelativeLayout rlRankTitle,
      @NonNull StrokeTextView tvEarningTitle, @NonNull StrokeTextView tvNameTitle,
      @NonNull CustomTextView tvNoFriends, @NonNull StrokeTextView tvRankTitle,
      @NonNull CustomTextView tvStartLeftTime, @NonNull CustomTextView tvTimeTip,
      @NonNull ViewStub vsTitle) {
    this.rootView = rootView;
    this.itemRankBottom = itemRankBottom;
    this.itemRankTop = itemRankTop;
    this.ivNoFriends = ivNoFriends;
    this.llNoFriends = llNoFriends;
    this.llTime = llTime;
    this.recycleViewRank = recycleViewRank;
    this.rlRankTitle = rlRankTitle;
    this.tvEarningTitle = tvEarningTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvNoFriends = tvNoFriends;
    this.tvRankTitle = tvRankTitle;
    this.tvStartLeftTime = tvStartLeftTime;
    this.tvTimeTip = tvTimeTip;
    this.vsTitle = vsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root of rank_view have nothing to build
    // LayoutParams from and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's LayoutParams from that
    // parent while still returning the root itself, which bind needs. With attachToParent true,
    // parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.rank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankViewBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_rank_bottom;
      View itemRankBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemRankBottom == null) {
        break missingId;
      }
      ItemRankOldBinding binding_itemRankBottom = ItemRankOldBinding.bind(itemRankBottom);

      id = R.id.item_rank_top;
      View itemRankTop = ViewBindings.findChildViewById(rootView, id);
      if (itemRankTop == null) {
        break missingId;
      }
      ItemRankBinding binding_itemRankTop = ItemRankBinding.bind(itemRankTop);

      id = R.id.iv_no_friends;
      // The cast assumes the view with this id is an ImageView; a view of another type gives a
      // ClassCastException here, not the missing-view error.
      ImageView ivNoFriends = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoFriends == null) {
        break missingId;
      }

      id = R.id.ll_no_friends;
      LinearLayout llNoFriends = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoFriends == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recycle_view_rank;
      RecyclerView recycleViewRank = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRank == null) {
        break missingId;
      }

      id = R.id.rl_rank_title;
      RelativeLayout rlRankTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_earning_title;
      StrokeTextView tvEarningTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEarningTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      StrokeTextView tvNameTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_friends;
      CustomTextView tvNoFriends = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoFriends == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      StrokeTextView tvRankTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_left_time;
      CustomTextView tvStartLeftTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      CustomTextView tvTimeTip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // This step finds the stub only while it is still in the tree; once ViewStub.inflate has
      // removed it from its parent, this lookup no longer finds it.
      id = R.id.vs_title;
      ViewStub vsTitle = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast throws ClassCastException
      // if bind was given something other than a RelativeLayout.
      return new RankViewBinding((RelativeLayout) rootView, binding_itemRankBottom,
          binding_itemRankTop, ivNoFriends, llNoFriends, llTime, recycleViewRank, rlRankTitle,
          tvEarningTitle, tvNameTitle, tvNoFriends, tvRankTitle, tvStartLeftTime, tvTimeTip,
          vsTitle);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if only ll_time is absent, the five lookups before it succeed, id is R.id.ll_time, and
    // getResourceName returns it in package:id/ll_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
