/*
 * Binds the room_profile_card_shop layout, exposing sixteen required view fields under a
 * ConstraintLayout root. Fifteen come from lookups beneath the root, while clProfileCardShop is
 * the root itself, so it and getRoot return one view. Both inflate overloads build the tree and
 * pass its root to bind, which checks the views in field order and stops at the first absent id,
 * throwing a NullPointerException that names it. A binding is therefore only built with every
 * field non-null, and the class sets no state on the views it holds.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.DiagonalTextView;
import com.norrira.ludochat.view.FixedRecyclerView;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.ShopDiscountDescriptionView;
import com.norrira.ludochat.view.TitleView;

public final class RoomProfileCardShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view; it is held like any other child and must be
   * present for bind to succeed.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TitleView carShopTitle;

  /**
   * Not looked up: bind assigns it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clProfileCardShop;

  @NonNull
  public final ImageView ivDiamondBtn;

  @NonNull
  public final LudoSVGAView previewProfileCardSkin;

  @NonNull
  public final RoundImageView profileAvatar;

  @NonNull
  public final LinearLayout profileBuyFl;

  /**
   * Typed as plain View, so any view class under profile_top_bg satisfies the lookup.
   */
  @NonNull
  public final View profileTopBg;

  @NonNull
  public final CustomTextView profileUserId;

  @NonNull
  public final CustomTextView profileUserName;

  /**
   * Declared as FixedRecyclerView, so the view under rvProfileCard must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FixedRecyclerView rvProfileCard;

  @NonNull
  public final RecyclerView rvShopLabels;

  @NonNull
  public final ShopDiscountDescriptionView shopDiscountDescView;

  @NonNull
  public final StrokeTextView tvCardPrice;

  @NonNull
  public final DiagonalTextView tvDiscount;

  @NonNull
  public final CustomTextView tvProfileCardTip;

  /**
   * Private: only bind constructs it, after every argument has been checked non-null.
   */
  private RoomProfileCardShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull TitleView carShopTitle,
      @NonNull ConstraintLayout clProfileCardShop, @NonNull ImageView ivDiamondBtn,
      @NonNull LudoSVGAView previewProfileCardSkin, @NonNull RoundImageView profileAvatar,
      @NonNull LinearLayout profileBuyFl, @NonNull View profileTopBg,
      @NonNull CustomTextView profileUserId, @NonNull CustomTextView profileUserName,
      @NonNull FixedRecyclerView rvProfileCard, @NonNull RecyclerView rvShopLabels,
      @NonNull ShopDiscountDescriptionView shopDiscountDescView, @NonNull StrokeTextView tvCardPrice,
      @NonNull DiagonalTextView tvDiscount, @NonNull CustomTextView tvProfileCardTip) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.carShopTitle = carShopTitle;
    this.clProfileCardShop = clProfileCardShop;
    this.ivDiamondBtn = ivDiamondBtn;
    this.previewProfileCardSkin = previewProfileCardSkin;
    this.profileAvatar = profileAvatar;
    this.profileBuyFl = profileBuyFl;
    this.profileTopBg = profileTopBg;
    this.profileUserId = profileUserId;
    this.profileUserName = profileUserName;
    this.rvProfileCard = rvProfileCard;
    this.rvShopLabels = rvShopLabels;
    this.shopDiscountDescView = shopDiscountDescView;
    this.tvCardPrice = tvCardPrice;
    this.tvDiscount = tvDiscount;
    this.tvProfileCardTip = tvProfileCardTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomProfileCardShopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored, since LayoutInflater needs a
    // parent to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomProfileCardShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent. Attaching is
    // done by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.room_profile_card_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomProfileCardShopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out to the throw; with ivDiamondBtn missing, for example, the
    // twelve later views are never searched and id stays R.id.ivDiamondBtn.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.car_shop_title;
      TitleView carShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (carShopTitle == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root is cast instead. This runs after
      // the first two lookups, so a root of another type throws ClassCastException here only if
      // bottomBarrier and car_shop_title were found.
      ConstraintLayout clProfileCardShop = (ConstraintLayout) rootView;

      id = R.id.ivDiamondBtn;
      ImageView ivDiamondBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondBtn == null) {
        break missingId;
      }

      id = R.id.previewProfileCardSkin;
      LudoSVGAView previewProfileCardSkin = ViewBindings.findChildViewById(rootView, id);
      if (previewProfileCardSkin == null) {
        break missingId;
      }

      id = R.id.profileAvatar;
      RoundImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profileBuyFl;
      LinearLayout profileBuyFl = ViewBindings.findChildViewById(rootView, id);
      if (profileBuyFl == null) {
        break missingId;
      }

      id = R.id.profile_top_bg;
      View profileTopBg = ViewBindings.findChildViewById(rootView, id);
      if (profileTopBg == null) {
        break missingId;
      }

      id = R.id.profileUserId;
      CustomTextView profileUserId = ViewBindings.findChildViewById(rootView, id);
      if (profileUserId == null) {
        break missingId;
      }

      id = R.id.profileUserName;
      CustomTextView profileUserName = ViewBindings.findChildViewById(rootView, id);
      if (profileUserName == null) {
        break missingId;
      }

      id = R.id.rvProfileCard;
      FixedRecyclerView rvProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileCard == null) {
        break missingId;
      }

      id = R.id.rvShopLabels;
      RecyclerView rvShopLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvShopLabels == null) {
        break missingId;
      }

      id = R.id.shopDiscountDescView;
      ShopDiscountDescriptionView shopDiscountDescView = ViewBindings.findChildViewById(rootView, id);
      if (shopDiscountDescView == null) {
        break missingId;
      }

      id = R.id.tvCardPrice;
      StrokeTextView tvCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      DiagonalTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvProfileCardTip;
      CustomTextView tvProfileCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCardTip == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object as clProfileCardShop.
      return new RoomProfileCardShopBinding((ConstraintLayout) rootView, bottomBarrier,
          carShopTitle, clProfileCardShop, ivDiamondBtn, previewProfileCardSkin, profileAvatar,
          profileBuyFl, profileTopBg, profileUserId, profileUserName, rvProfileCard, rvShopLabels,
          shopDiscountDescView, tvCardPrice, tvDiscount, tvProfileCardTip);
    }
    // getResourceName turns the stored int back into package:id/entry text, ending in
    // id/tvCardPrice when the price view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
