/*
 * Binds room_layout_create_room_guide: a FrameLayout root holding a nested section, bound through
 * RoomLayoutMineRoomForGuideBinding, plus a guide text view. bind first finds the guide_top view
 * and wraps it in that nested binding. It then treats the root itself as the
 * llGuideCreateRoomGuide container and last finds the text view. The inflate forms only expand the
 * layout, attach it if asked, and pass it to bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutCreateRoomGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding rather than a raw view, so callers reach guide_top's children through
   * that binding's own fields.
   */
  @NonNull
  public final RoomLayoutMineRoomForGuideBinding guideTop;

  /**
   * Refers to the same FrameLayout object as rootView, since bind takes it from the root without a
   * lookup.
   */
  @NonNull
  public final FrameLayout llGuideCreateRoomGuide;

  @NonNull
  public final CustomTextView tvGuideCreateRoom;

  private RoomLayoutCreateRoomGuideBinding(@NonNull FrameLayout rootView,
      @NonNull RoomLayoutMineRoomForGuideBinding guideTop,
      @NonNull FrameLayout llGuideCreateRoomGuide,
      @NonNull CustomTextView tvGuideCreateRoom) {
    this.rootView = rootView;
    this.guideTop = guideTop;
    this.llGuideCreateRoomGuide = llGuideCreateRoomGuide;
    this.tvGuideCreateRoom = tvGuideCreateRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutCreateRoomGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutCreateRoomGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_layout_create_room_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutCreateRoomGuideBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guide_top;
      View guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }
      // The nested section is bound before the text view lookup, so the nested binding is already
      // built when a missing tv_guide_create_room later causes the exception.
      RoomLayoutMineRoomForGuideBinding guideTopBinding = RoomLayoutMineRoomForGuideBinding.bind(guideTop);

      FrameLayout llGuideCreateRoomGuide = (FrameLayout) rootView;

      id = R.id.tv_guide_create_room;
      CustomTextView tvGuideCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideCreateRoom == null) {
        break missingId;
      }

      return new RoomLayoutCreateRoomGuideBinding((FrameLayout) rootView, guideTopBinding,
          llGuideCreateRoomGuide, tvGuideCreateRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
