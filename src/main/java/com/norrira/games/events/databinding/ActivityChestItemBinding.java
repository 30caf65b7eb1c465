/*
 * Binds the children of the activity_chest_item layout to typed, final fields so callers reach
 * each view without repeated lookups. The inflate overloads build the view tree from
 * R.layout.activity_chest_item and pass its root to bind. bind finds every required child by ID,
 * casts the root to FrameLayout, and hands everything to the private constructor. If any required
 * child is absent, bind throws a NullPointerException naming that resource, so removing or
 * renaming one of these IDs in the layout fails as soon as the layout is bound.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.RecycleSVGAView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

/**
 * Fields fall into three parallel sets prefixed Free, Elite and Royal, each with a receive
 * background, a regard frame with three images, an SVGA icon, a check view, a collect animation
 * and a number label. The shared views sit outside those sets. Instances exist only through bind,
 * so every field is non-null once a binding is returned.
 */
public final class ActivityChestItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes the same object for rlTask, so
   * the two fields always refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three HeadFrameView fields follow the Free, Elite and Royal split; bind looks each up by
   * its own ID in that order.
   */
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
   * Declared as plain View rather than ImageView, matching the type bind requests, so the layout
   * may use any View subclass for this ID; the same holds for ivFreeCheck and ivRoyalCheck.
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
   * Not a child lookup: bind assigns the root view itself here, so it is identical to getRoot()
   * and is not affected by any ID in the layout.
   */
  @NonNull
  public final FrameLayout rlTask;

  /**
   * The collect animations are RecycleSVGAView while the icons and stars are LudoSVGAView; bind
   * fetches each with the type declared here, so a layout change to the other class surfaces as a
   * ClassCastException in bind.
   */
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
   * Private so that only bind can construct a binding, which is what guarantees every argument was
   * found and is non-null.
   */
  private ActivityChestItemBinding(@NonNull FrameLayout rootView,
      @NonNull HeadFrameView chestIvFrame, @NonNull HeadFrameView chestIvFrameElite,
      @NonNull HeadFrameView chestIvFrameRoyal, @NonNull LudoSVGAView csvMiddleUpgrade,
      @NonNull FrameLayout flEliteReceiveBg, @NonNull FrameLayout flEliteRegard,
      @NonNull FrameLayout flFreeReceiveBg, @NonNull FrameLayout flFreeRegard,
      @NonNull FrameLayout flItemProgressBg, @NonNull FrameLayout flMiddleProcess,
      @NonNull FrameLayout flMiddleUpgrade, @NonNull FrameLayout flProgress,
      @NonNull FrameLayout flRoyalReceiveBg, @NonNull FrameLayout flRoyalRegard,
      @NonNull View ivEliteCheck, @NonNull ImageView ivEliteRegard,
      @NonNull ImageView ivEliteRegardBg, @NonNull ImageView ivEliteRegardNet,
      @NonNull LudoSVGAView ivEliteSvgaIcon, @NonNull View ivFreeCheck,
      @NonNull ImageView ivFreeRegard, @NonNull ImageView ivFreeRegardBg,
      @NonNull ImageView ivFreeRegardNet, @NonNull LudoSVGAView ivFreeSvgaIcon,
      @NonNull View ivRoyalCheck, @NonNull ImageView ivRoyalRegard,
      @NonNull ImageView ivRoyalRegardBg, @NonNull ImageView ivRoyalRegardNet,
      @NonNull LudoSVGAView ivRoyalSvgaIcon, @NonNull FrameLayout rlTask,
      @NonNull RecycleSVGAView rsvCollectElite, @NonNull RecycleSVGAView rsvCollectFree,
      @NonNull RecycleSVGAView rsvCollectRoyal, @NonNull StrokeTextView stvChestNum,
      @NonNull StrokeTextView stvCurrentNum, @NonNull StrokeTextView stvEliteNum,
      @NonNull StrokeTextView stvFreeNum, @NonNull StrokeTextView stvRoyalNum,
      @NonNull LudoSVGAView svgaStar, @NonNull LudoSVGAView svgaStarRoyal,
      @NonNull View viewEliteLock, @NonNull View viewItemCheckProgress0,
      @NonNull View viewItemCheckProgressMid, @NonNull View viewItemCheckProgressTop,
      @NonNull View viewLock, @NonNull View viewRoyalLock, @NonNull View viewUncheckBg) {
    // Plain reference assignments with no copying or checks; the non-null guarantee comes entirely
    // from bind's lookups.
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityChestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the XML root's layout parameters are not resolved against any
    // container, and the returned view is detached; the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChestItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent; the parent is still used to generate layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.activity_chest_item, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException after the layout has already been inflated.
      parent.addView(root);
    }
    // Either returns a complete binding or throws; a partially bound view tree never reaches the
    // caller.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains these IDs, not only one from inflate. rootView must be a
   * FrameLayout, or the cast for rlTask throws a ClassCastException once the earlier lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityChestItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out with id still holding the ID that failed. The
    // success path returns from inside the block, so the code after it runs only for a missing
    // view.
    missingId: {
      id = R.id.chest_iv_frame;
      // findChildViewById searches the children of rootView and infers its return type from the
      // assignment. A view that exists with an incompatible class therefore throws a
      // ClassCastException here instead of breaking out as missing.
      HeadFrameView chestIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (chestIvFrame == null) {
        break missingId;
      }

      id = R.id.chest_iv_frame_elite;
      HeadFrameView chestIvFrameElite = ViewBindings.findChildViewById(rootView, id);
      if (chestIvFrameElite == null) {
        break missingId;
      }

      id = R.id.chest_iv_frame_royal;
      HeadFrameView chestIvFrameRoyal = ViewBindings.findChildViewById(rootView, id);
      if (chestIvFrameRoyal == null) {
        break missingId;
      }

      id = R.id.csv_middle_upgrade;
      LudoSVGAView csvMiddleUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (csvMiddleUpgrade == null) {
        break missingId;
      }

      id = R.id.fl_elite_receive_bg;
      FrameLayout flEliteReceiveBg = ViewBindings.findChildViewById(rootView, id);
      if (flEliteReceiveBg == null) {
        break missingId;
      }

      id = R.id.fl_elite_regard;
      FrameLayout flEliteRegard = ViewBindings.findChildViewById(rootView, id);
      if (flEliteRegard == null) {
        break missingId;
      }

      id = R.id.fl_free_receive_bg;
      FrameLayout flFreeReceiveBg = ViewBindings.findChildViewById(rootView, id);
      if (flFreeReceiveBg == null) {
        break missingId;
      }

      id = R.id.fl_free_regard;
      FrameLayout flFreeRegard = ViewBindings.findChildViewById(rootView, id);
      if (flFreeRegard == null) {
        break missingId;
      }

      id = R.id.fl_item_progress_bg;
      FrameLayout flItemProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (flItemProgressBg == null) {
        break missingId;
      }

      id = R.id.fl_middle_process;
      FrameLayout flMiddleProcess = ViewBindings.findChildViewById(rootView, id);
      if (flMiddleProcess == null) {
        break missingId;
      }

      id = R.id.fl_middle_upgrade;
      FrameLayout flMiddleUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (flMiddleUpgrade == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.fl_royal_receive_bg;
      FrameLayout flRoyalReceiveBg = ViewBindings.findChildViewById(rootView, id);
      if (flRoyalReceiveBg == null) {
        break missingId;
      }

      id = R.id.fl_royal_regard;
      FrameLayout flRoyalRegard = ViewBindings.findChildViewById(rootView, id);
      if (flRoyalRegard == null) {
        break missingId;
      }

      // Requested as View, so any widget with this ID satisfies the lookup.
      id = R.id.iv_elite_check;
      View ivEliteCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivEliteCheck == null) {
        break missingId;
      }

      id = R.id.iv_elite_regard;
      ImageView ivEliteRegard = ViewBindings.findChildViewById(rootView, id);
      if (ivEliteRegard == null) {
        break missingId;
      }

      id = R.id.iv_elite_regard_bg;
      ImageView ivEliteRegardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEliteRegardBg == null) {
        break missingId;
      }

      id = R.id.iv_elite_regard_net;
      ImageView ivEliteRegardNet = ViewBindings.findChildViewById(rootView, id);
      if (ivEliteRegardNet == null) {
        break missingId;
      }

      id = R.id.iv_elite_svga_icon;
      LudoSVGAView ivEliteSvgaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEliteSvgaIcon == null) {
        break missingId;
      }

      id = R.id.iv_free_check;
      View ivFreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeCheck == null) {
        break missingId;
      }

      id = R.id.iv_free_regard;
      ImageView ivFreeRegard = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeRegard == null) {
        break missingId;
      }

      id = R.id.iv_free_regard_bg;
      ImageView ivFreeRegardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeRegardBg == null) {
        break missingId;
      }

      id = R.id.iv_free_regard_net;
      ImageView ivFreeRegardNet = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeRegardNet == null) {
        break missingId;
      }

      id = R.id.iv_free_svga_icon;
      LudoSVGAView ivFreeSvgaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeSvgaIcon == null) {
        break missingId;
      }

      id = R.id.iv_royal_check;
      View ivRoyalCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalCheck == null) {
        break missingId;
      }

      id = R.id.iv_royal_regard;
      ImageView ivRoyalRegard = ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalRegard == null) {
        break missingId;
      }

      id = R.id.iv_royal_regard_bg;
      ImageView ivRoyalRegardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalRegardBg == null) {
        break missingId;
      }

      id = R.id.iv_royal_regard_net;
      ImageView ivRoyalRegardNet = ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalRegardNet == null) {
        break missingId;
      }

      id = R.id.iv_royal_svga_icon;
      LudoSVGAView ivRoyalSvgaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalSvgaIcon == null) {
        break missingId;
      }

      // The root itself is cast instead of searched for, so this step cannot break out as missing.
      // Its position in the order matters: for a non-FrameLayout root whose first IDs all resolve,
      // the ClassCastException here wins over any missing-view error for the IDs checked below.
      FrameLayout rlTask = (FrameLayout) rootView;

      // Lookups continue in a fixed order, so only the first missing ID is reported; fixing it can
      // reveal the next one on the following run.
      id = R.id.rsv_collect_elite;
      RecycleSVGAView rsvCollectElite = ViewBindings.findChildViewById(rootView, id);
      if (rsvCollectElite == null) {
        break missingId;
      }

      id = R.id.rsv_collect_free;
      RecycleSVGAView rsvCollectFree = ViewBindings.findChildViewById(rootView, id);
      if (rsvCollectFree == null) {
        break missingId;
      }

      id = R.id.rsv_collect_royal;
      RecycleSVGAView rsvCollectRoyal = ViewBindings.findChildViewById(rootView, id);
      if (rsvCollectRoyal == null) {
        break missingId;
      }

      id = R.id.stv_chest_num;
      StrokeTextView stvChestNum = ViewBindings.findChildViewById(rootView, id);
      if (stvChestNum == null) {
        break missingId;
      }

      id = R.id.stv_current_num;
      StrokeTextView stvCurrentNum = ViewBindings.findChildViewById(rootView, id);
      if (stvCurrentNum == null) {
        break missingId;
      }

      id = R.id.stv_elite_num;
      StrokeTextView stvEliteNum = ViewBindings.findChildViewById(rootView, id);
      if (stvEliteNum == null) {
        break missingId;
      }

      id = R.id.stv_free_num;
      StrokeTextView stvFreeNum = ViewBindings.findChildViewById(rootView, id);
      if (stvFreeNum == null) {
        break missingId;
      }

      id = R.id.stv_royal_num;
      StrokeTextView stvRoyalNum = ViewBindings.findChildViewById(rootView, id);
      if (stvRoyalNum == null) {
        break missingId;
      }

      id = R.id.svga_star;
      LudoSVGAView svgaStar = ViewBindings.findChildViewById(rootView, id);
      if (svgaStar == null) {
        break missingId;
      }

      id = R.id.svga_star_royal;
      LudoSVGAView svgaStarRoyal = ViewBindings.findChildViewById(rootView, id);
      if (svgaStarRoyal == null) {
        break missingId;
      }

      id = R.id.view_elite_lock;
      View viewEliteLock = ViewBindings.findChildViewById(rootView, id);
      if (viewEliteLock == null) {
        break missingId;
      }

      // The three progress views are required like the rest; a layout variant that drops any of
      // them makes bind fail rather than leaving the field null.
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

      // The argument order must match the constructor's parameter list exactly. Many arguments
      // share a type (FrameLayout, View, ImageView), so swapping two would still compile but would
      // silently bind the wrong views. The root is cast again here; that cast is the same one done
      // for rlTask and cannot fail at this point.
      return new ActivityChestItemBinding((FrameLayout) rootView, chestIvFrame, chestIvFrameElite,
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
    // Reached only through a break, when id holds the last ID tried, which is the missing one.
    // getResourceName turns it into the package:type/entry form, for example a missing
    // stv_free_num is reported under its id/stv_free_num entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind callers need no throws clause, yet a layout
    // mismatch still stops execution at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
