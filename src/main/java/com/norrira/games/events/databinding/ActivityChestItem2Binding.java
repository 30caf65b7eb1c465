/*
 * Wraps one inflated chest-item layout in an object whose typed fields hold the root FrameLayout
 * and each required child. Callers either go through inflate, which inflates the layout and can
 * add it to a parent, or hand an already inflated view to bind. bind looks up every child by id,
 * throws if one is absent, and otherwise passes them all to the private constructor. Because the
 * fields are final and set only there, a returned binding never has a missing child, and getRoot
 * returns the outer FrameLayout.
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
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChestItem2Binding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot; the public rlTask field refers to this same
   * view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeadFrameView chestIvFrame;

  @NonNull
  public final FrameLayout flCurrentLevelSweep;

  @NonNull
  public final FrameLayout flFreeReceiveBg;

  @NonNull
  public final FrameLayout flFreeRegard;

  /**
   * Declared as plain View, so bind does no cast and any view type with this id is accepted.
   */
  @NonNull
  public final View ivFreeCheck;

  @NonNull
  public final ImageView ivFreeRegard;

  @NonNull
  public final ImageView ivFreeRegardBg;

  @NonNull
  public final ImageView ivFreeRegardNet;

  /**
   * Not a looked-up child: bind sets it to the root itself.
   */
  @NonNull
  public final FrameLayout rlTask;

  @NonNull
  public final StrokeTextView stvChestNum;

  @NonNull
  public final StrokeTextView stvCollect;

  @NonNull
  public final StrokeTextView stvFreeNum;

  @NonNull
  public final View viewFinalTopSpace;

  @NonNull
  public final View viewLock;

  private ActivityChestItem2Binding(@NonNull FrameLayout rootView,
      @NonNull HeadFrameView chestIvFrame, @NonNull FrameLayout flCurrentLevelSweep,
      @NonNull FrameLayout flFreeReceiveBg, @NonNull FrameLayout flFreeRegard,
      @NonNull View ivFreeCheck, @NonNull ImageView ivFreeRegard, @NonNull ImageView ivFreeRegardBg,
      @NonNull ImageView ivFreeRegardNet, @NonNull FrameLayout rlTask,
      @NonNull StrokeTextView stvChestNum, @NonNull StrokeTextView stvCollect,
      @NonNull StrokeTextView stvFreeNum, @NonNull View viewFinalTopSpace, @NonNull View viewLock) {
    this.rootView = rootView;
    this.chestIvFrame = chestIvFrame;
    this.flCurrentLevelSweep = flCurrentLevelSweep;
    this.flFreeReceiveBg = flFreeReceiveBg;
    this.flFreeRegard = flFreeRegard;
    this.ivFreeCheck = ivFreeCheck;
    this.ivFreeRegard = ivFreeRegard;
    this.ivFreeRegardBg = ivFreeRegardBg;
    this.ivFreeRegardNet = ivFreeRegardNet;
    this.rlTask = rlTask;
    this.stvChestNum = stvChestNum;
    this.stvCollect = stvCollect;
    this.stvFreeNum = stvFreeNum;
    this.viewFinalTopSpace = viewFinalTopSpace;
    this.viewLock = viewLock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChestItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not turned into
    // LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChestItem2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets its LayoutParams be generated from the root's XML attributes,
    // while passing false makes inflate return the inflated root rather than parent; attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.activity_chest_item2, parent, false);
    // When attachToParent is true, parent must be non-null for addView to be reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChestItem2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control falls
    // to the error path with id still holding the id that failed, for example R.id.stv_collect if
    // only that child is missing.
    missingId: {
      id = R.id.chest_iv_frame;
      HeadFrameView chestIvFrame = (HeadFrameView) ViewBindings.findChildViewById(rootView, id);
      if (chestIvFrame == null) {
        break missingId;
      }

      id = R.id.fl_current_level_sweep;
      FrameLayout flCurrentLevelSweep = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCurrentLevelSweep == null) {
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

      id = R.id.iv_free_check;
      // No cast here, matching the plain View field type.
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

      // The root is cast rather than looked up, so this step can't fail on a missing id; a root
      // that is not a FrameLayout throws ClassCastException here instead of the
      // NullPointerException below.
      FrameLayout rlTask = (FrameLayout) rootView;

      id = R.id.stv_chest_num;
      StrokeTextView stvChestNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvChestNum == null) {
        break missingId;
      }

      id = R.id.stv_collect;
      StrokeTextView stvCollect = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvCollect == null) {
        break missingId;
      }

      id = R.id.stv_free_num;
      StrokeTextView stvFreeNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvFreeNum == null) {
        break missingId;
      }

      id = R.id.view_final_top_space;
      View viewFinalTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewFinalTopSpace == null) {
        break missingId;
      }

      id = R.id.view_lock;
      View viewLock = ViewBindings.findChildViewById(rootView, id);
      if (viewLock == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null, so the constructor never receives
      // null.
      return new ActivityChestItem2Binding((FrameLayout) rootView, chestIvFrame,
          flCurrentLevelSweep, flFreeReceiveBg, flFreeRegard, ivFreeCheck, ivFreeRegard,
          ivFreeRegardBg, ivFreeRegardNet, rlTask, stvChestNum, stvCollect, stvFreeNum,
          viewFinalTopSpace, viewLock);
    }
    // Turns the numeric id into its resource name, typically in package:type/entry form, so the
    // message names the layout child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
