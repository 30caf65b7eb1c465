/*
 * Binds a guide layout that exposes an image, a label, a top shine view and two ConstraintLayout
 * containers. inflate builds the tree detached, adds it to parent if asked, and passes it to bind.
 * bind looks up four children by id in order and reuses the root itself as the main container, so
 * two fields point at the same object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutMineRoomForGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGuideContainerMineRoomFrame;

  /**
   * This is always the same instance as rootView and getRoot, because bind takes it from the root
   * and not from a lookup; changes made through either reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout clGuideMainContainerMineRoom;

  @NonNull
  public final RoundImageView ivGuideCreateMyRoom;

  @NonNull
  public final CustomTextView tvGuideCreateMyRoom;

  @NonNull
  public final View viewGuideTopShine;

  private RoomLayoutMineRoomForGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuideContainerMineRoomFrame,
      @NonNull ConstraintLayout clGuideMainContainerMineRoom,
      @NonNull RoundImageView ivGuideCreateMyRoom, @NonNull CustomTextView tvGuideCreateMyRoom,
      @NonNull View viewGuideTopShine) {
    this.rootView = rootView;
    this.clGuideContainerMineRoomFrame = clGuideContainerMineRoomFrame;
    this.clGuideMainContainerMineRoom = clGuideMainContainerMineRoom;
    this.ivGuideCreateMyRoom = ivGuideCreateMyRoom;
    this.tvGuideCreateMyRoom = tvGuideCreateMyRoom;
    this.viewGuideTopShine = viewGuideTopShine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutMineRoomForGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutMineRoomForGuideBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters and leaves the
    // choice to attach to the caller. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.room_layout_mine_room_for_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutMineRoomForGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_guide_container_mine_room_frame;
      ConstraintLayout clGuideContainerMineRoomFrame = ViewBindings.findChildViewById(rootView, id);
      if (clGuideContainerMineRoomFrame == null) {
        break missingId;
      }

      // The main container is the layout's root, and findChildViewById only searches the root's
      // descendants, so it is taken by casting the root. A root of another type throws
      // ClassCastException here, before any later id is checked.
      ConstraintLayout clGuideMainContainerMineRoom = (ConstraintLayout) rootView;

      id = R.id.iv_guide_create_my_room;
      RoundImageView ivGuideCreateMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideCreateMyRoom == null) {
        break missingId;
      }

      id = R.id.tv_guide_create_my_room;
      CustomTextView tvGuideCreateMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideCreateMyRoom == null) {
        break missingId;
      }

      id = R.id.view_guide_top_shine;
      View viewGuideTopShine = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideTopShine == null) {
        break missingId;
      }

      return new RoomLayoutMineRoomForGuideBinding((ConstraintLayout) rootView,
          clGuideContainerMineRoomFrame, clGuideMainContainerMineRoom, ivGuideCreateMyRoom,
          tvGuideCreateMyRoom, viewGuideTopShine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
