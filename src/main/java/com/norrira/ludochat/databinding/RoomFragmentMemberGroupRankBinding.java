/*
 * Wraps the view tree of R.layout.room_fragment_member_group_rank in an object whose final fields
 * hold its fifteen children, each typed to match its widget, so callers reach them without their
 * own lookups. Both inflate overloads end in bind. bind finds each child by ID, casts it, and
 * hands all of them to the private constructor. If any child is absent, no binding is built and a
 * NullPointerException naming that ID is thrown. An instance holds only these view references and
 * does no other work.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.view.MemberGroupNo1View;
import com.norrira.ludochat.view.RoomStrokeTextView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomFragmentMemberGroupRankBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to ConstraintLayout. getRoot() returns it, and it is kept
   * private so the root is reached only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ImageView ivPodium;

  @NonNull
  public final RoundImageView ivRoom;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final Guideline line2;

  /**
   * nvNo1, nvNo2 and nvNo3 share one view type and are bound from nv_no1, nv_no2 and nv_no3
   * respectively.
   */
  @NonNull
  public final MemberGroupNo1View nvNo1;

  @NonNull
  public final MemberGroupNo1View nvNo2;

  @NonNull
  public final MemberGroupNo1View nvNo3;

  @NonNull
  public final RecyclerView rvMemberGroupRank;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final CustomTextView tvMineRank;

  @NonNull
  public final RoomStrokeTextView tvMyClubPoint;

  @NonNull
  public final CustomTextView tvMyRoomName;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores the references.
   */
  private RoomFragmentMemberGroupRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull Guideline endLine,
      @NonNull ConstraintLayout head, @NonNull ImageView ivPodium, @NonNull RoundImageView ivRoom,
      @NonNull Guideline line1, @NonNull Guideline line2, @NonNull MemberGroupNo1View nvNo1,
      @NonNull MemberGroupNo1View nvNo2, @NonNull MemberGroupNo1View nvNo3,
      @NonNull RecyclerView rvMemberGroupRank, @NonNull Guideline startLine,
      @NonNull CustomTextView tvMineRank, @NonNull RoomStrokeTextView tvMyClubPoint,
      @NonNull CustomTextView tvMyRoomName) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.endLine = endLine;
    this.head = head;
    this.ivPodium = ivPodium;
    this.ivRoom = ivRoom;
    this.line1 = line1;
    this.line2 = line2;
    this.nvNo1 = nvNo1;
    this.nvNo2 = nvNo2;
    this.nvNo3 = nvNo3;
    this.rvMemberGroupRank = rvMemberGroupRank;
    this.startLine = startLine;
    this.tvMineRank = tvMineRank;
    this.tvMyClubPoint = tvMyClubPoint;
    this.tvMyRoomName = tvMyRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the layout root's own layout_ attributes get no
   * parent to build params from; the caller must add the root to a container.
   */
  @NonNull
  public static RoomFragmentMemberGroupRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or parent.addView throws
   * NullPointerException; when it is false, parent may be null.
   */
  @NonNull
  public static RoomFragmentMemberGroupRankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent rather
    // than the layout root, and bind needs the root; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.room_fragment_member_group_rank, parent, false);
    if (attachToParent) {
      // addView with no index puts the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. rootView must be a ConstraintLayout, and each child
   * found must match its field type, or a cast throws ClassCastException.
   */
  @NonNull
  public static RoomFragmentMemberGroupRankBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // id always holds the ID being checked, so after a break it names the absent view. Example: if
    // bottom, end_line and head are found but iv_podium is not, the block exits there and the
    // message names iv_podium, even if tvMineRank is missing too.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.end_line;
      Guideline endLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.head;
      ConstraintLayout head = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_podium;
      ImageView ivPodium = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPodium == null) {
        break missingId;
      }

      id = R.id.ivRoom;
      RoundImageView ivRoom = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      Guideline line2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.nv_no1;
      MemberGroupNo1View nvNo1 = (MemberGroupNo1View) ViewBindings.findChildViewById(rootView, id);
      if (nvNo1 == null) {
        break missingId;
      }

      id = R.id.nv_no2;
      MemberGroupNo1View nvNo2 = (MemberGroupNo1View) ViewBindings.findChildViewById(rootView, id);
      if (nvNo2 == null) {
        break missingId;
      }

      id = R.id.nv_no3;
      MemberGroupNo1View nvNo3 = (MemberGroupNo1View) ViewBindings.findChildViewById(rootView, id);
      if (nvNo3 == null) {
        break missingId;
      }

      id = R.id.rvMemberGroupRank;
      RecyclerView rvMemberGroupRank = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMemberGroupRank == null) {
        break missingId;
      }

      id = R.id.start_line;
      Guideline startLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.tvMineRank;
      CustomTextView tvMineRank = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMineRank == null) {
        break missingId;
      }

      id = R.id.tvMyClubPoint;
      RoomStrokeTextView tvMyClubPoint =
          (RoomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyClubPoint == null) {
        break missingId;
      }

      id = R.id.tvMyRoomName;
      CustomTextView tvMyRoomName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyRoomName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed, so the object is never partly bound.
      return new RoomFragmentMemberGroupRankBinding((ConstraintLayout) rootView, bottom, endLine,
          head, ivPodium, ivRoom, line1, line2, nvNo1, nvNo2, nvNo3, rvMemberGroupRank, startLine,
          tvMineRank, tvMyClubPoint, tvMyRoomName);
    }
    // getResourceName returns the full package:type/entry name, which is easier to read than the
    // raw integer. It throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
