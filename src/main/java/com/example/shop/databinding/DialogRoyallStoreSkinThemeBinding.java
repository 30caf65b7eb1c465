/*
 * Holds typed references to every view of the store skin theme dialog layout, so callers can reach
 * them without looking each one up. Both inflate methods lead to bind, which looks up each
 * required view below the root in a fixed order. bind stops at the first view it cannot find and
 * throws, so an object is only built when all views are present. The included detail section is
 * not stored as a plain view: it is wrapped in its own binding through that class's bind, so its
 * children are checked and exposed there. After construction every field is final, and fields
 * never change.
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

/**
 * Every public field is non-null once an instance exists, because the only constructor is private
 * and is called only at the end of bind, after all lookups have succeeded.
 */
public final class DialogRoyallStoreSkinThemeBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout, and returned by getRoot.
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
   * Nested binding for the detail section, built from the view with ID main_detail. Its children
   * are reached through this object, not through fields of this class.
   */
  @NonNull
  public final DialogRoyallStoreSkinThemeDetailBinding mainDetail;

  @NonNull
  public final ProgressBar psSkin;

  @NonNull
  public final RelativeLayout rlBottomBtn;

  /**
   * Found by ID among the root's descendants, so here rlMain is a child view and not the root
   * itself.
   */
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

  @NonNull
  public final ImageView vpBgOut;

  /**
   * Only stores the arguments. All null checks have already been done in bind, which is the sole
   * caller.
   */
  private DialogRoyallStoreSkinThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnGo, @NonNull CustomTextView ctvTimeLeft,
      @NonNull FrameLayout flProcess, @NonNull ImageView ivCoin, @NonNull ImageView ivPlay,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llBuy, @NonNull LinearLayout llExceedPs,
      @NonNull DialogRoyallStoreSkinThemeDetailBinding mainDetail, @NonNull ProgressBar psSkin,
      @NonNull RelativeLayout rlBottomBtn, @NonNull RelativeLayout rlMain,
      @NonNull LudoSVGAView svgaLabel, @NonNull LudoSVGAView svgaOpenUnlock1,
      @NonNull LudoSVGAView svgaOpenUnlock2, @NonNull StrokeTextView tvCostCoin,
      @NonNull StrokeTextView tvDescription, @NonNull StrokeTextView tvPs,
      @NonNull StrokeTextView tvPsExceed, @NonNull StrokeTextView tvTitle, @NonNull ImageView vpBg,
      @NonNull ImageView vpBgOut) {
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
    this.vpBgOut = vpBgOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container until some
   * caller adds it to one.
   */
  @NonNull
  public static DialogRoyallStoreSkinThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static DialogRoyallStoreSkinThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent is used only to build layout params for the root. The
    // root is then added by hand below, so the same bind path runs whether or not it is attached.
    View root = inflater.inflate(R.layout.dialog_royall_store_skin_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each view in the order below. Because the lookups search only the root's descendants,
   * the root itself never satisfies one of them. If a view exists but has a different class, the
   * cast fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static DialogRoyallStoreSkinThemeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. Example:
    // btn_go, ctv_time_left and fl_process are found but iv_coin is not; id is then R.id.iv_coin
    // when the block is left, and that name is reported.
    missingId: {
      id = R.id.btn_go;
      StrokeButton btnGo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.ctv_time_left;
      CustomTextView ctvTimeLeft = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvTimeLeft == null) {
        break missingId;
      }

      id = R.id.fl_process;
      FrameLayout flProcess = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProcess == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_exceed_ps;
      LinearLayout llExceedPs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExceedPs == null) {
        break missingId;
      }

      id = R.id.main_detail;
      // Kept as a plain View because it is handed to the detail binding's bind. That call checks
      // the detail section's own children and may throw its own missing-view exception, which
      // names a detail ID instead of one from this layout.
      View mainDetail = ViewBindings.findChildViewById(rootView, id);
      if (mainDetail == null) {
        break missingId;
      }
      DialogRoyallStoreSkinThemeDetailBinding binding_mainDetail = DialogRoyallStoreSkinThemeDetailBinding.bind(mainDetail);

      id = R.id.ps_skin;
      ProgressBar psSkin = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (psSkin == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn;
      RelativeLayout rlBottomBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBtn == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.svga_label;
      LudoSVGAView svgaLabel = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaLabel == null) {
        break missingId;
      }

      id = R.id.svga_open_unlock_1;
      LudoSVGAView svgaOpenUnlock1 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaOpenUnlock1 == null) {
        break missingId;
      }

      id = R.id.svga_open_unlock_2;
      LudoSVGAView svgaOpenUnlock2 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaOpenUnlock2 == null) {
        break missingId;
      }

      id = R.id.tv_cost_coin;
      StrokeTextView tvCostCoin = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCostCoin == null) {
        break missingId;
      }

      id = R.id.tv_description;
      StrokeTextView tvDescription = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_ps;
      StrokeTextView tvPs = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPs == null) {
        break missingId;
      }

      id = R.id.tv_ps_exceed;
      StrokeTextView tvPsExceed = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPsExceed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_bg;
      ImageView vpBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vpBg == null) {
        break missingId;
      }

      id = R.id.vp_bg_out;
      ImageView vpBgOut = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vpBgOut == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has passed. A root of
      // another type therefore gets through all the null checks and fails at this cast.
      return new DialogRoyallStoreSkinThemeBinding((RelativeLayout) rootView, btnGo, ctvTimeLeft,
          flProcess, ivCoin, ivPlay, ivTitle, llBuy, llExceedPs, binding_mainDetail, psSkin,
          rlBottomBtn, rlMain, svgaLabel, svgaOpenUnlock1, svgaOpenUnlock2, tvCostCoin,
          tvDescription, tvPs, tvPsExceed, tvTitle, vpBg, vpBgOut);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    // getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
