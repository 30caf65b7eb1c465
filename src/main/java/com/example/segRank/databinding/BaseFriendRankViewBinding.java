/*
 * Binds the friend ranking layout: a RelativeLayout root holding a SmartRefreshLayout, a
 * RecyclerView, title and time rows, a no-friends panel, a ViewStub and two rank rows that get
 * binding objects of their own. inflate always creates the layout without attaching, adds it to
 * the parent only when asked, then calls bind. bind resolves fifteen children in field order,
 * wrapping item_rank_bottom and item_rank_top in ItemRankOldBinding and ItemRankBinding. It stops
 * at the first missing id with a NullPointerException naming that id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseFriendRankViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and itemRankTop hold nested binding objects instead of raw views, so callers reach
   * those rows' children through these objects.
   */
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
  public final SmartRefreshLayout refreshLayout;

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

  @NonNull
  public final ViewStub vsTitle;

  private BaseFriendRankViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemRankOldBinding itemRankBottom, @NonNull ItemRankBinding itemRankTop,
      @NonNull ImageView ivNoFriends, @NonNull LinearLayout llNoFriends,
      @NonNull LinearLayout llTime, @NonNull RecyclerView recycleViewRank,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlRankTitle,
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
    this.refreshLayout = refreshLayout;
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
  public static BaseFriendRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFriendRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so it can shape the root's layout parameters.
    // Attaching is left to addView, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.base_friend_rank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFriendRankViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_rank_bottom;
      // The row is looked up as a plain View because it is handed whole to
      // ItemRankOldBinding.bind, and that call runs before any of the later lookups.
      View itemRankBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemRankBottom == null) {
        break missingId;
      }
      ItemRankOldBinding binditemRankBottom = ItemRankOldBinding.bind(itemRankBottom);

      id = R.id.item_rank_top;
      View itemRankTop = ViewBindings.findChildViewById(rootView, id);
      if (itemRankTop == null) {
        break missingId;
      }
      // The top row follows the same pattern with ItemRankBinding. If this row is absent, id still
      // reads item_rank_top, so the message names it.
      ItemRankBinding binditemRankTop = ItemRankBinding.bind(itemRankTop);

      id = R.id.iv_no_friends;
      ImageView ivNoFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivNoFriends == null) {
        break missingId;
      }

      id = R.id.ll_no_friends;
      LinearLayout llNoFriends = ViewBindings.findChildViewById(rootView, id);
      if (llNoFriends == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recycle_view_rank;
      RecyclerView recycleViewRank = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRank == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_rank_title;
      RelativeLayout rlRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_earning_title;
      StrokeTextView tvEarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      StrokeTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_friends;
      CustomTextView tvNoFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFriends == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      StrokeTextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_left_time;
      CustomTextView tvStartLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      CustomTextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // The field keeps the ViewStub found at bind time. Once the stub is inflated, it is replaced
      // in the hierarchy, so this reference no longer points at a child of the layout.
      id = R.id.vs_title;
      ViewStub vsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout, so bind expects
      // the layout's own root and not an ancestor.
      return new BaseFriendRankViewBinding((RelativeLayout) rootView, binditemRankBottom,
          binditemRankTop, ivNoFriends, llNoFriends, llTime, recycleViewRank, refreshLayout,
          rlRankTitle, tvEarningTitle, tvNameTitle, tvNoFriends, tvRankTitle, tvStartLeftTime,
          tvTimeTip, vsTitle);
    }
    // This point is reached only through a break, and id then holds the last id assigned. For
    // example, if ll_time is missing, the five lookups before it succeed and the message ends with
    // ll_time's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
