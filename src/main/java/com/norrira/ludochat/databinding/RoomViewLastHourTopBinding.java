/*
 * Holds typed references to a ConstraintLayout-rooted layout showing three RoundImageViews, a
 * LinearLayout and a CustomStrokeTextView. inflate builds a detached root, optionally adds it to a
 * parent, and passes it to bind. bind checks the five required ids in order, throws naming the
 * first missing one, and only then casts the root.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewLastHourTopBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot hands callers that type without a cast; bind supplies it
   * by casting the root it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivTopRoomNo1;

  @NonNull
  public final RoundImageView ivTopRoomNo2;

  @NonNull
  public final RoundImageView ivTopRoomNo3;

  @NonNull
  public final LinearLayout llContainerTopRoom;

  @NonNull
  public final CustomStrokeTextView tvLastHourTopTip;

  private RoomViewLastHourTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivTopRoomNo1, @NonNull RoundImageView ivTopRoomNo2,
      @NonNull RoundImageView ivTopRoomNo3, @NonNull LinearLayout llContainerTopRoom,
      @NonNull CustomStrokeTextView tvLastHourTopTip) {
    this.rootView = rootView;
    this.ivTopRoomNo1 = ivTopRoomNo1;
    this.ivTopRoomNo2 = ivTopRoomNo2;
    this.ivTopRoomNo3 = ivTopRoomNo3;
    this.llContainerTopRoom = llContainerTopRoom;
    this.tvLastHourTopTip = tvLastHourTopTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewLastHourTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_* attributes on the root tag are not applied and the result
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewLastHourTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the new root; addView below does
    // the attaching when requested, and parent, if given, only lends layout params.
    View root = inflater.inflate(R.layout.room_view_last_hour_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewLastHourTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null; for example, a layout missing
    // llContainerTopRoom passes the three RoundImageView lookups and reports llContainerTopRoom
    // without checking tvLastHourTopTip.
    missingId: {
      id = R.id.ivTopRoomNo1;
      RoundImageView ivTopRoomNo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRoomNo1 == null) {
        break missingId;
      }

      id = R.id.ivTopRoomNo2;
      RoundImageView ivTopRoomNo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRoomNo2 == null) {
        break missingId;
      }

      id = R.id.ivTopRoomNo3;
      RoundImageView ivTopRoomNo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRoomNo3 == null) {
        break missingId;
      }

      id = R.id.llContainerTopRoom;
      LinearLayout llContainerTopRoom = ViewBindings.findChildViewById(rootView, id);
      if (llContainerTopRoom == null) {
        break missingId;
      }

      id = R.id.tvLastHourTopTip;
      CustomStrokeTextView tvLastHourTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLastHourTopTip == null) {
        break missingId;
      }

      return new RoomViewLastHourTopBinding((ConstraintLayout) rootView, ivTopRoomNo1, ivTopRoomNo2,
          ivTopRoomNo3, llContainerTopRoom, tvLastHourTopTip);
    }
    // The message carries the full resource name of the id left in id by the last attempted
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
