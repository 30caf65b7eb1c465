/*
 * Binds the item_common_regrad_dialog layout under a FrameLayout root. inflate creates the views,
 * and bind fetches five required children by id (ivIcon, ivRewardTag, ivSvgaIcon, an inner
 * FrameLayout and stvNum) and keeps them in final fields. A missing child ends bind with a
 * NullPointerException naming the first absent id in lookup order.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommonRegradDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRewardTag;

  @NonNull
  public final LudoSVGAView ivSvgaIcon;

  /**
   * A child FrameLayout found by id, distinct from rootView even though both have the same type.
   */
  @NonNull
  public final FrameLayout rlBg;

  @NonNull
  public final StrokeTextView stvNum;

  private ItemCommonRegradDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRewardTag, @NonNull LudoSVGAView ivSvgaIcon, @NonNull FrameLayout rlBg,
      @NonNull StrokeTextView stvNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRewardTag = ivRewardTag;
    this.ivSvgaIcon = ivSvgaIcon;
    this.rlBg = rlBg;
    this.stvNum = stvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonRegradDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonRegradDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_regrad_dialog, parent, false);
    // Attaching with addView after inflating unattached keeps root as the inflated item, which
    // bind requires. attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonRegradDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Checks run in the order iv_icon, iv_reward_tag, iv_svga_icon, rl_bg, stv_num, and only the
      // first missing one is reported.
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_reward_tag;
      ImageView ivRewardTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRewardTag == null) {
        break missingId;
      }

      id = R.id.iv_svga_icon;
      LudoSVGAView ivSvgaIcon = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivSvgaIcon == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      FrameLayout rlBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.stv_num;
      StrokeTextView stvNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvNum == null) {
        break missingId;
      }

      return new ItemCommonRegradDialogBinding((FrameLayout) rootView, ivIcon, ivRewardTag,
          ivSvgaIcon, rlBg, stvNum);
    }
    // Example: if rl_bg and stv_num are both absent, id holds R.id.rl_bg when the break happens,
    // so only rl_bg is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
