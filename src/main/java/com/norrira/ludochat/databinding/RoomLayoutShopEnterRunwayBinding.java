/*
 * Binds the shop entry runway views straight into a parent the caller supplies, with no standalone
 * root. inflate adds the layout's content to that parent and then calls bind on it, so getRoot
 * returns the parent and every lookup searches it. bind checks the nine views in order, from the
 * barrier through the Space, and throws a NullPointerException with the first missing id.
 * Otherwise it sets every field, and none is null.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutShopEnterRunwayBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was given to bind, which for inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierUserHeadEnd;

  @NonNull
  public final FrameLayout flShopBackground;

  @NonNull
  public final ImageView ivShopCarBg;

  @NonNull
  public final RoundImageView ivShopUserHead;

  @NonNull
  public final ImageView staticShopBackground;

  @NonNull
  public final LudoSVGAView svgaShopBackground;

  @NonNull
  public final CustomTextView tvRoyalHostIdentity;

  @NonNull
  public final CustomTextView tvShopContent;

  @NonNull
  public final Space viewPositionUserHead;

  private RoomLayoutShopEnterRunwayBinding(@NonNull View rootView,
      @NonNull Barrier barrierUserHeadEnd, @NonNull FrameLayout flShopBackground,
      @NonNull ImageView ivShopCarBg, @NonNull RoundImageView ivShopUserHead,
      @NonNull ImageView staticShopBackground, @NonNull LudoSVGAView svgaShopBackground,
      @NonNull CustomTextView tvRoyalHostIdentity, @NonNull CustomTextView tvShopContent,
      @NonNull Space viewPositionUserHead) {
    this.rootView = rootView;
    this.barrierUserHeadEnd = barrierUserHeadEnd;
    this.flShopBackground = flShopBackground;
    this.ivShopCarBg = ivShopCarBg;
    this.ivShopUserHead = ivShopUserHead;
    this.staticShopBackground = staticShopBackground;
    this.svgaShopBackground = svgaShopBackground;
    this.tvRoyalHostIdentity = tvRoyalHostIdentity;
    this.tvShopContent = tvShopContent;
    this.viewPositionUserHead = viewPositionUserHead;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutShopEnterRunwayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check beside the annotation, so a null parent fails with the message parent before
    // any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the new views become children of parent and
    // the returned view is not needed.
    inflater.inflate(R.layout.room_layout_shop_enter_runway, parent);
    // Binding the parent means lookups walk everything in it, so a view already there with one of
    // these ids may be the one found.
    return bind(parent);
  }

  @NonNull
  public static RoomLayoutShopEnterRunwayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its search so the failure path can report it;
      // barrier_user_head_end is checked first and so is named when several are missing.
      id = R.id.barrier_user_head_end;
      Barrier barrierUserHeadEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierUserHeadEnd == null) {
        break missingId;
      }

      id = R.id.fl_shopBackground;
      FrameLayout flShopBackground = ViewBindings.findChildViewById(rootView, id);
      if (flShopBackground == null) {
        break missingId;
      }

      id = R.id.ivShopCarBg;
      ImageView ivShopCarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCarBg == null) {
        break missingId;
      }

      id = R.id.iv_shop_user_head;
      RoundImageView ivShopUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivShopUserHead == null) {
        break missingId;
      }

      id = R.id.staticShopBackground;
      ImageView staticShopBackground = ViewBindings.findChildViewById(rootView, id);
      if (staticShopBackground == null) {
        break missingId;
      }

      id = R.id.svgaShopBackground;
      LudoSVGAView svgaShopBackground = ViewBindings.findChildViewById(rootView, id);
      if (svgaShopBackground == null) {
        break missingId;
      }

      id = R.id.tvRoyalHostIdentity;
      CustomTextView tvRoyalHostIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvRoyalHostIdentity == null) {
        break missingId;
      }

      id = R.id.tvShopContent;
      CustomTextView tvShopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShopContent == null) {
        break missingId;
      }

      id = R.id.view_position_user_head;
      Space viewPositionUserHead = ViewBindings.findChildViewById(rootView, id);
      if (viewPositionUserHead == null) {
        break missingId;
      }

      // rootView is passed uncast, since any View is accepted as root here.
      return new RoomLayoutShopEnterRunwayBinding(rootView, barrierUserHeadEnd, flShopBackground,
          ivShopCarBg, ivShopUserHead, staticShopBackground, svgaShopBackground,
          tvRoyalHostIdentity, tvShopContent, viewPositionUserHead);
    }
    // Example: with every view present except view_position_user_head, the last check breaks after
    // eight successful lookups and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
