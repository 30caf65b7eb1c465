/*
 * Wraps the room_layout_room_rank layout, a LinearLayout whose only bound child is the pager
 * vp_room_rank. inflate creates the view detached and passes its root to bind. bind either returns
 * the holder or throws naming vp_room_rank when that child is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.ludochat.view.viewpager.YlViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomLayoutRoomRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YlViewPager vpRoomRank;

  private RoomLayoutRoomRankBinding(@NonNull LinearLayout rootView,
      @NonNull YlViewPager vpRoomRank) {
    this.rootView = rootView;
    this.vpRoomRank = vpRoomRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static RoomLayoutRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_layout_room_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutRoomRankBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // With a single lookup, the only id this block can report on failure is vp_room_rank.
    missingId: {
      id = R.id.vp_room_rank;
      YlViewPager vpRoomRank = ViewBindings.findChildViewById(rootView, id);
      if (vpRoomRank == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the getRoot return type.
      return new RoomLayoutRoomRankBinding((LinearLayout) rootView, vpRoomRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
