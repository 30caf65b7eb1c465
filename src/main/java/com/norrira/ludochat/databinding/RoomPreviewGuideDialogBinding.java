/*
 * Binds the room_preview_guide_dialog layout, whose ConstraintLayout root is returned by getRoot
 * and also stored as clContainerPreviewGuide. inflate builds the tree and hands its root to bind.
 * bind casts the root first, then requires the LudoSVGAView and the tip text beneath it, throwing
 * a NullPointerException with the missing id's resource name if either is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;

public final class RoomPreviewGuideDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from one cast.
   */
  @NonNull
  public final ConstraintLayout clContainerPreviewGuide;

  @NonNull
  public final LudoSVGAView ivRoomPreviewGuide;

  @NonNull
  public final CustomTextView tvGuideTip;

  private RoomPreviewGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerPreviewGuide, @NonNull LudoSVGAView ivRoomPreviewGuide,
      @NonNull CustomTextView tvGuideTip) {
    this.rootView = rootView;
    this.clContainerPreviewGuide = clContainerPreviewGuide;
    this.ivRoomPreviewGuide = ivRoomPreviewGuide;
    this.tvGuideTip = tvGuideTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPreviewGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPreviewGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout's own root, which bind then casts; a
    // non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.room_preview_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * clContainerPreviewGuide is the root itself and findChildViewById searches only descendants, so
   * it is taken by cast, not looked up; a root of another type throws ClassCastException before
   * any lookup runs.
   */
  @NonNull
  public static RoomPreviewGuideDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    ConstraintLayout clContainerPreviewGuide = (ConstraintLayout) rootView;

    int id;
    // If iv_room_preview_guide is missing, the break leaves id at that value and tv_guide_tip is
    // never searched.
    missingId: {
      id = R.id.iv_room_preview_guide;
      LudoSVGAView ivRoomPreviewGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomPreviewGuide == null) {
        break missingId;
      }

      id = R.id.tv_guide_tip;
      CustomTextView tvGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTip == null) {
        break missingId;
      }

      return new RoomPreviewGuideDialogBinding((ConstraintLayout) rootView,
          clContainerPreviewGuide, ivRoomPreviewGuide, tvGuideTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
