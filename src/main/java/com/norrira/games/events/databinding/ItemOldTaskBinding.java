/*
 * Binds the views of the item_old_task layout to typed fields, covering image, progress, animation
 * and text views. The inflate overloads create the tree and defer to bind. bind looks up eleven
 * children in a fixed order and takes rlTask from the RelativeLayout root itself. On the first
 * missing child it throws a NullPointerException naming that id, so a binding exists only when
 * every field is set. Callers then reach psTask, the two LudoSVGAView fields and the text views
 * directly through the public final fields.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOldTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivRoyalGiftTag;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ProgressBar psTask;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final LudoSVGAView svgaOpenBox;

  @NonNull
  public final LudoSVGAView svgaUpgrade;

  @NonNull
  public final StrokeTextView tvGo;

  @NonNull
  public final StrokeTextView tvProcess;

  @NonNull
  public final StrokeTextView tvReceive;

  @NonNull
  public final StrokeTextView tvTask;

  /**
   * rootView and rlTask are given the same object by bind, so they always alias.
   */
  private ItemOldTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivComplete,
      @NonNull ImageView ivRoyalGiftTag, @NonNull ImageView ivTask, @NonNull ProgressBar psTask,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTask,
      @NonNull LudoSVGAView svgaOpenBox, @NonNull LudoSVGAView svgaUpgrade,
      @NonNull StrokeTextView tvGo, @NonNull StrokeTextView tvProcess,
      @NonNull StrokeTextView tvReceive, @NonNull StrokeTextView tvTask) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.ivRoyalGiftTag = ivRoyalGiftTag;
    this.ivTask = ivTask;
    this.psTask = psTask;
    this.rlMain = rlMain;
    this.rlTask = rlTask;
    this.svgaOpenBox = svgaOpenBox;
    this.svgaUpgrade = svgaUpgrade;
    this.tvGo = tvGo;
    this.tvProcess = tvProcess;
    this.tvReceive = tvReceive;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload passes a null parent and no attachment, so the root's layout_
    // attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldTaskBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attaching keeps the return value as the item root, which bind needs. A true
    // attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_old_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldTaskBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The order of these lookups decides which id is reported: with both svga_open_box and tv_go
    // missing, the break at svga_open_box leaves id there, so only that one is named.
    missingId: {
      id = R.id.iv_complete;
      ImageView ivComplete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_royal_gift_tag;
      ImageView ivRoyalGiftTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalGiftTag == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ps_task;
      ProgressBar psTask = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (psTask == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      // findChildViewById does not match the root, so the root is cast directly. This step cannot
      // break out and leaves id unchanged.
      RelativeLayout rlTask = (RelativeLayout) rootView;

      id = R.id.svga_open_box;
      LudoSVGAView svgaOpenBox = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaOpenBox == null) {
        break missingId;
      }

      id = R.id.svga_upgrade;
      LudoSVGAView svgaUpgrade = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_go;
      StrokeTextView tvGo = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_process;
      StrokeTextView tvProcess = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      StrokeTextView tvReceive = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_task;
      StrokeTextView tvTask = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      // The RelativeLayout cast has already succeeded for rlTask, so only the missing-view path
      // can fail from this point.
      return new ItemOldTaskBinding((RelativeLayout) rootView, ivComplete, ivRoyalGiftTag, ivTask,
          psTask, rlMain, rlTask, svgaOpenBox, svgaUpgrade, tvGo, tvProcess, tvReceive, tvTask);
    }
    // getResourceName turns the integer id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
