/*
 * Gives typed, ready-made references to the views of the room_item_room_info layout, so callers
 * read fields instead of repeating id lookups. Either inflate overload builds the layout from its
 * resource and passes the root to bind. bind looks up each required child by id in a fixed order
 * and calls the private constructor only when all of them were found; the constructor just stores
 * them in final fields. getRoot hands back the top-level view, typed as the DimensionFrameLayout
 * that bind casts it to. If any child is absent, bind throws a NullPointerException naming the
 * first missing id, and no binding is returned.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.AutoPageSVGAView;
import com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.BadgeStyleShapeLayout;
import com.norrira.ludochat.view.DimensionFrameLayout;
import com.norrira.ludochat.view.RhythmView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding keeps pointing at the same view objects for its whole life.
 */
public final class RoomItemRoomInfoBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed through getRoot. Every child
   * lookup in bind searched underneath this view.
   */
  @NonNull
  private final DimensionFrameLayout rootView;

  /**
   * Each public child field is non-null by construction: bind throws before reaching the
   * constructor if any lookup returned null, so callers can use these fields without null checks.
   */
  @NonNull
  public final BadgeStyleShapeLayout badgeLayout;

  @NonNull
  public final ConstraintLayout clRoom;

  @NonNull
  public final ConstraintLayout clRoomHonorContainer;

  @NonNull
  public final ConstraintLayout flSdvHeader;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final LinearLayout followViewGroup;

  @NonNull
  public final RoundImageView headerAlphaLock;

  @NonNull
  public final RoundImageView headerAlphaMember;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivClubNameplateBg;

  @NonNull
  public final FragmentStateBindSVGAImageView ivClubRatingSvga;

  @NonNull
  public final FragmentStateBindSVGAImageView ivEnterFinger;

  @NonNull
  public final ImageView ivFollowIcon;

  @NonNull
  public final RoundImageView ivFriendHeadFirst;

  @NonNull
  public final RoundImageView ivFriendHeadSecond;

  @NonNull
  public final RoundImageView ivFriendHeadThird;

  @NonNull
  public final ImageView ivFriendIconTag;

  @NonNull
  public final FragmentStateBindSVGAImageView ivMemberClub;

  @NonNull
  public final ImageView ivOutBadge;

  @NonNull
  public final ImageView ivRoomCoverTop;

  @NonNull
  public final ImageView ivRoomPropsProgress;

  @NonNull
  public final LinearLayout llRoomFriendContainer;

  @NonNull
  public final LinearLayout llRoomStateLive;

  @NonNull
  public final RhythmView rhythmView;

  @NonNull
  public final RoundImageView sdvCountry;

  @NonNull
  public final RoundImageView sdvHeader;

  @NonNull
  public final FragmentStateBindSVGAImageView svgOutBadge;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvFollow;

  @NonNull
  public final CustomTextView tvFriendInRoomTip;

  @NonNull
  public final CustomTextView tvNewTag;

  @NonNull
  public final CustomTextView tvOnlineNum;

  @NonNull
  public final CustomTextView tvRoomName;

  @NonNull
  public final CustomTextView tvTag;

  @NonNull
  public final AutoPageSVGAView viewClubNameplate;

  /**
   * Stores views that bind has already found and checked, and does no lookups or checks of its
   * own. bind passes the arguments positionally, so adding, removing or reordering a parameter
   * means changing the constructor call in bind to match.
   */
  private RoomItemRoomInfoBinding(@NonNull DimensionFrameLayout rootView,
      @NonNull BadgeStyleShapeLayout badgeLayout, @NonNull ConstraintLayout clRoom,
      @NonNull ConstraintLayout clRoomHonorContainer, @NonNull ConstraintLayout flSdvHeader,
      @NonNull FrameLayout flTag, @NonNull LinearLayout followViewGroup,
      @NonNull RoundImageView headerAlphaLock, @NonNull RoundImageView headerAlphaMember,
      @NonNull ImageView ivBadge, @NonNull ImageView ivClubNameplateBg,
      @NonNull FragmentStateBindSVGAImageView ivClubRatingSvga,
      @NonNull FragmentStateBindSVGAImageView ivEnterFinger, @NonNull ImageView ivFollowIcon,
      @NonNull RoundImageView ivFriendHeadFirst, @NonNull RoundImageView ivFriendHeadSecond,
      @NonNull RoundImageView ivFriendHeadThird, @NonNull ImageView ivFriendIconTag,
      @NonNull FragmentStateBindSVGAImageView ivMemberClub, @NonNull ImageView ivOutBadge,
      @NonNull ImageView ivRoomCoverTop, @NonNull ImageView ivRoomPropsProgress,
      @NonNull LinearLayout llRoomFriendContainer, @NonNull LinearLayout llRoomStateLive,
      @NonNull RhythmView rhythmView, @NonNull RoundImageView sdvCountry,
      @NonNull RoundImageView sdvHeader, @NonNull FragmentStateBindSVGAImageView svgOutBadge,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvFollow,
      @NonNull CustomTextView tvFriendInRoomTip, @NonNull CustomTextView tvNewTag,
      @NonNull CustomTextView tvOnlineNum, @NonNull CustomTextView tvRoomName,
      @NonNull CustomTextView tvTag, @NonNull AutoPageSVGAView viewClubNameplate) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.clRoom = clRoom;
    this.clRoomHonorContainer = clRoomHonorContainer;
    this.flSdvHeader = flSdvHeader;
    this.flTag = flTag;
    this.followViewGroup = followViewGroup;
    this.headerAlphaLock = headerAlphaLock;
    this.headerAlphaMember = headerAlphaMember;
    this.ivBadge = ivBadge;
    this.ivClubNameplateBg = ivClubNameplateBg;
    this.ivClubRatingSvga = ivClubRatingSvga;
    this.ivEnterFinger = ivEnterFinger;
    this.ivFollowIcon = ivFollowIcon;
    this.ivFriendHeadFirst = ivFriendHeadFirst;
    this.ivFriendHeadSecond = ivFriendHeadSecond;
    this.ivFriendHeadThird = ivFriendHeadThird;
    this.ivFriendIconTag = ivFriendIconTag;
    this.ivMemberClub = ivMemberClub;
    this.ivOutBadge = ivOutBadge;
    this.ivRoomCoverTop = ivRoomCoverTop;
    this.ivRoomPropsProgress = ivRoomPropsProgress;
    this.llRoomFriendContainer = llRoomFriendContainer;
    this.llRoomStateLive = llRoomStateLive;
    this.rhythmView = rhythmView;
    this.sdvCountry = sdvCountry;
    this.sdvHeader = sdvHeader;
    this.svgOutBadge = svgOutBadge;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvFriendInRoomTip = tvFriendInRoomTip;
    this.tvNewTag = tvNewTag;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomName = tvRoomName;
    this.tvTag = tvTag;
    this.viewClubNameplate = viewClubNameplate;
  }

  /**
   * Narrows the ViewBinding return type to DimensionFrameLayout, so callers get the layout's own
   * root class without a cast.
   */
  @Override
  @NonNull
  public DimensionFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent; the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static RoomItemRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static RoomItemRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout's own root, not the parent,
    // and still lets a non-null parent supply layout params for it. Attaching, when asked for, is
    // done by the explicit addView below, so bind always receives the layout root either way.
    View root = inflater.inflate(R.layout.room_item_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree is checked at once, so a layout that lacks any required id fails here, not
    // later at some field access.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as that tree has this layout's root
   * type and every id looked up below.
   */
  @NonNull
  public static RoomItemRoomInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, and this order decides which id is
      // reported when several are absent: with both tv_desc and tv_tag removed from the layout,
      // the block stops at tv_desc and only that name appears in the message.
      id = R.id.badgeLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id. The result is typed by the variable it is assigned to, so a
      // view of another class under this id throws ClassCastException here.
      BadgeStyleShapeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      // A null here jumps out of the labeled block past the constructor call, with id still
      // holding this view's resource id for the error message.
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.cl_room;
      ConstraintLayout clRoom = ViewBindings.findChildViewById(rootView, id);
      if (clRoom == null) {
        break missingId;
      }

      id = R.id.cl_room_honor_container;
      ConstraintLayout clRoomHonorContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRoomHonorContainer == null) {
        break missingId;
      }

      id = R.id.fl_sdv_header;
      ConstraintLayout flSdvHeader = ViewBindings.findChildViewById(rootView, id);
      if (flSdvHeader == null) {
        break missingId;
      }

      id = R.id.flTag;
      FrameLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.followViewGroup;
      LinearLayout followViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (followViewGroup == null) {
        break missingId;
      }

      id = R.id.header_alpha_lock;
      RoundImageView headerAlphaLock = ViewBindings.findChildViewById(rootView, id);
      if (headerAlphaLock == null) {
        break missingId;
      }

      id = R.id.header_alpha_member;
      RoundImageView headerAlphaMember = ViewBindings.findChildViewById(rootView, id);
      if (headerAlphaMember == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_club_nameplate_bg;
      ImageView ivClubNameplateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivClubNameplateBg == null) {
        break missingId;
      }

      id = R.id.iv_club_rating_svga;
      FragmentStateBindSVGAImageView ivClubRatingSvga = ViewBindings.findChildViewById(rootView, id);
      if (ivClubRatingSvga == null) {
        break missingId;
      }

      id = R.id.iv_enter_finger;
      FragmentStateBindSVGAImageView ivEnterFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterFinger == null) {
        break missingId;
      }

      id = R.id.ivFollowIcon;
      ImageView ivFollowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowIcon == null) {
        break missingId;
      }

      id = R.id.iv_friend_head_first;
      RoundImageView ivFriendHeadFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendHeadFirst == null) {
        break missingId;
      }

      id = R.id.iv_friend_head_second;
      RoundImageView ivFriendHeadSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendHeadSecond == null) {
        break missingId;
      }

      id = R.id.iv_friend_head_third;
      RoundImageView ivFriendHeadThird = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendHeadThird == null) {
        break missingId;
      }

      id = R.id.iv_friend_icon_tag;
      ImageView ivFriendIconTag = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendIconTag == null) {
        break missingId;
      }

      id = R.id.ivMemberClub;
      FragmentStateBindSVGAImageView ivMemberClub = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberClub == null) {
        break missingId;
      }

      id = R.id.ivOutBadge;
      ImageView ivOutBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivOutBadge == null) {
        break missingId;
      }

      id = R.id.ivRoomCoverTop;
      ImageView ivRoomCoverTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCoverTop == null) {
        break missingId;
      }

      id = R.id.iv_room_props_progress;
      ImageView ivRoomPropsProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomPropsProgress == null) {
        break missingId;
      }

      id = R.id.ll_room_friend_container;
      LinearLayout llRoomFriendContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRoomFriendContainer == null) {
        break missingId;
      }

      id = R.id.ll_room_state_live;
      LinearLayout llRoomStateLive = ViewBindings.findChildViewById(rootView, id);
      if (llRoomStateLive == null) {
        break missingId;
      }

      id = R.id.rhythmView;
      RhythmView rhythmView = ViewBindings.findChildViewById(rootView, id);
      if (rhythmView == null) {
        break missingId;
      }

      id = R.id.sdv_country;
      RoundImageView sdvCountry = ViewBindings.findChildViewById(rootView, id);
      if (sdvCountry == null) {
        break missingId;
      }

      id = R.id.sdv_header;
      RoundImageView sdvHeader = ViewBindings.findChildViewById(rootView, id);
      if (sdvHeader == null) {
        break missingId;
      }

      id = R.id.svgOutBadge;
      FragmentStateBindSVGAImageView svgOutBadge = ViewBindings.findChildViewById(rootView, id);
      if (svgOutBadge == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      CustomTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_friend_in_room_tip;
      CustomTextView tvFriendInRoomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendInRoomTip == null) {
        break missingId;
      }

      id = R.id.tv_new_tag;
      CustomTextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      CustomTextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      CustomTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      CustomTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds does control reach the return below instead of falling
      // out of the labeled block.
      id = R.id.view_club_nameplate;
      AutoPageSVGAView viewClubNameplate = ViewBindings.findChildViewById(rootView, id);
      if (viewClubNameplate == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast assumes the layout's root is a
      // DimensionFrameLayout and throws ClassCastException if it is not.
      return new RoomItemRoomInfoBinding((DimensionFrameLayout) rootView, badgeLayout, clRoom,
          clRoomHonorContainer, flSdvHeader, flTag, followViewGroup, headerAlphaLock,
          headerAlphaMember, ivBadge, ivClubNameplateBg, ivClubRatingSvga, ivEnterFinger,
          ivFollowIcon, ivFriendHeadFirst, ivFriendHeadSecond, ivFriendHeadThird, ivFriendIconTag,
          ivMemberClub, ivOutBadge, ivRoomCoverTop, ivRoomPropsProgress, llRoomFriendContainer,
          llRoomStateLive, rhythmView, sdvCountry, sdvHeader, svgOutBadge, tvDesc, tvFollow,
          tvFriendInRoomTip, tvNewTag, tvOnlineNum, tvRoomName, tvTag, viewClubNameplate);
    }
    // Only reached through a break, so id is the id of the first missing view. getResourceName
    // turns it into the full package:type/entry name, so the message names the view and not a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a half-filled binding can never reach a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
