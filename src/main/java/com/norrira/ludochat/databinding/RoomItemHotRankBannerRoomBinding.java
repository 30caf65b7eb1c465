/*
 * Binds a ConstraintLayout-rooted banner layout to eight required image views: three avatars,
 * their three frames, a background and a name image. inflate creates the layout, may attach it to
 * a parent, and then calls bind. bind reuses the root itself as clRoot without any lookup. It then
 * searches for the other eight views in a fixed order and stops at the first one it cannot find.
 * The outcome is either a complete holder or an exception naming that missing id.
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
import com.norrira.ludochat.view.AutoPageGifRoundRectImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RoomItemHotRankBannerRoomBinding implements ViewBinding {

  /**
   * Refers to the same object as clRoot; bind passes the root in both places.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; it is the layout's root, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAvatarFrameTop1;

  @NonNull
  public final ImageView ivAvatarFrameTop2;

  @NonNull
  public final ImageView ivAvatarFrameTop3;

  @NonNull
  public final AutoPageGifRoundRectImageView ivAvatarTop1;

  @NonNull
  public final AutoPageGifRoundRectImageView ivAvatarTop2;

  @NonNull
  public final AutoPageGifRoundRectImageView ivAvatarTop3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRankName;

  /**
   * Only bind calls this, and only after all eight lookups succeeded, so none of the fields is
   * ever null.
   */
  private RoomItemHotRankBannerRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAvatarFrameTop1,
      @NonNull ImageView ivAvatarFrameTop2, @NonNull ImageView ivAvatarFrameTop3,
      @NonNull AutoPageGifRoundRectImageView ivAvatarTop1,
      @NonNull AutoPageGifRoundRectImageView ivAvatarTop2,
      @NonNull AutoPageGifRoundRectImageView ivAvatarTop3, @NonNull ImageView ivBg,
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
  public static RoomItemHotRankBannerRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view because attachToRoot is false; attachment happens only
   * through the explicit addView, which needs a non-null parent.
   */
  @NonNull
  public static RoomItemHotRankBannerRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_hot_rank_banner_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemHotRankBannerRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any id is assigned, and it never breaks out of the block, so the missing-id
      // path always has a value in id; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in this order, so it decides which name the exception reports: with
      // ivAvatarFrameTop2 and ivBg both absent, ivAvatarFrameTop2 is named.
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
      // The cast assumes the view is an AutoPageGifRoundRectImageView; a plain ImageView with this
      // id would throw ClassCastException rather than be treated as missing.
      AutoPageGifRoundRectImageView ivAvatarTop1 =
          (AutoPageGifRoundRectImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop1 == null) {
        break missingId;
      }

      id = R.id.ivAvatarTop2;
      AutoPageGifRoundRectImageView ivAvatarTop2 =
          (AutoPageGifRoundRectImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop2 == null) {
        break missingId;
      }

      id = R.id.ivAvatarTop3;
      AutoPageGifRoundRectImageView ivAvatarTop3 =
          (AutoPageGifRoundRectImageView) ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast again here, so rootView and clRoot in the new binding are the same
      // ConstraintLayout.
      return new RoomItemHotRankBannerRoomBinding((ConstraintLayout) rootView, clRoot,
          ivAvatarFrameTop1, ivAvatarFrameTop2, ivAvatarFrameTop3, ivAvatarTop1, ivAvatarTop2,
          ivAvatarTop3, ivBg, ivRankName);
    }
    // getResourceName gives the readable form of the failing id; the exception then reports it as
    // a required view absent from this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
