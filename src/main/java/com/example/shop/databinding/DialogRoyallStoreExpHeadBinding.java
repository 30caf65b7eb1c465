/*
 * Binds the dialog_royall_store_exp_head layout to fifteen public view fields, one of which,
 * rlMain, is the RelativeLayout root itself. inflate builds the tree and passes it to bind, which
 * looks up the other fourteen children by id in a fixed order. id always holds the lookup in
 * progress, so the first miss is reported by resource name in a NullPointerException. An instance
 * exists only after every lookup succeeds, so its fields are never null.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * The private constructor takes the root followed by the fifteen views in field order; bind is its
 * only caller.
 */
public final class DialogRoyallStoreExpHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnGo;

  @NonNull
  public final CustomTextView ctvTimeLeft;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCoin;

  /**
   * Declared as a LudoSVGAView, so bind casts the found view to that class; an ImageView with this
   * id would throw ClassCastException.
   */
  @NonNull
  public final LudoSVGAView ivDecor;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llLimitDay;

  /**
   * The same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final StrokeTextView stvExpNum;

  @NonNull
  public final StrokeTextView stvLimitDay;

  @NonNull
  public final LudoSVGAView svgaOpenUnlock1;

  @NonNull
  public final LudoSVGAView svgaOpenUnlock2;

  @NonNull
  public final StrokeTextView tvCostCoin;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Stores the references as given; bind has already ensured that none of them is null.
   */
  private DialogRoyallStoreExpHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnGo, @NonNull CustomTextView ctvTimeLeft, @NonNull ImageView ivBg,
      @NonNull ImageView ivCoin, @NonNull LudoSVGAView ivDecor, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llLimitDay, @NonNull RelativeLayout rlMain,
      @NonNull StrokeTextView stvExpNum, @NonNull StrokeTextView stvLimitDay,
      @NonNull LudoSVGAView svgaOpenUnlock1, @NonNull LudoSVGAView svgaOpenUnlock2,
      @NonNull StrokeTextView tvCostCoin, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ctvTimeLeft = ctvTimeLeft;
    this.ivBg = ivBg;
    this.ivCoin = ivCoin;
    this.ivDecor = ivDecor;
    this.llBottomBtn = llBottomBtn;
    this.llBuy = llBuy;
    this.llLimitDay = llLimitDay;
    this.rlMain = rlMain;
    this.stvExpNum = stvExpNum;
    this.stvLimitDay = stvLimitDay;
    this.svgaOpenUnlock1 = svgaOpenUnlock1;
    this.svgaOpenUnlock2 = svgaOpenUnlock2;
    this.tvCostCoin = tvCostCoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoyallStoreExpHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so the parent's layout params apply, then adds root by
   * hand; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogRoyallStoreExpHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_royall_store_exp_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the descendants of rootView, so an id placed on the root
   * itself would not be found here and would be reported as missing.
   */
  @NonNull
  public static DialogRoyallStoreExpHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps straight past the return to the error path below, and id still names the view
    // that was not found.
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

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_decor;
      LudoSVGAView ivDecor = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivDecor == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_limit_day;
      LinearLayout llLimitDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLimitDay == null) {
        break missingId;
      }

      // This cast needs no null check and does not change id; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.stv_exp_num;
      StrokeTextView stvExpNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvExpNum == null) {
        break missingId;
      }

      id = R.id.stv_limit_day;
      StrokeTextView stvLimitDay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvLimitDay == null) {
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

      id = R.id.tv_title;
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have returned a view.
      return new DialogRoyallStoreExpHeadBinding((RelativeLayout) rootView, btnGo, ctvTimeLeft,
          ivBg, ivCoin, ivDecor, llBottomBtn, llBuy, llLimitDay, rlMain, stvExpNum, stvLimitDay,
          svgaOpenUnlock1, svgaOpenUnlock2, tvCostCoin, tvTitle);
    }
    // Example: if tv_cost_coin were absent, the first twelve lookups and the rlMain cast succeed,
    // and the break leaves id equal to R.id.tv_cost_coin, whose full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
