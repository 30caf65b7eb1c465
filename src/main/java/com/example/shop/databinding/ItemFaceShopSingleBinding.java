/*
 * Binds the sixteen required descendants of the item_face_shop_single layout into final, typed
 * fields under a RelativeLayout root. The inflate overloads create the layout and pass its root to
 * bind. bind can also be called on a root inflated elsewhere. bind resolves each id in a fixed
 * order and, if any view is absent, throws a NullPointerException naming the first missing id.
 * Otherwise it passes all sixteen views to the private constructor, which stores them unchanged.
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
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: the only way to get one is through bind, so a caller holding an instance can
 * use every field without null checks.
 */
public final class ItemFaceShopSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBuyCoin;

  @NonNull
  public final ImageView ivBuyCoinLimit;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivStatic;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llBuyLimit;

  @NonNull
  public final StrokeTextView stvGo;

  @NonNull
  public final LudoSVGAView svgaLabel;

  @NonNull
  public final StrokeTextView tvCostCoin;

  @NonNull
  public final StrokeTextView tvCostCoinLimit;

  @NonNull
  public final StrokeTextView tvCostTimeLimit;

  @NonNull
  public final StrokeTextView tvOwed;

  @NonNull
  public final StrokeTextView tvOwedTimeLeft;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final StrokeTextView tvVipRoyal;

  /**
   * The parameter order here must match the argument order in bind. Eight parameters share the
   * type StrokeTextView and five share ImageView, so a swap would still compile but wire the wrong
   * views.
   */
  private ItemFaceShopSingleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBuyCoin, @NonNull ImageView ivBuyCoinLimit, @NonNull ImageView ivLabel,
      @NonNull ImageView ivStatic, @NonNull LinearLayout llBuy, @NonNull LinearLayout llBuyLimit,
      @NonNull StrokeTextView stvGo, @NonNull LudoSVGAView svgaLabel,
      @NonNull StrokeTextView tvCostCoin, @NonNull StrokeTextView tvCostCoinLimit,
      @NonNull StrokeTextView tvCostTimeLimit, @NonNull StrokeTextView tvOwed,
      @NonNull StrokeTextView tvOwedTimeLeft, @NonNull StrokeTextView tvTitle,
      @NonNull StrokeTextView tvVipRoyal) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBuyCoin = ivBuyCoin;
    this.ivBuyCoinLimit = ivBuyCoinLimit;
    this.ivLabel = ivLabel;
    this.ivStatic = ivStatic;
    this.llBuy = llBuy;
    this.llBuyLimit = llBuyLimit;
    this.stvGo = stvGo;
    this.svgaLabel = svgaLabel;
    this.tvCostCoin = tvCostCoin;
    this.tvCostCoinLimit = tvCostCoinLimit;
    this.tvCostTimeLimit = tvCostTimeLimit;
    this.tvOwed = tvOwed;
    this.tvOwedTimeLeft = tvOwedTimeLeft;
    this.tvTitle = tvTitle;
    this.tvVipRoyal = tvVipRoyal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceShopSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not turned into layout params
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceShopSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from the parent, then
    // attaches only when asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_face_shop_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceShopSingleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label block lets any failed lookup jump past the constructor call with id still holding
    // the id that was not found. With sixteen checks, the first absent view in this order is the
    // one reported, even if later ones are missing too.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_buy_coin;
      ImageView ivBuyCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyCoin == null) {
        break missingId;
      }

      id = R.id.iv_buy_coin_limit;
      ImageView ivBuyCoinLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyCoinLimit == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_static;
      ImageView ivStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivStatic == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_buy_limit;
      LinearLayout llBuyLimit = ViewBindings.findChildViewById(rootView, id);
      if (llBuyLimit == null) {
        break missingId;
      }

      id = R.id.stv_go;
      StrokeTextView stvGo = ViewBindings.findChildViewById(rootView, id);
      if (stvGo == null) {
        break missingId;
      }

      id = R.id.svga_label;
      // The declared type is taken on trust by the generic lookup. If the view with this id is not
      // a LudoSVGAView, this assignment throws ClassCastException instead of reporting a missing
      // view.
      LudoSVGAView svgaLabel = ViewBindings.findChildViewById(rootView, id);
      if (svgaLabel == null) {
        break missingId;
      }

      id = R.id.tv_cost_coin;
      StrokeTextView tvCostCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCoin == null) {
        break missingId;
      }

      id = R.id.tv_cost_coin_limit;
      StrokeTextView tvCostCoinLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCoinLimit == null) {
        break missingId;
      }

      id = R.id.tv_cost_time_limit;
      StrokeTextView tvCostTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_owed;
      StrokeTextView tvOwed = ViewBindings.findChildViewById(rootView, id);
      if (tvOwed == null) {
        break missingId;
      }

      id = R.id.tv_owed_time_left;
      StrokeTextView tvOwedTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvOwedTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_royal;
      StrokeTextView tvVipRoyal = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRoyal == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups returned views. The RelativeLayout cast fails with
      // ClassCastException for any other root type.
      return new ItemFaceShopSingleBinding((RelativeLayout) rootView, ivBg, ivBuyCoin,
          ivBuyCoinLimit, ivLabel, ivStatic, llBuy, llBuyLimit, stvGo, svgaLabel, tvCostCoin,
          tvCostCoinLimit, tvCostTimeLimit, tvOwed, tvOwedTimeLeft, tvTitle, tvVipRoyal);
    }
    // Resolves the stored numeric id to its resource name, so the message identifies the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
