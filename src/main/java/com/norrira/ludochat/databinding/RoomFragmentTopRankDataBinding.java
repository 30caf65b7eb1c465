/*
 * Wraps an inflated room_fragment_top_rank_data layout and exposes twenty-three typed references
 * to its required children, one of which is a nested binding for an included layout rather than a
 * view. The inflate overloads inflate without attaching, optionally add the root to the parent,
 * and then call bind. bind resolves each child by ID in a fixed order, wraps the included layout
 * through RoomViewTopRankBottomBinding.bind partway through, and throws a NullPointerException
 * naming the first ID it cannot find. The root is not stored under any child field, and it is cast
 * to ConstraintLayout only when the instance is finally constructed.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RankRoomLastHourThree;
import com.norrira.ludochat.view.recyclerview.Vp2ChildSmartRefreshLayout;
import com.norrira.ludochat.view.toprank.TopNo1View;

public final class RoomFragmentTopRankDataBinding implements ViewBinding {
  /**
   * Set from the view given to bind after the final cast, and returned unchanged by getRoot; this
   * is the view callers place on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablTopRank;

  @NonNull
  public final Guideline centerLine1;

  @NonNull
  public final Guideline centerLine2;

  @NonNull
  public final Guideline centerLine3;

  @NonNull
  public final ConstraintLayout clPodiumData;

  @NonNull
  public final ConstraintLayout clScrollView;

  /**
   * A nested binding rather than a view: bind passes the view found under R.id.clTopRankBottom to
   * RoomViewTopRankBottomBinding.bind, so the included layout's inner views are reached through
   * this field's own members.
   */
  @NonNull
  public final RoomViewTopRankBottomBinding clTopRankBottom;

  @NonNull
  public final FrameLayout flRecyclerView;

  /**
   * Group and Guideline are ConstraintLayout helper views, so they are looked up by ID like any
   * other child and must be present in the layout as well.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView ivPodium;

  @NonNull
  public final ImageView ivPodiumBg;

  /**
   * nvNo1, nvNo2 and nvNo3 share a type but come from three separate lookups, so each of their IDs
   * must exist or bind fails.
   */
  @NonNull
  public final TopNo1View nvNo1;

  @NonNull
  public final TopNo1View nvNo2;

  @NonNull
  public final TopNo1View nvNo3;

  @NonNull
  public final RankRoomLastHourThree rankRoomLastHourThree;

  @NonNull
  public final Vp2ChildSmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTopRank;

  @NonNull
  public final CustomTextView tvHeadName;

  @NonNull
  public final CustomTextView tvHeadRank;

  @NonNull
  public final CustomTextView tvHeadValue;

  @NonNull
  public final View viewBottomDefaultBg;

  @NonNull
  public final View viewLineListTitle;

  @NonNull
  public final View viewListBg;

  private RoomFragmentTopRankDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablTopRank, @NonNull Guideline centerLine1,
      @NonNull Guideline centerLine2, @NonNull Guideline centerLine3,
      @NonNull ConstraintLayout clPodiumData, @NonNull ConstraintLayout clScrollView,
      @NonNull RoomViewTopRankBottomBinding clTopRankBottom, @NonNull FrameLayout flRecyclerView,
      @NonNull Group groupBottom, @NonNull ImageView ivPodium, @NonNull ImageView ivPodiumBg,
      @NonNull TopNo1View nvNo1, @NonNull TopNo1View nvNo2, @NonNull TopNo1View nvNo3,
      @NonNull RankRoomLastHourThree rankRoomLastHourThree,
      @NonNull Vp2ChildSmartRefreshLayout refresh, @NonNull RecyclerView rvTopRank,
      @NonNull CustomTextView tvHeadName, @NonNull CustomTextView tvHeadRank,
      @NonNull CustomTextView tvHeadValue, @NonNull View viewBottomDefaultBg,
      @NonNull View viewLineListTitle, @NonNull View viewListBg) {
    this.rootView = rootView;
    this.ablTopRank = ablTopRank;
    this.centerLine1 = centerLine1;
    this.centerLine2 = centerLine2;
    this.centerLine3 = centerLine3;
    this.clPodiumData = clPodiumData;
    this.clScrollView = clScrollView;
    this.clTopRankBottom = clTopRankBottom;
    this.flRecyclerView = flRecyclerView;
    this.groupBottom = groupBottom;
    this.ivPodium = ivPodium;
    this.ivPodiumBg = ivPodiumBg;
    this.nvNo1 = nvNo1;
    this.nvNo2 = nvNo2;
    this.nvNo3 = nvNo3;
    this.rankRoomLastHourThree = rankRoomLastHourThree;
    this.refresh = refresh;
    this.rvTopRank = rvTopRank;
    this.tvHeadName = tvHeadName;
    this.tvHeadRank = tvHeadRank;
    this.tvHeadValue = tvHeadValue;
    this.viewBottomDefaultBg = viewBottomDefaultBg;
    this.viewLineListTitle = viewLineListTitle;
    this.viewListBg = viewListBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentTopRankDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentTopRankDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, the parent is used for layout
    // params during inflation and is only joined by the addView below, which throws if parent is
    // null.
    View root = inflater.inflate(R.layout.room_fragment_top_rank_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentTopRankDataBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below breaks out of this labelled block on a null result, leaving id set to the
    // failing ID; for example, if centerLine1 is found but centerLine2 is not, id is
    // R.id.centerLine2 and none of the later views are searched.
    missingId: {
      id = R.id.ablTopRank;
      // findChildViewById looks through the root's descendants but never matches the root itself,
      // returning null when no view carries the ID.
      AppBarLayout ablTopRank = ViewBindings.findChildViewById(rootView, id);
      if (ablTopRank == null) {
        break missingId;
      }

      id = R.id.centerLine1;
      Guideline centerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (centerLine1 == null) {
        break missingId;
      }

      id = R.id.centerLine2;
      Guideline centerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (centerLine2 == null) {
        break missingId;
      }

      id = R.id.centerLine3;
      Guideline centerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (centerLine3 == null) {
        break missingId;
      }

      id = R.id.clPodiumData;
      ConstraintLayout clPodiumData = ViewBindings.findChildViewById(rootView, id);
      if (clPodiumData == null) {
        break missingId;
      }

      id = R.id.clScrollView;
      ConstraintLayout clScrollView = ViewBindings.findChildViewById(rootView, id);
      if (clScrollView == null) {
        break missingId;
      }

      id = R.id.clTopRankBottom;
      // Kept as a plain View because this included root is only handed on to be wrapped, never
      // stored directly.
      View clTopRankBottom = ViewBindings.findChildViewById(rootView, id);
      if (clTopRankBottom == null) {
        break missingId;
      }
      // Called in the middle of the lookup sequence, so any exception from this nested bind
      // propagates from here and the remaining lookups, starting with flRecyclerView, never run.
      RoomViewTopRankBottomBinding binding_clTopRankBottom = RoomViewTopRankBottomBinding.bind(clTopRankBottom);

      id = R.id.flRecyclerView;
      FrameLayout flRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (flRecyclerView == null) {
        break missingId;
      }

      id = R.id.groupBottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.ivPodium;
      ImageView ivPodium = ViewBindings.findChildViewById(rootView, id);
      if (ivPodium == null) {
        break missingId;
      }

      id = R.id.ivPodiumBg;
      ImageView ivPodiumBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPodiumBg == null) {
        break missingId;
      }

      id = R.id.nvNo1;
      TopNo1View nvNo1 = ViewBindings.findChildViewById(rootView, id);
      if (nvNo1 == null) {
        break missingId;
      }

      id = R.id.nvNo2;
      TopNo1View nvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (nvNo2 == null) {
        break missingId;
      }

      id = R.id.nvNo3;
      TopNo1View nvNo3 = ViewBindings.findChildViewById(rootView, id);
      if (nvNo3 == null) {
        break missingId;
      }

      id = R.id.rankRoomLastHourThree;
      RankRoomLastHourThree rankRoomLastHourThree = ViewBindings.findChildViewById(rootView, id);
      if (rankRoomLastHourThree == null) {
        break missingId;
      }

      id = R.id.refresh;
      Vp2ChildSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvTopRank;
      RecyclerView rvTopRank = ViewBindings.findChildViewById(rootView, id);
      if (rvTopRank == null) {
        break missingId;
      }

      id = R.id.tvHeadName;
      CustomTextView tvHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadName == null) {
        break missingId;
      }

      id = R.id.tvHeadRank;
      CustomTextView tvHeadRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadRank == null) {
        break missingId;
      }

      id = R.id.tvHeadValue;
      CustomTextView tvHeadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadValue == null) {
        break missingId;
      }

      id = R.id.viewBottomDefaultBg;
      View viewBottomDefaultBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDefaultBg == null) {
        break missingId;
      }

      id = R.id.viewLineListTitle;
      View viewLineListTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLineListTitle == null) {
        break missingId;
      }

      id = R.id.viewListBg;
      View viewListBg = ViewBindings.findChildViewById(rootView, id);
      if (viewListBg == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws a ClassCastException instead of the missing-view error.
      return new RoomFragmentTopRankDataBinding((ConstraintLayout) rootView, ablTopRank, centerLine1,
          centerLine2, centerLine3, clPodiumData, clScrollView, binding_clTopRankBottom,
          flRecyclerView, groupBottom, ivPodium, ivPodiumBg, nvNo1, nvNo2, nvNo3,
          rankRoomLastHourThree, refresh, rvTopRank, tvHeadName, tvHeadRank, tvHeadValue,
          viewBottomDefaultBg, viewLineListTitle, viewListBg);
    }
    // Reached only through a break, so id is the first ID not found; getResourceName expands it
    // into the full resource name, so a failed viewListBg lookup yields a message ending in
    // id/viewListBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
