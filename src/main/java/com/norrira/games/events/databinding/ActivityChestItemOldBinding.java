/*
 * Gives typed, direct access to every view of the chest item layout, so callers need no repeated
 * ID lookups. A caller either uses one of the two inflate methods, both of which end in bind, or
 * passes an already inflated root straight to bind. bind looks up each required child by resource
 * ID in a fixed order, stops at the first one not found and throws, and otherwise hands every
 * reference to the private constructor. The resulting object only stores these references, and
 * getRoot gives back the FrameLayout that was inflated or passed in.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.RecycleSVGAView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so one binding object belongs to exactly
 * one inflated hierarchy; inflating the layout again needs a new binding.
 */
public final class ActivityChestItemOldBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which satisfies the ViewBinding contract while still
   * returning the concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeadFrameView chestIvFrame;

  @NonNull
  public final HeadFrameView chestIvFrameElite;

  @NonNull
  public final HeadFrameView chestIvFrameRoyal;

  @NonNull
  public final LudoSVGAView csvMiddleUpgrade;

  @NonNull
  public final FrameLayout flEliteReceiveBg;

  @NonNull
  public final FrameLayout flEliteRegard;

  @NonNull
  public final FrameLayout flFreeReceiveBg;

  @NonNull
  public final FrameLayout flFreeRegard;

  @NonNull
  public final FrameLayout flItemProgressBg;

  @NonNull
  public final FrameLayout flMiddleProcess;

  @NonNull
  public final FrameLayout flMiddleUpgrade;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final FrameLayout flRoyalReceiveBg;

  @NonNull
  public final FrameLayout flRoyalRegard;

  /**
   * Declared as plain View rather than ImageView, so bind applies no cast to it; a caller needing
   * image methods must cast it itself.
   */
  @NonNull
  public final View ivEliteCheck;

  @NonNull
  public final ImageView ivEliteRegard;

  @NonNull
  public final ImageView ivEliteRegardBg;

  @NonNull
  public final ImageView ivEliteRegardNet;

  @NonNull
  public final LudoSVGAView ivEliteSvgaIcon;

  /**
   * Plain View like the elite check, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivFreeCheck;

  @NonNull
  public final ImageView ivFreeRegard;

  @NonNull
  public final ImageView ivFreeRegardBg;

  @NonNull
  public final ImageView ivFreeRegardNet;

  @NonNull
  public final LudoSVGAView ivFreeSvgaIcon;

  /**
   * Plain View like the other two check views; the three tiers each hold the same set of views,
   * and changing one tier's view type means updating its field, constructor parameter and bind
   * step together.
   */
  @NonNull
  public final View ivRoyalCheck;

  @NonNull
  public final ImageView ivRoyalRegard;

  @NonNull
  public final ImageView ivRoyalRegardBg;

  @NonNull
  public final ImageView ivRoyalRegardNet;

  @NonNull
  public final LudoSVGAView ivRoyalSvgaIcon;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child, so changes made through rlTask apply to the whole item.
   */
  @NonNull
  public final FrameLayout rlTask;

  @NonNull
  public final RecycleSVGAView rsvCollectElite;

  @NonNull
  public final RecycleSVGAView rsvCollectFree;

  @NonNull
  public final RecycleSVGAView rsvCollectRoyal;

  @NonNull
  public final StrokeTextView stvChestNum;

  @NonNull
  public final StrokeTextView stvCurrentNum;

  @NonNull
  public final StrokeTextView stvEliteNum;

  @NonNull
  public final StrokeTextView stvFreeNum;

  @NonNull
  public final StrokeTextView stvRoyalNum;

  @NonNull
  public final LudoSVGAView svgaStar;

  @NonNull
  public final LudoSVGAView svgaStarRoyal;

  /**
   * The lock, progress and background views from here down are all plain View, so bind stores them
   * without a cast.
   */
  @NonNull
  public final View viewEliteLock;

  @NonNull
  public final View viewItemCheckProgress0;

  @NonNull
  public final View viewItemCheckProgressMid;

  @NonNull
  public final View viewItemCheckProgressTop;

  @NonNull
  public final View viewLock;

  @NonNull
  public final View viewRoyalLock;

  @NonNull
  public final View viewUncheckBg;

  /**
   * Only bind calls this, and it checks nothing: it assumes every argument was already found
   * non-null. The argument order must match the call in bind exactly, because many parameters
   * share a type and a swapped pair would still compile while wiring the wrong view to a field.
   */
  private ActivityChestItemOldBinding(@NonNull FrameLayout rootView, @NonNull HeadFrameView chestIvFrame,
      @NonNull HeadFrameView chestIvFrameElite, @NonNull HeadFrameView chestIvFrameRoyal,
      @NonNull LudoSVGAView csvMiddleUpgrade, @NonNull FrameLayout flEliteReceiveBg,
      @NonNull FrameLayout flEliteRegard, @NonNull FrameLayout flFreeReceiveBg,
      @NonNull FrameLayout flFreeRegard, @NonNull FrameLayout flItemProgressBg,
      @NonNull FrameLayout flMiddleProcess, @NonNull FrameLayout flMiddleUpgrade,
      @NonNull FrameLayout flProgress, @NonNull FrameLayout flRoyalReceiveBg,
      @NonNull FrameLayout flRoyalRegard, @NonNull View ivEliteCheck,
      @NonNull ImageView ivEliteRegard, @NonNull ImageView ivEliteRegardBg,
      @NonNull ImageView ivEliteRegardNet, @NonNull LudoSVGAView ivEliteSvgaIcon,
      @NonNull View ivFreeCheck, @NonNull ImageView ivFreeRegard,
      @NonNull ImageView ivFreeRegardBg, @NonNull ImageView ivFreeRegardNet,
      @NonNull LudoSVGAView ivFreeSvgaIcon, @NonNull View ivRoyalCheck,
      @NonNull ImageView ivRoyalRegard, @NonNull ImageView ivRoyalRegardBg,
      @NonNull ImageView ivRoyalRegardNet, @NonNull LudoSVGAView ivRoyalSvgaIcon,
      @NonNull FrameLayout rlTask, @NonNull RecycleSVGAView rsvCollectElite,
      @NonNull RecycleSVGAView rsvCollectFree, @NonNull RecycleSVGAView rsvCollectRoyal,
      @NonNull StrokeTextView stvChestNum, @NonNull StrokeTextView stvCurrentNum,
      @NonNull StrokeTextView stvEliteNum, @NonNull StrokeTextView stvFreeNum,
      @NonNull StrokeTextView stvRoyalNum, @NonNull LudoSVGAView svgaStar,
      @NonNull LudoSVGAView svgaStarRoyal, @NonNull View viewEliteLock,
      @NonNull View viewItemCheckProgress0, @NonNull View viewItemCheckProgressMid,
      @NonNull View viewItemCheckProgressTop, @NonNull View viewLock,
      @NonNull View viewRoyalLock, @NonNull View viewUncheckBg) {
    this.rootView = rootView;
    this.chestIvFrame = chestIvFrame;
    this.chestIvFrameElite = chestIvFrameElite;
    this.chestIvFrameRoyal = chestIvFrameRoyal;
    this.csvMiddleUpgrade = csvMiddleUpgrade;
    this.flEliteReceiveBg = flEliteReceiveBg;
    this.flEliteRegard = flEliteRegard;
    this.flFreeReceiveBg = flFreeReceiveBg;
    this.flFreeRegard = flFreeRegard;
    this.flItemProgressBg = flItemProgressBg;
    this.flMiddleProcess = flMiddleProcess;
    this.flMiddleUpgrade = flMiddleUpgrade;
    this.flProgress = flProgress;
    this.flRoyalReceiveBg = flRoyalReceiveBg;
    this.flRoyalRegard = flRoyalRegard;
    this.ivEliteCheck = ivEliteCheck;
    this.ivEliteRegard = ivEliteRegard;
    this.ivEliteRegardBg = ivEliteRegardBg;
    this.ivEliteRegardNet = ivEliteRegardNet;
    this.ivEliteSvgaIcon = ivEliteSvgaIcon;
    this.ivFreeCheck = ivFreeCheck;
    this.ivFreeRegard = ivFreeRegard;
    this.ivFreeRegardBg = ivFreeRegardBg;
    this.ivFreeRegardNet = ivFreeRegardNet;
    this.ivFreeSvgaIcon = ivFreeSvgaIcon;
    this.ivRoyalCheck = ivRoyalCheck;
    this.ivRoyalRegard = ivRoyalRegard;
    this.ivRoyalRegardBg = ivRoyalRegardBg;
    this.ivRoyalRegardNet = ivRoyalRegardNet;
    this.ivRoyalSvgaIcon = ivRoyalSvgaIcon;
    this.rlTask = rlTask;
    this.rsvCollectElite = rsvCollectElite;
    this.rsvCollectFree = rsvCollectFree;
    this.rsvCollectRoyal = rsvCollectRoyal;
    this.stvChestNum = stvChestNum;
    this.stvCurrentNum = stvCurrentNum;
    this.stvEliteNum = stvEliteNum;
    this.stvFreeNum = stvFreeNum;
    this.stvRoyalNum = stvRoyalNum;
    this.svgaStar = svgaStar;
    this.svgaStarRoyal = svgaStarRoyal;
    this.viewEliteLock = viewEliteLock;
    this.viewItemCheckProgress0 = viewItemCheckProgress0;
    this.viewItemCheckProgressMid = viewItemCheckProgressMid;
    this.viewItemCheckProgressTop = viewItemCheckProgressTop;
    this.viewLock = viewLock;
    this.viewRoyalLock = viewRoyalLock;
    this.viewUncheckBg = viewUncheckBg;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get a FrameLayout without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ActivityChestItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent to LayoutInflater.inflate lets the root's layout parameters be generated
   * for that parent, while attach stays false there and the view is added by hand afterwards. With
   * attachToParent true the parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityChestItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chest_item_old, parent, false);
    if (attachToParent) {
      // Adding happens before bind runs, so if bind then throws for a missing view the root has
      // already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills id with the current resource ID before each lookup so that, after a break, the code
   * below the labelled block knows which lookup failed. Reaching the return inside the block means
   * every required view was found. Found views are cast to their field types, so a view that
   * carries a matching ID but has another class throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static ActivityChestItemOldBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last tried ID after a break out of
    // it.
    int id;
    // Labelled block giving every failed lookup one shared exit, so a single throw serves all
    // views.
    missingId: {
      id = R.id.chest_iv_frame;
      // findChildViewById searches the views below rootView, not rootView itself, so the root's
      // own ID can never satisfy a lookup.
      HeadFrameView chestIvFrame = (HeadFrameView) ViewBindings.findChildViewById(rootView, id);
      if (chestIvFrame == null) {
        break missingId;
      }

      // Each tier view is looked up and null-checked the same way; the order only decides which ID
      // is reported when several views are absent.
      id = R.id.chest_iv_frame_elite;
      HeadFrameView chestIvFrameElite = (HeadFrameView) ViewBindings.findChildViewById(rootView, id);
      if (chestIvFrameElite == null) {
        break missingId;
      }

      id = R.id.chest_iv_frame_royal;
      HeadFrameView chestIvFrameRoyal = (HeadFrameView) ViewBindings.findChildViewById(rootView, id);
      if (chestIvFrameRoyal == null) {
        break missingId;
      }

      id = R.id.csv_middle_upgrade;
      LudoSVGAView csvMiddleUpgrade = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (csvMiddleUpgrade == null) {
        break missingId;
      }

      id = R.id.fl_elite_receive_bg;
      FrameLayout flEliteReceiveBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flEliteReceiveBg == null) {
        break missingId;
      }

      id = R.id.fl_elite_regard;
      FrameLayout flEliteRegard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flEliteRegard == null) {
        break missingId;
      }

      id = R.id.fl_free_receive_bg;
      FrameLayout flFreeReceiveBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFreeReceiveBg == null) {
        break missingId;
      }

      id = R.id.fl_free_regard;
      FrameLayout flFreeRegard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFreeRegard == null) {
        break missingId;
      }

      id = R.id.fl_item_progress_bg;
      FrameLayout flItemProgressBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flItemProgressBg == null) {
        break missingId;
      }

      id = R.id.fl_middle_process;
      FrameLayout flMiddleProcess = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMiddleProcess == null) {
        break missingId;
      }

      id = R.id.fl_middle_upgrade;
      FrameLayout flMiddleUpgrade = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMiddleUpgrade == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.fl_royal_receive_bg;
      FrameLayout flRoyalReceiveBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoyalReceiveBg == null) {
        break missingId;
      }

      id = R.id.fl_royal_regard;
      FrameLayout flRoyalRegard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoyalRegard == null) {
        break missingId;
      }

      id = R.id.iv_elite_check;
      // No cast is needed because the field is a plain View.
      View ivEliteCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivEliteCheck == null) {
        break missingId;
      }

      id = R.id.iv_elite_regard;
      ImageView ivEliteRegard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEliteRegard == null) {
        break missingId;
      }

      id = R.id.iv_elite_regard_bg;
      ImageView ivEliteRegardBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEliteRegardBg == null) {
        break missingId;
      }

      id = R.id.iv_elite_regard_net;
      ImageView ivEliteRegardNet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEliteRegardNet == null) {
        break missingId;
      }

      id = R.id.iv_elite_svga_icon;
      LudoSVGAView ivEliteSvgaIcon = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivEliteSvgaIcon == null) {
        break missingId;
      }

      id = R.id.iv_free_check;
      View ivFreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeCheck == null) {
        break missingId;
      }

      id = R.id.iv_free_regard;
      ImageView ivFreeRegard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFreeRegard == null) {
        break missingId;
      }

      id = R.id.iv_free_regard_bg;
      ImageView ivFreeRegardBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFreeRegardBg == null) {
        break missingId;
      }

      id = R.id.iv_free_regard_net;
      ImageView ivFreeRegardNet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFreeRegardNet == null) {
        break missingId;
      }

      id = R.id.iv_free_svga_icon;
      LudoSVGAView ivFreeSvgaIcon = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivFreeSvgaIcon == null) {
        break missingId;
      }

      id = R.id.iv_royal_check;
      View ivRoyalCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalCheck == null) {
        break missingId;
      }

      id = R.id.iv_royal_regard;
      ImageView ivRoyalRegard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalRegard == null) {
        break missingId;
      }

      id = R.id.iv_royal_regard_bg;
      ImageView ivRoyalRegardBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalRegardBg == null) {
        break missingId;
      }

      id = R.id.iv_royal_regard_net;
      ImageView ivRoyalRegardNet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalRegardNet == null) {
        break missingId;
      }

      id = R.id.iv_royal_svga_icon;
      LudoSVGAView ivRoyalSvgaIcon = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalSvgaIcon == null) {
        break missingId;
      }

      // The root stands in for this view with no lookup, so this step cannot break out and leaves
      // id unchanged; the cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout rlTask = (FrameLayout) rootView;

      // id is set again before this lookup, so a failure here reports this view's ID and never the
      // one left over from the step before.
      id = R.id.rsv_collect_elite;
      RecycleSVGAView rsvCollectElite = (RecycleSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (rsvCollectElite == null) {
        break missingId;
      }

      id = R.id.rsv_collect_free;
      RecycleSVGAView rsvCollectFree = (RecycleSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (rsvCollectFree == null) {
        break missingId;
      }

      id = R.id.rsv_collect_royal;
      RecycleSVGAView rsvCollectRoyal = (RecycleSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (rsvCollectRoyal == null) {
        break missingId;
      }

      id = R.id.stv_chest_num;
      StrokeTextView stvChestNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvChestNum == null) {
        break missingId;
      }

      id = R.id.stv_current_num;
      StrokeTextView stvCurrentNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvCurrentNum == null) {
        break missingId;
      }

      id = R.id.stv_elite_num;
      StrokeTextView stvEliteNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvEliteNum == null) {
        break missingId;
      }

      id = R.id.stv_free_num;
      StrokeTextView stvFreeNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvFreeNum == null) {
        break missingId;
      }

      id = R.id.stv_royal_num;
      StrokeTextView stvRoyalNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvRoyalNum == null) {
        break missingId;
      }

      id = R.id.svga_star;
      LudoSVGAView svgaStar = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaStar == null) {
        break missingId;
      }

      id = R.id.svga_star_royal;
      LudoSVGAView svgaStarRoyal = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaStarRoyal == null) {
        break missingId;
      }

      id = R.id.view_elite_lock;
      View viewEliteLock = ViewBindings.findChildViewById(rootView, id);
      if (viewEliteLock == null) {
        break missingId;
      }

      id = R.id.view_item_check_progress_0;
      View viewItemCheckProgress0 = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCheckProgress0 == null) {
        break missingId;
      }

      id = R.id.view_item_check_progress_mid;
      View viewItemCheckProgressMid = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCheckProgressMid == null) {
        break missingId;
      }

      id = R.id.view_item_check_progress_top;
      View viewItemCheckProgressTop = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCheckProgressTop == null) {
        break missingId;
      }

      id = R.id.view_lock;
      View viewLock = ViewBindings.findChildViewById(rootView, id);
      if (viewLock == null) {
        break missingId;
      }

      id = R.id.view_royal_lock;
      View viewRoyalLock = ViewBindings.findChildViewById(rootView, id);
      if (viewRoyalLock == null) {
        break missingId;
      }

      id = R.id.view_uncheck_bg;
      View viewUncheckBg = ViewBindings.findChildViewById(rootView, id);
      if (viewUncheckBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to FrameLayout again for the
      // private rootView field, so rootView and rlTask end up as the same object.
      return new ActivityChestItemOldBinding((FrameLayout) rootView, chestIvFrame, chestIvFrameElite,
          chestIvFrameRoyal, csvMiddleUpgrade, flEliteReceiveBg, flEliteRegard, flFreeReceiveBg,
          flFreeRegard, flItemProgressBg, flMiddleProcess, flMiddleUpgrade, flProgress,
          flRoyalReceiveBg, flRoyalRegard, ivEliteCheck, ivEliteRegard, ivEliteRegardBg,
          ivEliteRegardNet, ivEliteSvgaIcon, ivFreeCheck, ivFreeRegard, ivFreeRegardBg,
          ivFreeRegardNet, ivFreeSvgaIcon, ivRoyalCheck, ivRoyalRegard, ivRoyalRegardBg,
          ivRoyalRegardNet, ivRoyalSvgaIcon, rlTask, rsvCollectElite, rsvCollectFree,
          rsvCollectRoyal, stvChestNum, stvCurrentNum, stvEliteNum, stvFreeNum, stvRoyalNum,
          svgaStar, svgaStarRoyal, viewEliteLock, viewItemCheckProgress0, viewItemCheckProgressMid,
          viewItemCheckProgressTop, viewLock, viewRoyalLock, viewUncheckBg);
    }
    // Example: if the first two lookups succeed and the third fails, id still holds
    // R.id.chest_iv_frame_royal, and getResourceName turns it into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, even when several views are absent, because the block
    // is left at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
