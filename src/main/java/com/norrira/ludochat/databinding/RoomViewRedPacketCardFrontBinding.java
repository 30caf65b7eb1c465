/*
 * Binds the views of the room_view_red_packet_card_front layout to typed, final fields, as the
 * front-face counterpart of the back card binding. The inflate overloads build the tree from that
 * layout and pass its root to bind. bind also serves trees built elsewhere, such as the front half
 * of the composite card binding. bind looks up seventeen children in a fixed order and stops at
 * the first absent one, so a returned instance always has every field set. After construction the
 * object holds only these references.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.DimensionRatioConstraintLayout;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.widget.CountdownRingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewRedPacketCardFrontBinding implements ViewBinding {
  /**
   * Typed as DimensionRatioConstraintLayout to match the cast in bind, and getRoot returns this
   * type so callers need no cast.
   */
  @NonNull
  private final DimensionRatioConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWaiting;

  @NonNull
  public final CountdownRingView countdownRing;

  @NonNull
  public final FrameLayout flBtnCenter;

  @NonNull
  public final FrameLayout flGrabBtn;

  /**
   * A Guideline draws nothing; it only gives constrained siblings a line to attach to.
   */
  @NonNull
  public final Guideline guidelineBtnCenter;

  @NonNull
  public final ImageView ivCountdownBg;

  @NonNull
  public final ImageView ivFontCardBg;

  @NonNull
  public final ImageView ivGrabStatic;

  @NonNull
  public final RoundImageView ivSenderAvatar;

  @NonNull
  public final LinearLayout llGiftIcons;

  @NonNull
  public final LinearLayout llValueGifts;

  @NonNull
  public final LudoSVGAView svgaGrab;

  /**
   * A Chronometer rather than a plain text view: it shows time measured against a base value and
   * updates itself once started, as tvRingCountdown does.
   */
  @NonNull
  public final Chronometer tvCountdownText;

  @NonNull
  public final CustomTextView tvGiftValue;

  @NonNull
  public final Chronometer tvRingCountdown;

  @NonNull
  public final CustomTextView tvSenderName;

  @NonNull
  public final CustomTextView tvTotalCount;

  /**
   * Private, because only bind creates instances, after every argument has been found non-null.
   */
  private RoomViewRedPacketCardFrontBinding(@NonNull DimensionRatioConstraintLayout rootView,
      @NonNull ConstraintLayout clWaiting, @NonNull CountdownRingView countdownRing,
      @NonNull FrameLayout flBtnCenter, @NonNull FrameLayout flGrabBtn,
      @NonNull Guideline guidelineBtnCenter, @NonNull ImageView ivCountdownBg,
      @NonNull ImageView ivFontCardBg, @NonNull ImageView ivGrabStatic,
      @NonNull RoundImageView ivSenderAvatar, @NonNull LinearLayout llGiftIcons,
      @NonNull LinearLayout llValueGifts, @NonNull LudoSVGAView svgaGrab,
      @NonNull Chronometer tvCountdownText, @NonNull CustomTextView tvGiftValue,
      @NonNull Chronometer tvRingCountdown, @NonNull CustomTextView tvSenderName,
      @NonNull CustomTextView tvTotalCount) {
    this.rootView = rootView;
    this.clWaiting = clWaiting;
    this.countdownRing = countdownRing;
    this.flBtnCenter = flBtnCenter;
    this.flGrabBtn = flGrabBtn;
    this.guidelineBtnCenter = guidelineBtnCenter;
    this.ivCountdownBg = ivCountdownBg;
    this.ivFontCardBg = ivFontCardBg;
    this.ivGrabStatic = ivGrabStatic;
    this.ivSenderAvatar = ivSenderAvatar;
    this.llGiftIcons = llGiftIcons;
    this.llValueGifts = llValueGifts;
    this.svgaGrab = svgaGrab;
    this.tvCountdownText = tvCountdownText;
    this.tvGiftValue = tvGiftValue;
    this.tvRingCountdown = tvRingCountdown;
    this.tvSenderName = tvSenderName;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public DimensionRatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewRedPacketCardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root then gets no parent-generated
    // layout params and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewRedPacketCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root, not the
    // parent; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.room_view_red_packet_card_front, parent, false);
    // Precondition: attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewRedPacketCardFrontBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // id is set before each lookup, so after a break it names the missing view. Example: with
    // cl_waiting and countdown_ring present but fl_btn_center absent, the exception names
    // fl_btn_center and the remaining fourteen lookups never run.
    missingId: {
      id = R.id.cl_waiting;
      ConstraintLayout clWaiting = ViewBindings.findChildViewById(rootView, id);
      if (clWaiting == null) {
        break missingId;
      }

      id = R.id.countdown_ring;
      CountdownRingView countdownRing = ViewBindings.findChildViewById(rootView, id);
      if (countdownRing == null) {
        break missingId;
      }

      id = R.id.fl_btn_center;
      FrameLayout flBtnCenter = ViewBindings.findChildViewById(rootView, id);
      if (flBtnCenter == null) {
        break missingId;
      }

      id = R.id.fl_grab_btn;
      FrameLayout flGrabBtn = ViewBindings.findChildViewById(rootView, id);
      if (flGrabBtn == null) {
        break missingId;
      }

      id = R.id.guideline_btn_center;
      Guideline guidelineBtnCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBtnCenter == null) {
        break missingId;
      }

      id = R.id.iv_countdown_bg;
      ImageView ivCountdownBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdownBg == null) {
        break missingId;
      }

      id = R.id.iv_font_card_bg;
      ImageView ivFontCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFontCardBg == null) {
        break missingId;
      }

      id = R.id.iv_grab_static;
      ImageView ivGrabStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivGrabStatic == null) {
        break missingId;
      }

      id = R.id.iv_sender_avatar;
      RoundImageView ivSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderAvatar == null) {
        break missingId;
      }

      id = R.id.ll_gift_icons;
      LinearLayout llGiftIcons = ViewBindings.findChildViewById(rootView, id);
      if (llGiftIcons == null) {
        break missingId;
      }

      id = R.id.ll_value_gifts;
      LinearLayout llValueGifts = ViewBindings.findChildViewById(rootView, id);
      if (llValueGifts == null) {
        break missingId;
      }

      id = R.id.svga_grab;
      LudoSVGAView svgaGrab = ViewBindings.findChildViewById(rootView, id);
      if (svgaGrab == null) {
        break missingId;
      }

      id = R.id.tv_countdown_text;
      Chronometer tvCountdownText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownText == null) {
        break missingId;
      }

      id = R.id.tv_gift_value;
      CustomTextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue == null) {
        break missingId;
      }

      id = R.id.tv_ring_countdown;
      Chronometer tvRingCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvRingCountdown == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      CustomTextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      CustomTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The root must be a DimensionRatioConstraintLayout or this cast throws ClassCastException,
      // which can happen only once every child lookup has succeeded.
      return new RoomViewRedPacketCardFrontBinding((DimensionRatioConstraintLayout) rootView,
          clWaiting, countdownRing, flBtnCenter, flGrabBtn, guidelineBtnCenter, ivCountdownBg,
          ivFontCardBg, ivGrabStatic, ivSenderAvatar, llGiftIcons, llValueGifts, svgaGrab,
          tvCountdownText, tvGiftValue, tvRingCountdown, tvSenderName, tvTotalCount);
    }
    // getResourceName yields the package:type/entry form, for example one ending in
    // id/fl_btn_center, and the failure surfaces as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
