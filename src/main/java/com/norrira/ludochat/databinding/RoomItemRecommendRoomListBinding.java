/*
 * Binds the room_item_recommend_room_list layout, a ConstraintLayout root exposed through sixteen
 * public view fields. inflate creates the layout and passes its root to bind. bind looks up
 * fifteen children by id in field order and stops at the first one absent, throwing a
 * NullPointerException that names it. llItemRoomLayout is not looked up, because it is the root
 * itself. The private constructor stores every reference once, so a returned instance always has
 * all fields non-null.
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
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.BadgeLayout;
import com.norrira.ludochat.view.RoundImageView;

public final class RoomItemRecommendRoomListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object is also exposed as llItemRoomLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeLayout badgeLayout;

  @NonNull
  public final FrameLayout flSdvHeader;

  @NonNull
  public final FrameLayout flTag;

  /**
   * A Guideline is a ConstraintLayout helper, yet bind still requires it to be present like any
   * other child.
   */
  @NonNull
  public final Guideline hGuidelineRoom;

  @NonNull
  public final RoundImageView headerAlphaLock;

  @NonNull
  public final LudoSVGAView ivHonorSvga;

  @NonNull
  public final ImageView ivOfficial;

  /**
   * Typed as ConstraintLayout and filled with the root view itself rather than a child, so it
   * always equals rootView.
   */
  @NonNull
  public final ConstraintLayout llItemRoomLayout;

  @NonNull
  public final LinearLayout llRoomStateLive;

  @NonNull
  public final ImageView lvLive;

  @NonNull
  public final ImageView sdvCountry;

  @NonNull
  public final RoundImageView sdvHeader;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvOnlineNum;

  @NonNull
  public final CustomTextView tvRoomName;

  @NonNull
  public final CustomTextView tvTag;

  /**
   * Private; bind calls it only after all fifteen lookups succeed, passing the root twice, as
   * rootView and as llItemRoomLayout.
   */
  private RoomItemRecommendRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeLayout badgeLayout, @NonNull FrameLayout flSdvHeader,
      @NonNull FrameLayout flTag, @NonNull Guideline hGuidelineRoom,
      @NonNull RoundImageView headerAlphaLock, @NonNull LudoSVGAView ivHonorSvga,
      @NonNull ImageView ivOfficial, @NonNull ConstraintLayout llItemRoomLayout,
      @NonNull LinearLayout llRoomStateLive, @NonNull ImageView lvLive,
      @NonNull ImageView sdvCountry, @NonNull RoundImageView sdvHeader,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvOnlineNum,
      @NonNull CustomTextView tvRoomName, @NonNull CustomTextView tvTag) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.flSdvHeader = flSdvHeader;
    this.flTag = flTag;
    this.hGuidelineRoom = hGuidelineRoom;
    this.headerAlphaLock = headerAlphaLock;
    this.ivHonorSvga = ivHonorSvga;
    this.ivOfficial = ivOfficial;
    this.llItemRoomLayout = llItemRoomLayout;
    this.llRoomStateLive = llRoomStateLive;
    this.lvLive = lvLive;
    this.sdvCountry = sdvCountry;
    this.sdvHeader = sdvHeader;
    this.tvDesc = tvDesc;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomName = tvRoomName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemRecommendRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRecommendRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the item's root. When attachToParent is true
    // the root is added to parent afterwards, which fails with a null parent.
    View root = inflater.inflate(R.layout.room_item_recommend_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRecommendRoomListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A break from any check below leaves this block and reaches the throw, skipping the
    // constructor call.
    missingId: {
      id = R.id.badgeLayout;
      BadgeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.fl_sdv_header;
      FrameLayout flSdvHeader = ViewBindings.findChildViewById(rootView, id);
      if (flSdvHeader == null) {
        break missingId;
      }

      id = R.id.flTag;
      FrameLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      // Lookup order follows field order, so when several ids are missing the error names the
      // earliest, e.g. h_guideline_room before tv_tag.
      id = R.id.h_guideline_room;
      Guideline hGuidelineRoom = ViewBindings.findChildViewById(rootView, id);
      if (hGuidelineRoom == null) {
        break missingId;
      }

      id = R.id.header_alpha_lock;
      RoundImageView headerAlphaLock = ViewBindings.findChildViewById(rootView, id);
      if (headerAlphaLock == null) {
        break missingId;
      }

      id = R.id.iv_honor_svga;
      LudoSVGAView ivHonorSvga = ViewBindings.findChildViewById(rootView, id);
      if (ivHonorSvga == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is cast directly. A root that is not a
      // ConstraintLayout therefore throws ClassCastException at this step, after the first seven
      // lookups have passed.
      ConstraintLayout llItemRoomLayout = (ConstraintLayout) rootView;

      id = R.id.ll_room_state_live;
      LinearLayout llRoomStateLive = ViewBindings.findChildViewById(rootView, id);
      if (llRoomStateLive == null) {
        break missingId;
      }

      id = R.id.lv_live;
      ImageView lvLive = ViewBindings.findChildViewById(rootView, id);
      if (lvLive == null) {
        break missingId;
      }

      id = R.id.sdv_country;
      ImageView sdvCountry = ViewBindings.findChildViewById(rootView, id);
      if (sdvCountry == null) {
        break missingId;
      }

      id = R.id.sdv_header;
      RoundImageView sdvHeader = ViewBindings.findChildViewById(rootView, id);
      if (sdvHeader == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // The root is cast again for rootView; this cast always succeeds because the same cast
      // already passed for llItemRoomLayout.
      return new RoomItemRecommendRoomListBinding((ConstraintLayout) rootView, badgeLayout,
          flSdvHeader, flTag, hGuidelineRoom, headerAlphaLock, ivHonorSvga, ivOfficial,
          llItemRoomLayout, llRoomStateLive, lvLive, sdvCountry, sdvHeader, tvDesc, tvOnlineNum,
          tvRoomName, tvTag);
    }
    // Turns the numeric id left in id into its full resource name, e.g. a missing tv_online_num
    // gives a message ending in that name. An id unknown to the resources makes getResourceName
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
