/*
 * Binds the owner header of the room member group to typed public fields. Its eighteen children
 * cover room and club names, club level and rank containers, points, a rank sign view and a
 * rounded room image. inflate builds the view from its layout and passes the root to bind, which
 * resolves every id in alphabetical order and builds the binding only when all eighteen are found.
 * The first id not found stops binding with a NullPointerException naming its resource, and the
 * private constructor means no partly bound instance can exist.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.ClubRankLevelSignView;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMemberGroupOwnerViewHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so bind accepts any view class under this id without a cast.
   */
  @NonNull
  public final View bottomLine;

  /**
   * These containers are ConstraintLayouts separate from rootView. bind finds them by id among the
   * root's descendants, not only among its direct children.
   */
  @NonNull
  public final ConstraintLayout clClubLevelContainer;

  @NonNull
  public final ConstraintLayout clClubNameContainer;

  @NonNull
  public final ConstraintLayout clRoomRankContainer;

  @NonNull
  public final ClubRankLevelSignView clubRankLevelSignView;

  @NonNull
  public final RoundImageView ivRoomHeader;

  @NonNull
  public final CustomTextView tvClubLevelTag;

  @NonNull
  public final CustomTextView tvClubName;

  @NonNull
  public final CustomTextView tvClubNameTag;

  @NonNull
  public final CustomTextView tvClubPointTimePeriod;

  @NonNull
  public final CustomTextView tvClubPointValue;

  @NonNull
  public final CustomTextView tvClubRankLevelNone;

  @NonNull
  public final CustomTextView tvMemberGroupPointTag;

  @NonNull
  public final CustomTextView tvMemberListThisWeek;

  /**
   * Unlike the other text fields this one is a CustomStrokeTextView, so the layout must declare
   * that class for this id.
   */
  @NonNull
  public final CustomStrokeTextView tvRoomMember;

  @NonNull
  public final CustomTextView tvRoomName;

  @NonNull
  public final CustomTextView tvRoomRankNumber;

  @NonNull
  public final CustomTextView tvRoomRankTag;

  /**
   * The only way to get an instance is through bind, after every argument has been checked
   * non-null.
   */
  private RoomMemberGroupOwnerViewHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout clClubLevelContainer,
      @NonNull ConstraintLayout clClubNameContainer, @NonNull ConstraintLayout clRoomRankContainer,
      @NonNull ClubRankLevelSignView clubRankLevelSignView, @NonNull RoundImageView ivRoomHeader,
      @NonNull CustomTextView tvClubLevelTag, @NonNull CustomTextView tvClubName,
      @NonNull CustomTextView tvClubNameTag, @NonNull CustomTextView tvClubPointTimePeriod,
      @NonNull CustomTextView tvClubPointValue, @NonNull CustomTextView tvClubRankLevelNone,
      @NonNull CustomTextView tvMemberGroupPointTag,
      @NonNull CustomTextView tvMemberListThisWeek, @NonNull CustomStrokeTextView tvRoomMember,
      @NonNull CustomTextView tvRoomName, @NonNull CustomTextView tvRoomRankNumber,
      @NonNull CustomTextView tvRoomRankTag) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clClubLevelContainer = clClubLevelContainer;
    this.clClubNameContainer = clClubNameContainer;
    this.clRoomRankContainer = clRoomRankContainer;
    this.clubRankLevelSignView = clubRankLevelSignView;
    this.ivRoomHeader = ivRoomHeader;
    this.tvClubLevelTag = tvClubLevelTag;
    this.tvClubName = tvClubName;
    this.tvClubNameTag = tvClubNameTag;
    this.tvClubPointTimePeriod = tvClubPointTimePeriod;
    this.tvClubPointValue = tvClubPointValue;
    this.tvClubRankLevelNone = tvClubRankLevelNone;
    this.tvMemberGroupPointTag = tvMemberGroupPointTag;
    this.tvMemberListThisWeek = tvMemberListThisWeek;
    this.tvRoomMember = tvRoomMember;
    this.tvRoomName = tvRoomName;
    this.tvRoomRankNumber = tvRoomRankNumber;
    this.tvRoomRankTag = tvRoomRankTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMemberGroupOwnerViewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMemberGroupOwnerViewHeadBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. When attachToParent is
    // true, addView attaches it afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.room_member_group_owner_view_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMemberGroupOwnerViewHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups start at bottomLine and go alphabetically to tvRoomRankTag. For example, with both
      // tvClubName and tvRoomName absent, binding stops at tvClubName and the exception reports
      // that one.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.clClubLevelContainer;
      ConstraintLayout clClubLevelContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clClubLevelContainer == null) {
        break missingId;
      }

      id = R.id.clClubNameContainer;
      ConstraintLayout clClubNameContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clClubNameContainer == null) {
        break missingId;
      }

      id = R.id.clRoomRankContainer;
      ConstraintLayout clRoomRankContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRoomRankContainer == null) {
        break missingId;
      }

      id = R.id.clubRankLevelSignView;
      // A view of another class under this id throws ClassCastException here instead of the
      // missing-view error, and the remaining lookups are skipped.
      ClubRankLevelSignView clubRankLevelSignView = (ClubRankLevelSignView) ViewBindings.findChildViewById(rootView, id);
      if (clubRankLevelSignView == null) {
        break missingId;
      }

      id = R.id.ivRoomHeader;
      RoundImageView ivRoomHeader = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomHeader == null) {
        break missingId;
      }

      id = R.id.tvClubLevelTag;
      CustomTextView tvClubLevelTag = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClubLevelTag == null) {
        break missingId;
      }

      id = R.id.tvClubName;
      CustomTextView tvClubName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tvClubNameTag;
      CustomTextView tvClubNameTag = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClubNameTag == null) {
        break missingId;
      }

      id = R.id.tvClubPointTimePeriod;
      CustomTextView tvClubPointTimePeriod = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClubPointTimePeriod == null) {
        break missingId;
      }

      id = R.id.tvClubPointValue;
      CustomTextView tvClubPointValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClubPointValue == null) {
        break missingId;
      }

      id = R.id.tvClubRankLevelNone;
      CustomTextView tvClubRankLevelNone = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClubRankLevelNone == null) {
        break missingId;
      }

      id = R.id.tvMemberGroupPointTag;
      CustomTextView tvMemberGroupPointTag = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberGroupPointTag == null) {
        break missingId;
      }

      id = R.id.tvMemberListThisWeek;
      CustomTextView tvMemberListThisWeek = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberListThisWeek == null) {
        break missingId;
      }

      id = R.id.tvRoomMember;
      CustomStrokeTextView tvRoomMember = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMember == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      CustomTextView tvRoomName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomRankNumber;
      CustomTextView tvRoomRankNumber = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankNumber == null) {
        break missingId;
      }

      id = R.id.tvRoomRankTag;
      CustomTextView tvRoomRankTag = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTag == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root cast requires the layout root
      // to be a ConstraintLayout.
      return new RoomMemberGroupOwnerViewHeadBinding((ConstraintLayout) rootView, bottomLine,
          clClubLevelContainer, clClubNameContainer, clRoomRankContainer, clubRankLevelSignView,
          ivRoomHeader, tvClubLevelTag, tvClubName, tvClubNameTag, tvClubPointTimePeriod,
          tvClubPointValue, tvClubRankLevelNone, tvMemberGroupPointTag, tvMemberListThisWeek,
          tvRoomMember, tvRoomName, tvRoomRankNumber, tvRoomRankTag);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
