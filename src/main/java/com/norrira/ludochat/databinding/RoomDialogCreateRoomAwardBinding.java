/*
 * Wraps an inflated room_dialog_create_room_award layout in an object that holds typed, final
 * references to its root ConstraintLayout and twenty-one named descendants: two containers, seven
 * guidelines, seven images and five text views. Callers either use one of the two inflate methods,
 * which inflate the layout and hand the resulting root to bind, or call bind directly on a view
 * that already holds this layout. bind resolves every id once, in a fixed order. It then either
 * returns a fully populated instance or throws on the first id it cannot find, so none of the
 * looked-up fields of a returned instance is null.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All view fields are public and final, so callers read them directly and cannot replace them
 * after construction.
 */
public final class RoomDialogCreateRoomAwardBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and exposed only through getRoot, which narrows
   * the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerMain;

  @NonNull
  public final ConstraintLayout clContainerTopRibbons;

  /**
   * Guidelines are ConstraintLayout helpers that position other views, and holding them lets a
   * caller move those anchors at runtime, for example through setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLineContentBottom;

  @NonNull
  public final Guideline guideLineContentEnd;

  @NonNull
  public final Guideline guideLineContentGiftHi;

  @NonNull
  public final Guideline guideLineContentStart;

  @NonNull
  public final Guideline guideLineContentTop;

  @NonNull
  public final RoundImageView ivContentBottomBackgroundsFirst;

  @NonNull
  public final RoundImageView ivContentBottomBackgroundsSecond;

  @NonNull
  public final RoundImageView ivContentBottomBackgroundsThird;

  @NonNull
  public final ImageView ivContentGiftHi;

  @NonNull
  public final ImageView ivContentTextBackgroundsDecorate;

  @NonNull
  public final ImageView ivContentTextGiftDecorate;

  @NonNull
  public final ImageView ivTopRibbons;

  @NonNull
  public final StrokeTextView tvContentBackgrounds;

  @NonNull
  public final StrokeTextView tvContentGift;

  @NonNull
  public final CustomTextView tvContentGiftHiNum;

  @NonNull
  public final CustomTextView tvContentTitle;

  @NonNull
  public final StrokeTextView tvCreateRoomConfirm;

  /**
   * The constructor is private, so bind is the only way to build an instance. It receives views
   * that bind has already checked for null and stores them as given, matched by parameter
   * position.
   */
  private RoomDialogCreateRoomAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerMain, @NonNull ConstraintLayout clContainerTopRibbons,
      @NonNull Guideline guideLine1, @NonNull Guideline guideLine2,
      @NonNull Guideline guideLineContentBottom, @NonNull Guideline guideLineContentEnd,
      @NonNull Guideline guideLineContentGiftHi, @NonNull Guideline guideLineContentStart,
      @NonNull Guideline guideLineContentTop,
      @NonNull RoundImageView ivContentBottomBackgroundsFirst,
      @NonNull RoundImageView ivContentBottomBackgroundsSecond,
      @NonNull RoundImageView ivContentBottomBackgroundsThird, @NonNull ImageView ivContentGiftHi,
      @NonNull ImageView ivContentTextBackgroundsDecorate,
      @NonNull ImageView ivContentTextGiftDecorate, @NonNull ImageView ivTopRibbons,
      @NonNull StrokeTextView tvContentBackgrounds, @NonNull StrokeTextView tvContentGift,
      @NonNull CustomTextView tvContentGiftHiNum, @NonNull CustomTextView tvContentTitle,
      @NonNull StrokeTextView tvCreateRoomConfirm) {
    this.rootView = rootView;
    this.clContainerMain = clContainerMain;
    this.clContainerTopRibbons = clContainerTopRibbons;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLineContentBottom = guideLineContentBottom;
    this.guideLineContentEnd = guideLineContentEnd;
    this.guideLineContentGiftHi = guideLineContentGiftHi;
    this.guideLineContentStart = guideLineContentStart;
    this.guideLineContentTop = guideLineContentTop;
    this.ivContentBottomBackgroundsFirst = ivContentBottomBackgroundsFirst;
    this.ivContentBottomBackgroundsSecond = ivContentBottomBackgroundsSecond;
    this.ivContentBottomBackgroundsThird = ivContentBottomBackgroundsThird;
    this.ivContentGiftHi = ivContentGiftHi;
    this.ivContentTextBackgroundsDecorate = ivContentTextBackgroundsDecorate;
    this.ivContentTextGiftDecorate = ivContentTextGiftDecorate;
    this.ivTopRibbons = ivTopRibbons;
    this.tvContentBackgrounds = tvContentBackgrounds;
    this.tvContentGift = tvContentGift;
    this.tvContentGiftHiNum = tvContentGiftHiNum;
    this.tvContentTitle = tvContentTitle;
    this.tvCreateRoomConfirm = tvCreateRoomConfirm;
  }

  /**
   * Returns the view that was passed to bind, so for an inflated binding this is the layout's own
   * root and never the parent it may have been attached to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static RoomDialogCreateRoomAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogCreateRoomAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, even when the caller asked to attach, because with true
    // LayoutInflater returns the parent instead of the new root, and bind would then search and
    // cast the wrong view. The parent is still passed so the root gets layout params that match
    // the parent's type.
    View root = inflater.inflate(R.layout.room_dialog_create_room_award, parent, false);
    // Attaching is done by hand after inflation, so a caller passing true must also pass a
    // non-null parent, or addView fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, not only one produced by inflate. The root
   * itself must be a ConstraintLayout, or the cast in the return statement throws
   * ClassCastException after every lookup has already succeeded.
   */
  @NonNull
  public static RoomDialogCreateRoomAwardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    // The labeled block acts as a forward jump: each failed lookup breaks out with id still set to
    // the failing resource. Only the complete path reaches the return inside the block, so the
    // code after it runs only on failure.
    missingId: {
      // Lookups run in this fixed order and the first missing view is the one reported. If both
      // iv_top_ribbons and tv_content_title were absent, id would hold R.id.iv_top_ribbons at the
      // break, because tv_content_title is never looked up.
      id = R.id.cl_container_main;
      ConstraintLayout clContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (clContainerMain == null) {
        break missingId;
      }

      id = R.id.cl_container_top_ribbons;
      ConstraintLayout clContainerTopRibbons = ViewBindings.findChildViewById(rootView, id);
      if (clContainerTopRibbons == null) {
        break missingId;
      }

      id = R.id.guide_line_1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_line_2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.guide_line_content_bottom;
      Guideline guideLineContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineContentBottom == null) {
        break missingId;
      }

      id = R.id.guide_line_content_end;
      Guideline guideLineContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineContentEnd == null) {
        break missingId;
      }

      id = R.id.guide_line_content_gift_hi;
      Guideline guideLineContentGiftHi = ViewBindings.findChildViewById(rootView, id);
      if (guideLineContentGiftHi == null) {
        break missingId;
      }

      id = R.id.guide_line_content_start;
      Guideline guideLineContentStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineContentStart == null) {
        break missingId;
      }

      id = R.id.guide_line_content_top;
      Guideline guideLineContentTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineContentTop == null) {
        break missingId;
      }

      id = R.id.iv_content_bottom_backgrounds_first;
      RoundImageView ivContentBottomBackgroundsFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBottomBackgroundsFirst == null) {
        break missingId;
      }

      id = R.id.iv_content_bottom_backgrounds_second;
      RoundImageView ivContentBottomBackgroundsSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBottomBackgroundsSecond == null) {
        break missingId;
      }

      id = R.id.iv_content_bottom_backgrounds_third;
      RoundImageView ivContentBottomBackgroundsThird = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBottomBackgroundsThird == null) {
        break missingId;
      }

      id = R.id.iv_content_gift_hi;
      ImageView ivContentGiftHi = ViewBindings.findChildViewById(rootView, id);
      if (ivContentGiftHi == null) {
        break missingId;
      }

      id = R.id.iv_content_text_backgrounds_decorate;
      ImageView ivContentTextBackgroundsDecorate = ViewBindings.findChildViewById(rootView, id);
      if (ivContentTextBackgroundsDecorate == null) {
        break missingId;
      }

      id = R.id.iv_content_text_gift_decorate;
      ImageView ivContentTextGiftDecorate = ViewBindings.findChildViewById(rootView, id);
      if (ivContentTextGiftDecorate == null) {
        break missingId;
      }

      id = R.id.iv_top_ribbons;
      ImageView ivTopRibbons = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRibbons == null) {
        break missingId;
      }

      id = R.id.tv_content_backgrounds;
      StrokeTextView tvContentBackgrounds = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBackgrounds == null) {
        break missingId;
      }

      id = R.id.tv_content_gift;
      StrokeTextView tvContentGift = ViewBindings.findChildViewById(rootView, id);
      if (tvContentGift == null) {
        break missingId;
      }

      id = R.id.tv_content_gift_hi_num;
      CustomTextView tvContentGiftHiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentGiftHiNum == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      CustomTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_room_confirm;
      StrokeTextView tvCreateRoomConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRoomConfirm == null) {
        break missingId;
      }

      return new RoomDialogCreateRoomAwardBinding((ConstraintLayout) rootView, clContainerMain,
          clContainerTopRibbons, guideLine1, guideLine2, guideLineContentBottom, guideLineContentEnd,
          guideLineContentGiftHi, guideLineContentStart, guideLineContentTop,
          ivContentBottomBackgroundsFirst, ivContentBottomBackgroundsSecond,
          ivContentBottomBackgroundsThird, ivContentGiftHi, ivContentTextBackgroundsDecorate,
          ivContentTextGiftDecorate, ivTopRibbons, tvContentBackgrounds, tvContentGift,
          tvContentGiftHiNum, tvContentTitle, tvCreateRoomConfirm);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, for example
    // one ending in id/iv_top_ribbons, so the message points at the layout entry rather than at an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException carrying that name, rather than
    // later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
