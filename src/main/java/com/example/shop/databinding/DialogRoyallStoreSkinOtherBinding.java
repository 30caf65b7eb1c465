/*
 * Gives typed access to the views of the skin-other dialog, whose RelativeLayout root holds many
 * required views plus an included detail section. bind looks each view up by ID in a fixed order.
 * When it reaches main_detail, it hands that subtree to DialogRoyallStoreSkinDetailBinding.bind,
 * so the nested binding is built and checked inside this one. Both inflate overloads end in the
 * same bind path. A missing outer view or a failure in the nested bind stops construction, so a
 * returned instance has no null field.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoyallStoreSkinOtherBinding implements ViewBinding {
  /**
   * No public field aliases the root here, unlike the two detail bindings, so the root is
   * reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnGo;

  @NonNull
  public final CustomTextView ctvTimeLeft;

  @NonNull
  public final FrameLayout flProcess;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llExceedPs;

  /**
   * This is a binding rather than a view: it exposes the included layout's own children, and its
   * getRoot is the included FrameLayout.
   */
  @NonNull
  public final DialogRoyallStoreSkinDetailBinding mainDetail;

  @NonNull
  public final ProgressBar psSkin;

  @NonNull
  public final RelativeLayout rlBottomBtn;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LudoSVGAView svgaLabel;

  @NonNull
  public final LudoSVGAView svgaOpenUnlock1;

  @NonNull
  public final LudoSVGAView svgaOpenUnlock2;

  @NonNull
  public final StrokeTextView tvCostCoin;

  @NonNull
  public final StrokeTextView tvDescription;

  @NonNull
  public final StrokeTextView tvPs;

  @NonNull
  public final StrokeTextView tvPsExceed;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final ImageView vpBg;

  private DialogRoyallStoreSkinOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnGo, @NonNull CustomTextView ctvTimeLeft,
      @NonNull FrameLayout flProcess, @NonNull ImageView ivCoin, @NonNull ImageView ivPlay,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llBuy, @NonNull LinearLayout llExceedPs,
      @NonNull DialogRoyallStoreSkinDetailBinding mainDetail, @NonNull ProgressBar psSkin,
      @NonNull RelativeLayout rlBottomBtn, @NonNull RelativeLayout rlMain,
      @NonNull LudoSVGAView svgaLabel, @NonNull LudoSVGAView svgaOpenUnlock1,
      @NonNull LudoSVGAView svgaOpenUnlock2, @NonNull StrokeTextView tvCostCoin,
      @NonNull StrokeTextView tvDescription, @NonNull StrokeTextView tvPs,
      @NonNull StrokeTextView tvPsExceed, @NonNull StrokeTextView tvTitle,
      @NonNull ImageView vpBg) {
    // Only stores references. The constructor is private, so bind, after all its checks, is the
    // only place it is called.
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ctvTimeLeft = ctvTimeLeft;
    this.flProcess = flProcess;
    this.ivCoin = ivCoin;
    this.ivPlay = ivPlay;
    this.ivTitle = ivTitle;
    this.llBuy = llBuy;
    this.llExceedPs = llExceedPs;
    this.mainDetail = mainDetail;
    this.psSkin = psSkin;
    this.rlBottomBtn = rlBottomBtn;
    this.rlMain = rlMain;
    this.svgaLabel = svgaLabel;
    this.svgaOpenUnlock1 = svgaOpenUnlock1;
    this.svgaOpenUnlock2 = svgaOpenUnlock2;
    this.tvCostCoin = tvCostCoin;
    this.tvDescription = tvDescription;
    this.tvPs = tvPs;
    this.tvPsExceed = tvPsExceed;
    this.tvTitle = tvTitle;
    this.vpBg = vpBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoyallStoreSkinOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoyallStoreSkinOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root, which bind expects. With
    // attachToParent true, the root is added afterwards, and a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_royall_store_skin_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoyallStoreSkinOtherBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching. On a null result, the break skips the
    // constructor and leaves id naming the view that was not found.
    missingId: {
      id = R.id.btn_go;
      StrokeButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.ctv_time_left;
      CustomTextView ctvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ctvTimeLeft == null) {
        break missingId;
      }

      id = R.id.fl_process;
      FrameLayout flProcess = ViewBindings.findChildViewById(rootView, id);
      if (flProcess == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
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

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_exceed_ps;
      LinearLayout llExceedPs = ViewBindings.findChildViewById(rootView, id);
      if (llExceedPs == null) {
        break missingId;
      }

      id = R.id.main_detail;
      // This is fetched as a plain View because its type is checked only when the nested bind
      // casts it to FrameLayout.
      View mainDetail = ViewBindings.findChildViewById(rootView, id);
      if (mainDetail == null) {
        break missingId;
      }
      // The nested bind runs at this point, before the remaining outer lookups. If the included
      // layout lacks one of its own children, the exception thrown here names that inner ID, such
      // as svga_image, and the outer views after this point are never checked.
      DialogRoyallStoreSkinDetailBinding binding_mainDetail = DialogRoyallStoreSkinDetailBinding.bind(mainDetail);

      id = R.id.ps_skin;
      ProgressBar psSkin = ViewBindings.findChildViewById(rootView, id);
      if (psSkin == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn;
      RelativeLayout rlBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBtn == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.svga_label;
      LudoSVGAView svgaLabel = ViewBindings.findChildViewById(rootView, id);
      if (svgaLabel == null) {
        break missingId;
      }

      // The two unlock views use distinct IDs, so each must be present on its own; one does not
      // stand in for the other.
      id = R.id.svga_open_unlock_1;
      LudoSVGAView svgaOpenUnlock1 = ViewBindings.findChildViewById(rootView, id);
      if (svgaOpenUnlock1 == null) {
        break missingId;
      }

      id = R.id.svga_open_unlock_2;
      LudoSVGAView svgaOpenUnlock2 = ViewBindings.findChildViewById(rootView, id);
      if (svgaOpenUnlock2 == null) {
        break missingId;
      }

      id = R.id.tv_cost_coin;
      StrokeTextView tvCostCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCoin == null) {
        break missingId;
      }

      id = R.id.tv_description;
      StrokeTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_ps;
      StrokeTextView tvPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPs == null) {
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

      id = R.id.vp_bg;
      ImageView vpBg = ViewBindings.findChildViewById(rootView, id);
      if (vpBg == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root of the wrong type
      // that still has all its children therefore fails with ClassCastException instead of the
      // missing-ID message.
      return new DialogRoyallStoreSkinOtherBinding((RelativeLayout) rootView, btnGo, ctvTimeLeft,
          flProcess, ivCoin, ivPlay, ivTitle, llBuy, llExceedPs, binding_mainDetail, psSkin,
          rlBottomBtn, rlMain, svgaLabel, svgaOpenUnlock1, svgaOpenUnlock2, tvCostCoin,
          tvDescription, tvPs, tvPsExceed, tvTitle, vpBg);
    }
    // id is the last value assigned before the break. For example, if only vp_bg is absent, every
    // earlier lookup has passed and the message carries the resource name of vp_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
