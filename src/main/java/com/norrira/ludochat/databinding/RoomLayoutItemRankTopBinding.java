/*
 * Wraps the room_layout_item_rank_top layout: a ConstraintLayout with a cover container, two tag
 * images, two round cover images and a rank name text. Callers use inflate to create and bind in
 * one step, or bind to attach this holder to a view created elsewhere. bind checks the six ids in
 * a fixed order and returns only when all six are present. Otherwise it throws a
 * NullPointerException naming the first id that was not found, so every public field is non-null
 * on any instance a caller holds.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomLayoutItemRankTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container is bound as a FrameLayout; the two cover images are bound separately by their
   * own ids, whether or not they sit inside it.
   */
  @NonNull
  public final FrameLayout flContainerTopCover;

  @NonNull
  public final ImageView ivRankTag;

  /**
   * This field and ivTopRoomCover are both RoundImageView but bind to distinct ids, so both must
   * exist in the layout.
   */
  @NonNull
  public final RoundImageView ivTopPersonCover;

  @NonNull
  public final RoundImageView ivTopRoomCover;

  @NonNull
  public final ImageView ivTopTag;

  @NonNull
  public final CustomTextView tvRankName;

  private RoomLayoutItemRankTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainerTopCover, @NonNull ImageView ivRankTag,
      @NonNull RoundImageView ivTopPersonCover, @NonNull RoundImageView ivTopRoomCover,
      @NonNull ImageView ivTopTag, @NonNull CustomTextView tvRankName) {
    this.rootView = rootView;
    this.flContainerTopCover = flContainerTopCover;
    this.ivRankTag = ivRankTag;
    this.ivTopPersonCover = ivTopPersonCover;
    this.ivTopRoomCover = ivTopRoomCover;
    this.ivTopTag = ivTopTag;
    this.tvRankName = tvRankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutItemRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only for layout params during inflation; addView attaches
   * afterwards, so bind always receives the inflated root.
   */
  @NonNull
  public static RoomLayoutItemRankTopBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_layout_item_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutItemRankTopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Leaving the block with break skips the constructor and falls through to the error path, with
    // id set to the first failing lookup.
    missingId: {
      id = R.id.fl_container_top_cover;
      FrameLayout flContainerTopCover = ViewBindings.findChildViewById(rootView, id);
      if (flContainerTopCover == null) {
        break missingId;
      }

      id = R.id.iv_rank_tag;
      ImageView ivRankTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRankTag == null) {
        break missingId;
      }

      id = R.id.iv_top_person_cover;
      RoundImageView ivTopPersonCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTopPersonCover == null) {
        break missingId;
      }

      id = R.id.iv_top_room_cover;
      RoundImageView ivTopRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRoomCover == null) {
        break missingId;
      }

      id = R.id.iv_top_tag;
      ImageView ivTopTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTag == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      CustomTextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that root type in the layout; another root type
      // throws ClassCastException here.
      return new RoomLayoutItemRankTopBinding((ConstraintLayout) rootView, flContainerTopCover,
          ivRankTag, ivTopPersonCover, ivTopRoomCover, ivTopTag, tvRankName);
    }
    // The resource name gives a readable package:type/entry id in the exception text instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
