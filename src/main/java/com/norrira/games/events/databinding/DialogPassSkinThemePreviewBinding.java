/*
 * Gives typed access to the views of the dialog_pass_skin_theme_preview layout: a RelativeLayout
 * root and sixteen public view fields. One of those fields, rlMain, is the root itself. The
 * inflate overloads create the hierarchy and call bind. bind resolves fifteen children by id, one
 * after another, and stops at the first miss. It then throws with that id's resource name; if
 * nothing is missing, it returns a binding whose fields refer to views in the inflated tree.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.RecycleSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPassSkinThemePreviewBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The cast in bind requires the layout's top element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvPassToGet;

  @NonNull
  public final FrameLayout flUpgrade;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llExceedPs;

  @NonNull
  public final FrameLayout mainDetail;

  @NonNull
  public final RelativeLayout rlBottomUpgrade;

  /**
   * Assigned from the root view rather than found by id, so rlMain and getRoot() are the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ImageView staticImage;

  @NonNull
  public final RecycleSVGAView svgaKey;

  @NonNull
  public final RecycleSVGAView svgaKeyBg;

  @NonNull
  public final StrokeTextView tvPsExceed;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final StrokeTextView tvVipMoney;

  @NonNull
  public final StrokeTextView tvVipSub;

  @NonNull
  public final ImageView vpBg;

  /**
   * vpBgOut is resolved last, so it is reported only when every earlier lookup has succeeded.
   */
  @NonNull
  public final ImageView vpBgOut;

  /**
   * Private; bind is the only caller, and it passes rootView for both the first argument and
   * rlMain.
   */
  private DialogPassSkinThemePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvPassToGet, @NonNull FrameLayout flUpgrade,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llExceedPs,
      @NonNull FrameLayout mainDetail, @NonNull RelativeLayout rlBottomUpgrade,
      @NonNull RelativeLayout rlMain, @NonNull ImageView staticImage,
      @NonNull RecycleSVGAView svgaKey, @NonNull RecycleSVGAView svgaKeyBg,
      @NonNull StrokeTextView tvPsExceed, @NonNull StrokeTextView tvTitle,
      @NonNull StrokeTextView tvVipMoney, @NonNull StrokeTextView tvVipSub,
      @NonNull ImageView vpBg, @NonNull ImageView vpBgOut) {
    this.rootView = rootView;
    this.ctvPassToGet = ctvPassToGet;
    this.flUpgrade = flUpgrade;
    this.ivTitle = ivTitle;
    this.llExceedPs = llExceedPs;
    this.mainDetail = mainDetail;
    this.rlBottomUpgrade = rlBottomUpgrade;
    this.rlMain = rlMain;
    this.staticImage = staticImage;
    this.svgaKey = svgaKey;
    this.svgaKeyBg = svgaKeyBg;
    this.tvPsExceed = tvPsExceed;
    this.tvTitle = tvTitle;
    this.tvVipMoney = tvVipMoney;
    this.tvVipSub = tvVipSub;
    this.vpBg = vpBg;
    this.vpBgOut = vpBgOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPassSkinThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPassSkinThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. Attaching happens separately
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pass_skin_theme_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPassSkinThemePreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break leaves it naming the first absent view. Code
    // after this labeled block uses it to build the message.
    missingId: {
      id = R.id.ctv_pass_to_get;
      CustomTextView ctvPassToGet = ViewBindings.findChildViewById(rootView, id);
      if (ctvPassToGet == null) {
        break missingId;
      }

      id = R.id.fl_upgrade;
      FrameLayout flUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (flUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_exceed_ps;
      LinearLayout llExceedPs = ViewBindings.findChildViewById(rootView, id);
      if (llExceedPs == null) {
        break missingId;
      }

      id = R.id.main_detail;
      FrameLayout mainDetail = ViewBindings.findChildViewById(rootView, id);
      if (mainDetail == null) {
        break missingId;
      }

      id = R.id.rl_bottom_upgrade;
      RelativeLayout rlBottomUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomUpgrade == null) {
        break missingId;
      }

      // findChildViewById looks only at descendants of the view it is given, so the root cannot be
      // found that way and is used directly.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.static_image;
      ImageView staticImage = ViewBindings.findChildViewById(rootView, id);
      if (staticImage == null) {
        break missingId;
      }

      id = R.id.svga_key;
      RecycleSVGAView svgaKey = ViewBindings.findChildViewById(rootView, id);
      if (svgaKey == null) {
        break missingId;
      }

      id = R.id.svga_key_bg;
      RecycleSVGAView svgaKeyBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaKeyBg == null) {
        break missingId;
      }

      id = R.id.tv_ps_exceed;
      StrokeTextView tvPsExceed = ViewBindings.findChildViewById(rootView, id);
      if (tvPsExceed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_money;
      StrokeTextView tvVipMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMoney == null) {
        break missingId;
      }

      id = R.id.tv_vip_sub;
      StrokeTextView tvVipSub = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSub == null) {
        break missingId;
      }

      id = R.id.vp_bg;
      ImageView vpBg = ViewBindings.findChildViewById(rootView, id);
      if (vpBg == null) {
        break missingId;
      }

      id = R.id.vp_bg_out;
      ImageView vpBgOut = ViewBindings.findChildViewById(rootView, id);
      if (vpBgOut == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups succeeded. Passing rootView as both root and rlMain
      // keeps the two fields identical.
      return new DialogPassSkinThemePreviewBinding((RelativeLayout) rootView, ctvPassToGet,
          flUpgrade, ivTitle, llExceedPs, mainDetail, rlBottomUpgrade, rlMain, staticImage, svgaKey,
          svgaKeyBg, tvPsExceed, tvTitle, tvVipMoney, tvVipSub, vpBg, vpBgOut);
    }
    // Looks up the resource name of the id left by the failed step, in package:type/entry form,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
