/*
 * Holds typed references to every view of the room_dialog_preview_theme layout, including a
 * barrier, three containers, five images, several custom text views and a YlViewPager. Callers
 * create it through one of the inflate overloads or through bind on an already inflated root.
 * Either way, bind looks up each required child in a fixed order and stops at the first one it
 * cannot find, so an instance exists only when all 21 views are present. The fields are public and
 * final, so a binding always refers to the same view objects it was built with.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.DiagonalTextView;
import com.norrira.ludochat.view.ShopDiscountDescriptionView;
import com.norrira.ludochat.view.viewpager.YlViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogPreviewThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBuyLayout;

  @NonNull
  public final ConstraintLayout clBuyForever;

  @NonNull
  public final ConstraintLayout clPreviewBuy;

  /**
   * Unlike the other fields, this is never found by id. It is the layout root itself, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clThemeDialog;

  @NonNull
  public final FrameLayout flPreTheme;

  @NonNull
  public final ImageView ivClockLimit;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivMyThemeDiamond;

  @NonNull
  public final ImageView ivPreLeft;

  @NonNull
  public final ImageView ivPreRight;

  @NonNull
  public final StrokeTextView jumpRoyalRule;

  @NonNull
  public final ShopDiscountDescriptionView shopDiscountDescriptionView;

  @NonNull
  public final CustomTextView tvBuyThemeTip;

  @NonNull
  public final DiagonalTextView tvDiscountPrice;

  @NonNull
  public final CustomStrokeTextView tvLimit;

  @NonNull
  public final CustomTextView tvLimitDaysBuy;

  @NonNull
  public final CustomStrokeTextView tvPromotionPrice;

  @NonNull
  public final CustomStrokeTextView tvThemeLimit;

  @NonNull
  public final DiagonalTextView tvThemePrice;

  @NonNull
  public final CustomStrokeTextView tvThemePromotionPrice;

  @NonNull
  public final YlViewPager vpPreview;

  /**
   * Only bind calls this. Several parameters share a type, such as the four CustomStrokeTextViews
   * and the two DiagonalTextViews, so swapped arguments would still compile and would silently
   * bind the wrong views.
   */
  private RoomDialogPreviewThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBuyLayout, @NonNull ConstraintLayout clBuyForever,
      @NonNull ConstraintLayout clPreviewBuy, @NonNull ConstraintLayout clThemeDialog,
      @NonNull FrameLayout flPreTheme, @NonNull ImageView ivClockLimit,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivMyThemeDiamond,
      @NonNull ImageView ivPreLeft, @NonNull ImageView ivPreRight,
      @NonNull StrokeTextView jumpRoyalRule,
      @NonNull ShopDiscountDescriptionView shopDiscountDescriptionView,
      @NonNull CustomTextView tvBuyThemeTip, @NonNull DiagonalTextView tvDiscountPrice,
      @NonNull CustomStrokeTextView tvLimit, @NonNull CustomTextView tvLimitDaysBuy,
      @NonNull CustomStrokeTextView tvPromotionPrice, @NonNull CustomStrokeTextView tvThemeLimit,
      @NonNull DiagonalTextView tvThemePrice, @NonNull CustomStrokeTextView tvThemePromotionPrice,
      @NonNull YlViewPager vpPreview) {
    this.rootView = rootView;
    this.barrierBuyLayout = barrierBuyLayout;
    this.clBuyForever = clBuyForever;
    this.clPreviewBuy = clPreviewBuy;
    this.clThemeDialog = clThemeDialog;
    this.flPreTheme = flPreTheme;
    this.ivClockLimit = ivClockLimit;
    this.ivDiamond = ivDiamond;
    this.ivMyThemeDiamond = ivMyThemeDiamond;
    this.ivPreLeft = ivPreLeft;
    this.ivPreRight = ivPreRight;
    this.jumpRoyalRule = jumpRoyalRule;
    this.shopDiscountDescriptionView = shopDiscountDescriptionView;
    this.tvBuyThemeTip = tvBuyThemeTip;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvLimit = tvLimit;
    this.tvLimitDaysBuy = tvLimitDaysBuy;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvThemeLimit = tvThemeLimit;
    this.tvThemePrice = tvThemePrice;
    this.tvThemePromotionPrice = tvThemePromotionPrice;
    this.vpPreview = vpPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogPreviewThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent container, so the root is inflated without layout params from a container and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogPreviewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true. The parent only lends layout
    // params, and addView below does the attaching, which fails on a null parent. So callers
    // passing true must supply a parent.
    View root = inflater.inflate(R.layout.room_dialog_preview_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogPreviewThemeBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so that the code after the labeled block can report
    // which view was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below. The return at the end of the
    // block is reached only when every lookup succeeded.
    missingId: {
      id = R.id.barrierBuyLayout;
      Barrier barrierBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (barrierBuyLayout == null) {
        break missingId;
      }

      id = R.id.clBuyForever;
      ConstraintLayout clBuyForever = ViewBindings.findChildViewById(rootView, id);
      if (clBuyForever == null) {
        break missingId;
      }

      // Resource entry names in this layout mix camelCase and snake_case (cl_preview_buy here,
      // clBuyForever above), while every Java field is camelCase. When renaming a view in the XML,
      // match the R.id name, not the field name.
      id = R.id.cl_preview_buy;
      ConstraintLayout clPreviewBuy = ViewBindings.findChildViewById(rootView, id);
      if (clPreviewBuy == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step has no null check and does not
      // change id. A failure in the next lookup still reports fl_pre_theme.
      ConstraintLayout clThemeDialog = (ConstraintLayout) rootView;

      id = R.id.fl_pre_theme;
      FrameLayout flPreTheme = ViewBindings.findChildViewById(rootView, id);
      if (flPreTheme == null) {
        break missingId;
      }

      id = R.id.ivClockLimit;
      ImageView ivClockLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivClockLimit == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_my_theme_diamond;
      ImageView ivMyThemeDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivMyThemeDiamond == null) {
        break missingId;
      }

      id = R.id.iv_pre_left;
      ImageView ivPreLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPreLeft == null) {
        break missingId;
      }

      id = R.id.iv_pre_right;
      ImageView ivPreRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPreRight == null) {
        break missingId;
      }

      // This view is declared as the StrokeTextView from the base view package, not the
      // CustomStrokeTextView used for the price and limit labels. The layout must declare a
      // matching type.
      id = R.id.jumpRoyalRule;
      StrokeTextView jumpRoyalRule = ViewBindings.findChildViewById(rootView, id);
      if (jumpRoyalRule == null) {
        break missingId;
      }

      id = R.id.shopDiscountDescriptionView;
      ShopDiscountDescriptionView shopDiscountDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (shopDiscountDescriptionView == null) {
        break missingId;
      }

      id = R.id.tvBuyThemeTip;
      CustomTextView tvBuyThemeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyThemeTip == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      DiagonalTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      CustomStrokeTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvLimitDaysBuy;
      CustomTextView tvLimitDaysBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDaysBuy == null) {
        break missingId;
      }

      id = R.id.tvPromotionPrice;
      CustomStrokeTextView tvPromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = R.id.tvThemeLimit;
      CustomStrokeTextView tvThemeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeLimit == null) {
        break missingId;
      }

      id = R.id.tv_theme_price;
      DiagonalTextView tvThemePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvThemePrice == null) {
        break missingId;
      }

      id = R.id.tv_theme_promotion_price;
      CustomStrokeTextView tvThemePromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvThemePromotionPrice == null) {
        break missingId;
      }

      id = R.id.vp_preview;
      // This is the last required lookup. If it fails, id still holds vp_preview and the message
      // names that view.
      YlViewPager vpPreview = ViewBindings.findChildViewById(rootView, id);
      if (vpPreview == null) {
        break missingId;
      }

      // The root cast appears twice in effect: once for clThemeDialog above and once here for
      // rootView. A root that is not a ConstraintLayout therefore fails with ClassCastException
      // after all lookups have succeeded.
      return new RoomDialogPreviewThemeBinding((ConstraintLayout) rootView, barrierBuyLayout,
          clBuyForever, clPreviewBuy, clThemeDialog, flPreTheme, ivClockLimit, ivDiamond,
          ivMyThemeDiamond, ivPreLeft, ivPreRight, jumpRoyalRule, shopDiscountDescriptionView,
          tvBuyThemeTip, tvDiscountPrice, tvLimit, tvLimitDaysBuy, tvPromotionPrice, tvThemeLimit,
          tvThemePrice, tvThemePromotionPrice, vpPreview);
    }
    // getResourceName returns a qualified name of the form package:id/entry, so a missing view is
    // reported by its resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
