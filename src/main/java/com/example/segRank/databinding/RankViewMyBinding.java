/*
 * Wraps the rank_view_my layout in one object whose final fields point at its views. inflate
 * creates the view tree without attaching it, optionally adds it to a parent, and passes the root
 * to bind. bind resolves fourteen children by id, turns both include slots into ItemRankMyBinding
 * instances, and only then calls the private constructor, so no instance has a missing view. The
 * first absent id ends the whole bind with a NullPointerException.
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

public final class RankViewMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both include slots use ItemRankMyBinding, so itemRankTop and itemRankBottom expose the same
   * set of child fields.
   */
  @NonNull
  public final ItemRankMyBinding itemRankBottom;

  @NonNull
  public final ItemRankMyBinding itemRankTop;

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
   * Holds the stub object itself; after ViewStub.inflate runs, the stub is no longer in the
   * layout, but this field still points to it.
   */
  @NonNull
  public final ViewStub vsTitle;

  private RankViewMyBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemRankMyBinding itemRankBottom, @NonNull ItemRankMyBinding itemRankTop,
      @NonNull ImageView ivNoFriends, @NonNull LinearLayout llNoFriends,
      @NonNull LinearLayout llTime, @NonNull RecyclerView recycleViewRank,
      @NonNull RelativeLayout rlRankTitle, @NonNull StrokeTextView tvEarningTitle,
      @NonNull StrokeTextView tvNameTitle, @NonNull CustomTextView tvNoFriends,
      @NonNull StrokeTextView tvRankTitle, @NonNull CustomTextView tvStartLeftTime,
      @NonNull CustomTextView tvTimeTip, @NonNull ViewStub vsTitle) {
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
  public static RankViewMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root of rank_view_my are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankViewMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps that parent's LayoutParams for the root and
    // returns the root for bind. attachToParent true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.rank_view_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankViewMyBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_rank_bottom;
      View itemRankBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemRankBottom == null) {
        break missingId;
      }
      // item_rank_bottom is searched before item_rank_top, so when both are absent the error names
      // item_rank_bottom.
      ItemRankMyBinding binding_itemRankBottom = ItemRankMyBinding.bind(itemRankBottom);

      id = R.id.item_rank_top;
      View itemRankTop = ViewBindings.findChildViewById(rootView, id);
      if (itemRankTop == null) {
        break missingId;
      }
      ItemRankMyBinding binding_itemRankTop = ItemRankMyBinding.bind(itemRankTop);

      id = R.id.iv_no_friends;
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
      // If a view with this id exists but is not a RecyclerView, the cast throws
      // ClassCastException instead of the missing-view error.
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

      id = R.id.vs_title;
      // This lookup succeeds only while the stub is still in the tree, so bind must run before the
      // stub is inflated.
      ViewStub vsTitle = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsTitle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException
      // here even after every child was found.
      return new RankViewMyBinding((RelativeLayout) rootView, binding_itemRankBottom,
          binding_itemRankTop, ivNoFriends, llNoFriends, llTime, recycleViewRank, rlRankTitle,
          tvEarningTitle, tvNameTitle, tvNoFriends, tvRankTitle, tvStartLeftTime, tvTimeTip,
          vsTitle);
    }
    // Only a failed lookup reaches this line, with id set to that lookup's resource. For example,
    // if tv_time_tip alone is missing, id is R.id.tv_time_tip and the message ends with its
    // package:id/tv_time_tip name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
