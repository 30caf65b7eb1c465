/*
 * Wraps the hot-rank banner user row and hands out typed references to its views, each found once
 * so callers never search the tree again. Both inflate methods build the tree from the layout and
 * pass it to bind, and bind also accepts a tree inflated elsewhere; every path ends in the private
 * constructor. bind looks up each required child by id and stops at the first one missing, so a
 * constructed instance always has every field filled. The root is the same object as clRoot, so
 * getRoot and clRoot return one view.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.AutoPageGifCircleImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RoomItemHotRankBannerUserBinding implements ViewBinding {
  /**
   * Root of the whole row; getRoot returns it, and clRoot holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAvatarFrameTop1;

  @NonNull
  public final ImageView ivAvatarFrameTop2;

  @NonNull
  public final ImageView ivAvatarFrameTop3;

  @NonNull
  public final AutoPageGifCircleImageView ivAvatarTop1;

  @NonNull
  public final AutoPageGifCircleImageView ivAvatarTop2;

  @NonNull
  public final AutoPageGifCircleImageView ivAvatarTop3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRankName;

  private RoomItemHotRankBannerUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAvatarFrameTop1,
      @NonNull ImageView ivAvatarFrameTop2, @NonNull ImageView ivAvatarFrameTop3,
      @NonNull AutoPageGifCircleImageView ivAvatarTop1,
      @NonNull AutoPageGifCircleImageView ivAvatarTop2,
      @NonNull AutoPageGifCircleImageView ivAvatarTop3, @NonNull ImageView ivBg,
      @NonNull ImageView ivRankName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatarFrameTop1 = ivAvatarFrameTop1;
    this.ivAvatarFrameTop2 = ivAvatarFrameTop2;
    this.ivAvatarFrameTop3 = ivAvatarFrameTop3;
    this.ivAvatarTop1 = ivAvatarTop1;
    this.ivAvatarTop2 = ivAvatarTop2;
    this.ivAvatarTop3 = ivAvatarTop3;
    this.ivBg = ivBg;
    this.ivRankName = ivRankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemHotRankBannerUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the inflater has no parent to create layout params
    // from, so the caller must add the returned root and give it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemHotRankBannerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params and the add happens
    // in the next step. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.room_item_hot_rank_banner_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemHotRankBannerUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clRoot rather than being found by id; a root that is not a
      // ConstraintLayout fails here with a ClassCastException before any child lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Each lookup stores its id first, so when a view is missing the break leaves id naming
      // exactly that view; a null result from findChildView counts as missing.
      id = R.id.ivAvatarFrameTop1;
      ImageView ivAvatarFrameTop1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrameTop1 == null) {
        break missingId;
      }

      id = R.id.ivAvatarFrameTop2;
      ImageView ivAvatarFrameTop2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrameTop2 == null) {
        break missingId;
      }

      id = R.id.ivAvatarFrameTop3;
      ImageView ivAvatarFrameTop3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrameTop3 == null) {
        break missingId;
      }

      id = R.id.ivAvatarTop1;
      AutoPageGifCircleImageView ivAvatarTop1 = (AutoPageGifCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop1 == null) {
        break missingId;
      }

      id = R.id.ivAvatarTop2;
      AutoPageGifCircleImageView ivAvatarTop2 = (AutoPageGifCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop2 == null) {
        break missingId;
      }

      id = R.id.ivAvatarTop3;
      AutoPageGifCircleImageView ivAvatarTop3 = (AutoPageGifCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop3 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivRankName;
      ImageView ivRankName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRankName == null) {
        break missingId;
      }

      // Reached only when all eight children were found, so every argument is non-null.
      return new RoomItemHotRankBannerUserBinding((ConstraintLayout) rootView, clRoot,
          ivAvatarFrameTop1, ivAvatarFrameTop2, ivAvatarFrameTop3, ivAvatarTop1, ivAvatarTop2,
          ivAvatarTop3, ivBg, ivRankName);
    }
    // Reached only through a break. For example, if ivAvatarTop2 is absent, id still holds
    // R.id.ivAvatarTop2, ivAvatarTop3 and the later views are never searched, and the message
    // carries that resource's name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
