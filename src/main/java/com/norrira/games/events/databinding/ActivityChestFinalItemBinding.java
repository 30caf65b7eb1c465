/*
 * Holds typed references to every view of the activity_chest_final_item layout, so callers can
 * reach them without doing their own id lookups. Callers get an instance in one of two ways: from
 * inflate, which inflates the layout and hands its root to bind, or from bind directly with a root
 * that is already inflated. bind looks up each id below that root and passes all the results to
 * the private constructor. Every field is final and set once, so the binding reflects the tree as
 * it was at bind time. If any required id is missing from the layout, bind throws instead of
 * returning a partly filled binding.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.RecycleSVGAView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChestFinalItemBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, kept private and exposed only through getRoot. It is
   * the same object as rlTask, since bind uses the root itself for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Three HeadFrameView slots, a plain one plus Elite and Royal variants, each bound from its own
   * id. No one of them is derived from another.
   */
  @NonNull
  public final HeadFrameView chestIvFrame;

  @NonNull
  public final HeadFrameView chestIvFrameElite;

  @NonNull
  public final HeadFrameView chestIvFrameRoyal;

  /**
   * Fields typed LudoSVGAView or RecycleSVGAView are cast to exactly that class in bind. Changing
   * a widget's class in the layout therefore has to be matched in the field type, the constructor
   * parameter and the cast.
   */
  @NonNull
  public final LudoSVGAView csvMiddleUpgrade;

  /**
   * From here the fields form parallel Free, Elite and Royal sets: receive background, regard
   * frame, check, regard image with its Bg and Net images, SVGA icon, collect view, number text
   * and lock. Each member of a set is looked up the same way in bind, so adding a view means
   * adding its id to the layout, a field, a constructor parameter and a lookup block.
   */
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
   * Typed as plain View, so bind does no cast for it. Any widget class may sit at iv_elite_check
   * without breaking the binding, but callers get only View methods.
   */
  @NonNull
  public final View ivEliteCheck;

  @NonNull
  public final ImageView ivEliteRegard;

  @NonNull
  public final ImageView ivEliteRegardBg;

  @NonNull
  public final ImageView ivEliteRegardNet;

  /**
   * The per-tier icons use LudoSVGAView, while the matching collect views further down use
   * RecycleSVGAView. The two are not interchangeable in the casts.
   */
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
   * Not a child lookup. bind assigns the root itself here, so rlTask and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rlTask;

  /**
   * The three collect views share the RecycleSVGAView type and are looked up one after another in
   * bind. With all three missing, only rsv_collect_elite is reported.
   */
  @NonNull
  public final RecycleSVGAView rsvCollectElite;

  @NonNull
  public final RecycleSVGAView rsvCollectFree;

  @NonNull
  public final RecycleSVGAView rsvCollectRoyal;

  /**
   * StrokeTextView fields for the numbers shown in the item. All five are required, like every
   * other field.
   */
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

  /**
   * Two separate star views, one plain and one Royal, each bound from its own id.
   */
  @NonNull
  public final LudoSVGAView svgaStar;

  @NonNull
  public final LudoSVGAView svgaStarRoyal;

  /**
   * The lock views are plain View fields, so, as with the checks, only their absence can fail
   * binding.
   */
  @NonNull
  public final View viewEliteLock;

  @NonNull
  public final View viewFinalGreen;

  /**
   * The three progress-check views, 0, Mid and Top, come from three distinct ids and are
   * independent objects.
   */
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
  public final View viewTopPreLine;

  @NonNull
  public final View viewUncheckBg;

  /**
   * Takes the views in the same order bind passes them. With fifty parameters of only a few
   * distinct types, swapping two arguments of the same type still compiles but wires a field to
   * the wrong view. The argument list in bind must therefore follow this parameter list exactly.
   */
  private ActivityChestFinalItemBinding(@NonNull FrameLayout rootView,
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
      @NonNull View viewEliteLock, @NonNull View viewFinalGreen,
      @NonNull View viewItemCheckProgress0, @NonNull View viewItemCheckProgressMid,
      @NonNull View viewItemCheckProgressTop, @NonNull View viewLock,
      @NonNull View viewRoyalLock, @NonNull View viewTopPreLine, @NonNull View viewUncheckBg) {
    // Each argument is assigned to its final field with no checks here. The null checks were
    // already done in bind before this constructor could be reached.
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
    this.viewFinalGreen = viewFinalGreen;
    this.viewItemCheckProgress0 = viewItemCheckProgress0;
    this.viewItemCheckProgressMid = viewItemCheckProgressMid;
    this.viewItemCheckProgressTop = viewItemCheckProgressTop;
    this.viewLock = viewLock;
    this.viewRoyalLock = viewRoyalLock;
    this.viewTopPreLine = viewTopPreLine;
    this.viewUncheckBg = viewUncheckBg;
  }

  /**
   * Required by ViewBinding. Returns the root that bind received, typed as FrameLayout because
   * bind cast it to one.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The XML root's layout params then have no parent to be
   * resolved against, and the view is left detached for the caller to add.
   */
  @NonNull
  public static ActivityChestFinalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater uses it to build the root's layout params even though inflate
   * never attaches. Attaching happens only below, via addView. Passing attachToParent as true
   * requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityChestFinalItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the inflated layout root as the value
    // returned by inflate. With true, LayoutInflater would return the parent, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_chest_final_item, parent, false);
    // The view is attached before binding. So if bind then throws, the root has already been added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw here if the layout lacks a required id, so a binding is never returned for an
    // incomplete tree.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated. rootView must be a FrameLayout, since it is
   * cast to one for rlTask and for the constructor. Any other type fails with ClassCastException,
   * not with the missing-view message.
   */
  @NonNull
  public static ActivityChestFinalItemBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id, which names it in the error.
    int id;
    // Lookups run in field order, so when several ids are missing only the first one in this order
    // is reported. For example, if chest_iv_frame is found but chest_iv_frame_elite is not, id
    // still holds R.id.chest_iv_frame_elite after the break, and that name ends up in the
    // exception.
    missingId: {
      id = R.id.chest_iv_frame;
      // The cast happens before the null check. Casting null succeeds, but a view found under this
      // id with a different class throws ClassCastException right here, and the labeled block does
      // not catch it.
      HeadFrameView chestIvFrame = (HeadFrameView) ViewBindings.findChildViewById(rootView, id);
      if (chestIvFrame == null) {
        break missingId;
      }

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
      // No cast is needed for View-typed fields, so these lookups can fail only when the id is
      // absent, never because of the widget type.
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

      // Uses the root itself rather than a lookup, so this step cannot fail and leaves id
      // unchanged. A missing view later on is still reported by its own id.
      FrameLayout rlTask = (FrameLayout) rootView;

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

      id = R.id.view_final_green;
      View viewFinalGreen = ViewBindings.findChildViewById(rootView, id);
      if (viewFinalGreen == null) {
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

      id = R.id.view_top_pre_line;
      View viewTopPreLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPreLine == null) {
        break missingId;
      }

      id = R.id.view_uncheck_bg;
      View viewUncheckBg = ViewBindings.findChildViewById(rootView, id);
      if (viewUncheckBg == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, so the constructor never receives
      // null. The root is cast to FrameLayout again, the same cast already applied for rlTask.
      return new ActivityChestFinalItemBinding((FrameLayout) rootView, chestIvFrame,
          chestIvFrameElite, chestIvFrameRoyal, csvMiddleUpgrade, flEliteReceiveBg, flEliteRegard,
          flFreeReceiveBg, flFreeRegard, flItemProgressBg, flMiddleProcess, flMiddleUpgrade,
          flProgress, flRoyalReceiveBg, flRoyalRegard, ivEliteCheck, ivEliteRegard, ivEliteRegardBg,
          ivEliteRegardNet, ivEliteSvgaIcon, ivFreeCheck, ivFreeRegard, ivFreeRegardBg,
          ivFreeRegardNet, ivFreeSvgaIcon, ivRoyalCheck, ivRoyalRegard, ivRoyalRegardBg,
          ivRoyalRegardNet, ivRoyalSvgaIcon, rlTask, rsvCollectElite, rsvCollectFree,
          rsvCollectRoyal, stvChestNum, stvCurrentNum, stvEliteNum, stvFreeNum, stvRoyalNum,
          svgaStar, svgaStarRoyal, viewEliteLock, viewFinalGreen, viewItemCheckProgress0,
          viewItemCheckProgressMid, viewItemCheckProgressTop, viewLock, viewRoyalLock,
          viewTopPreLine, viewUncheckBg);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // that integer into the resource's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name. A mismatch between the layout and this
    // class therefore surfaces at bind time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
