/*
 * Holds typed references to the views of the member-club rank tab layout, so callers read them as
 * fields instead of looking each one up by ID. Either inflate overload builds the view tree from
 * R.layout.room_fragment_member_club_rank_tab and hands it to bind. bind finds the eight child
 * views by ID in a fixed order, throws at the first one absent, and otherwise passes them all to
 * the private constructor. The resulting object only stores the references and does no work after
 * construction.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentMemberClubRankTabBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object as the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RoundImageView ivRoomHeader;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMemberRank;

  @NonNull
  public final CustomTextView tvCurrentRank;

  @NonNull
  public final CustomTextView tvNeedGrowth;

  @NonNull
  public final CustomTextView tvRoomName;

  @NonNull
  public final CustomTextView tvValue;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed its null check
   * before it is stored.
   */
  private RoomFragmentMemberClubRankTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull RoundImageView ivRoomHeader,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvMemberRank,
      @NonNull CustomTextView tvCurrentRank, @NonNull CustomTextView tvNeedGrowth,
      @NonNull CustomTextView tvRoomName, @NonNull CustomTextView tvValue) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivRoomHeader = ivRoomHeader;
    this.refresh = refresh;
    this.rvMemberRank = rvMemberRank;
    this.tvCurrentRank = tvCurrentRank;
    this.tvNeedGrowth = tvNeedGrowth;
    this.tvRoomName = tvRoomName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentMemberClubRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentMemberClubRankTabBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root still takes its layout params from
    // parent when one is given. Attaching is done afterwards by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.room_fragment_member_club_rank_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentMemberClubRankTabBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it still names the one that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block and falls through to the throw. The
    // return inside is reached only when all eight views were found.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivRoomHeader;
      RoundImageView ivRoomHeader = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomHeader == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvMemberRank;
      RecyclerView rvMemberRank = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMemberRank == null) {
        break missingId;
      }

      id = R.id.tvCurrentRank;
      CustomTextView tvCurrentRank = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRank == null) {
        break missingId;
      }

      id = R.id.tvNeedGrowth;
      CustomTextView tvNeedGrowth = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedGrowth == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      CustomTextView tvRoomName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      CustomTextView tvValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root that is not a
      // ConstraintLayout shows up as a ClassCastException rather than the missing-ID error.
      return new RoomFragmentMemberClubRankTabBinding((ConstraintLayout) rootView, clBottom,
          ivRoomHeader, refresh, rvMemberRank, tvCurrentRank, tvNeedGrowth, tvRoomName, tvValue);
    }
    // getResourceName turns the numeric ID into its full package:id/name form for the message. If
    // both tvNeedGrowth and tvValue are absent, only tvNeedGrowth is reported, because its check
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
