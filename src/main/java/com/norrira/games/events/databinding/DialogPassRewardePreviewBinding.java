/*
 * Gives typed access to the views of the dialog_pass_rewarde_preview layout. The root is a
 * RelativeLayout, and it is also exposed as rlMain. Either inflate overload builds the hierarchy
 * and hands its root to bind. bind resolves seventeen required children by id in a fixed order,
 * stops at the first one it cannot find, and throws an exception naming that id. Otherwise it
 * builds the binding, whose eighteen public fields then point at views owned by the inflated tree.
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
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPassRewardePreviewBinding implements ViewBinding {
  /**
   * Inflated root returned by getRoot. bind casts it to RelativeLayout, so a layout with a
   * different top element fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvPassToGet;

  @NonNull
  public final FrameLayout flUpgrade;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llExceedPs;

  @NonNull
  public final FrameLayout mainDetail;

  @NonNull
  public final RelativeLayout rlBottomUpgrade;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * always refer to the same object.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ImageView staticImage;

  /**
   * Unlike svgaKey and svgaKeyBg, which are RecycleSVGAView, this view is typed as LudoSVGAView,
   * so each must be cast to its own type by callers that need the concrete class.
   */
  @NonNull
  public final LudoSVGAView svgaImage;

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
   * Private. It is called only from bind, once all seventeen looked-up children and the root are
   * known to be non-null.
   */
  private DialogPassRewardePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvPassToGet, @NonNull FrameLayout flUpgrade,
      @NonNull ImageView ivLoading, @NonNull ImageView ivPlay, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llExceedPs, @NonNull FrameLayout mainDetail,
      @NonNull RelativeLayout rlBottomUpgrade, @NonNull RelativeLayout rlMain,
      @NonNull ImageView staticImage, @NonNull LudoSVGAView svgaImage,
      @NonNull RecycleSVGAView svgaKey, @NonNull RecycleSVGAView svgaKeyBg,
      @NonNull StrokeTextView tvPsExceed, @NonNull StrokeTextView tvTitle,
      @NonNull StrokeTextView tvVipMoney, @NonNull StrokeTextView tvVipSub,
      @NonNull ImageView vpBg) {
    this.rootView = rootView;
    this.ctvPassToGet = ctvPassToGet;
    this.flUpgrade = flUpgrade;
    this.ivLoading = ivLoading;
    this.ivPlay = ivPlay;
    this.ivTitle = ivTitle;
    this.llExceedPs = llExceedPs;
    this.mainDetail = mainDetail;
    this.rlBottomUpgrade = rlBottomUpgrade;
    this.rlMain = rlMain;
    this.staticImage = staticImage;
    this.svgaImage = svgaImage;
    this.svgaKey = svgaKey;
    this.svgaKeyBg = svgaKeyBg;
    this.tvPsExceed = tvPsExceed;
    this.tvTitle = tvTitle;
    this.tvVipMoney = tvVipMoney;
    this.tvVipSub = tvVipSub;
    this.vpBg = vpBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPassRewardePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is used for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPassRewardePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root, not the parent. When
    // attachToParent is true the view is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pass_rewarde_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPassRewardePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before it searches. Breaking out of this labeled block therefore
    // leaves id holding the view that was missing, for the error message after the block.
    missingId: {
      // The order of these lookups decides which id is reported. If both iv_play and tv_title are
      // absent, the message names iv_play because it is searched first.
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

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      // This binding's rlMain is the root itself. ViewBindings.findChildViewById searches only
      // below the root and never returns the root, so the root is taken directly and needs no null
      // check.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.static_image;
      ImageView staticImage = ViewBindings.findChildViewById(rootView, id);
      if (staticImage == null) {
        break missingId;
      }

      id = R.id.svga_image;
      LudoSVGAView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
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

      // rootView is passed twice, first as the root and again as rlMain, so the two fields share
      // one object.
      return new DialogPassRewardePreviewBinding((RelativeLayout) rootView, ctvPassToGet, flUpgrade,
          ivLoading, ivPlay, ivTitle, llExceedPs, mainDetail, rlBottomUpgrade, rlMain, staticImage,
          svgaImage, svgaKey, svgaKeyBg, tvPsExceed, tvTitle, tvVipMoney, tvVipSub, vpBg);
    }
    // Converts the id left by the failed lookup into its package:type/entry name, so the exception
    // text says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
