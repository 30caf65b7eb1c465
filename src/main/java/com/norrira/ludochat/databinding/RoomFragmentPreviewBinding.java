/*
 * Wraps R.layout.room_fragment_preview in an object with one typed final field for each of its
 * nine children. Among them are two ImageViews, a NoEventRecyclerView, a RoundImageView, four
 * CustomTextViews and a CustomStrokeTextView. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds each child by ID in a fixed order, stops at the first absent one,
 * and throws a NullPointerException naming it. Otherwise it builds the binding through the private
 * constructor. No state exists beyond the stored view references.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.NoEventRecyclerView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomFragmentPreviewBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, which must be a ConstraintLayout; exposed only through
   * getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPreviewBottom;

  @NonNull
  public final ImageView ivBackgroundBlurCover;

  @NonNull
  public final ImageView ivBackgroundPreview;

  /**
   * Field type is NoEventRecyclerView, so the cast in bind fails if the layout declares a plain
   * RecyclerView under this ID.
   */
  @NonNull
  public final NoEventRecyclerView rvRoomPreviewMic;

  @NonNull
  public final RoundImageView sdvCountry;

  @NonNull
  public final CustomTextView tvAutoEnterCountDown;

  @NonNull
  public final CustomStrokeTextView tvEnterRoom;

  @NonNull
  public final CustomTextView tvPreviewLikeCount;

  @NonNull
  public final CustomTextView tvPreviewRoomName;

  private RoomFragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPreviewBottom, @NonNull ImageView ivBackgroundBlurCover,
      @NonNull ImageView ivBackgroundPreview, @NonNull NoEventRecyclerView rvRoomPreviewMic,
      @NonNull RoundImageView sdvCountry, @NonNull CustomTextView tvAutoEnterCountDown,
      @NonNull CustomStrokeTextView tvEnterRoom, @NonNull CustomTextView tvPreviewLikeCount,
      @NonNull CustomTextView tvPreviewRoomName) {
    this.rootView = rootView;
    this.clPreviewBottom = clPreviewBottom;
    this.ivBackgroundBlurCover = ivBackgroundBlurCover;
    this.ivBackgroundPreview = ivBackgroundPreview;
    this.rvRoomPreviewMic = rvRoomPreviewMic;
    this.sdvCountry = sdvCountry;
    this.tvAutoEnterCountDown = tvAutoEnterCountDown;
    this.tvEnterRoom = tvEnterRoom;
    this.tvPreviewLikeCount = tvPreviewLikeCount;
    this.tvPreviewRoomName = tvPreviewRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static RoomFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, not the
    // parent, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.room_fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree. rootView must be a ConstraintLayout and each child must
   * match its field type, or ClassCastException is thrown.
   */
  @NonNull
  public static RoomFragmentPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Checks run in field order. If cl_preview_bottom is found and iv_background_blur_cover is
    // not, the break leaves id at iv_background_blur_cover, and that name is the one reported.
    missingId: {
      id = R.id.cl_preview_bottom;
      ConstraintLayout clPreviewBottom =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPreviewBottom == null) {
        break missingId;
      }

      id = R.id.iv_background_blur_cover;
      ImageView ivBackgroundBlurCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundBlurCover == null) {
        break missingId;
      }

      id = R.id.iv_background_preview;
      ImageView ivBackgroundPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundPreview == null) {
        break missingId;
      }

      id = R.id.rvRoomPreviewMic;
      NoEventRecyclerView rvRoomPreviewMic =
          (NoEventRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRoomPreviewMic == null) {
        break missingId;
      }

      id = R.id.sdv_country;
      RoundImageView sdvCountry = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (sdvCountry == null) {
        break missingId;
      }

      id = R.id.tv_auto_enter_count_down;
      CustomTextView tvAutoEnterCountDown =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoEnterCountDown == null) {
        break missingId;
      }

      id = R.id.tv_enter_room;
      CustomStrokeTextView tvEnterRoom =
          (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRoom == null) {
        break missingId;
      }

      id = R.id.tv_preview_like_count;
      CustomTextView tvPreviewLikeCount =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_preview_room_name;
      CustomTextView tvPreviewRoomName =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewRoomName == null) {
        break missingId;
      }

      // All nine children were found, so every constructor argument is non-null.
      return new RoomFragmentPreviewBinding((ConstraintLayout) rootView, clPreviewBottom,
          ivBackgroundBlurCover, ivBackgroundPreview, rvRoomPreviewMic, sdvCountry,
          tvAutoEnterCountDown, tvEnterRoom, tvPreviewLikeCount, tvPreviewRoomName);
    }
    // Turns the integer ID into its package:type/entry name for the error message; an unresolvable
    // ID throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
