/*
 * Binds the room_item_music layout, whose root is a LinearLayout, to typed fields for its SVGA
 * view and text view. Both inflate paths end in bind, which looks up each child by id and throws
 * on the first one it cannot find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

/**
 * This is used for access views in layout without findViewById function.
 */
public final class RoomItemMusicBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LudoSVGAView ivRoomMusic;

  @NonNull
  public final CustomTextView tvRoomMusic;

  private RoomItemMusicBinding(@NonNull LinearLayout rootView,
      @NonNull LudoSVGAView ivRoomMusic, @NonNull CustomTextView tvRoomMusic) {
    this.rootView = rootView;
    this.ivRoomMusic = ivRoomMusic;
    this.tvRoomMusic = tvRoomMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Children are checked in field order, so when both are absent the error names the SVGA view's
   * id.
   */
  @NonNull
  public static RoomItemMusicBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_room_music;
      LudoSVGAView ivRoomMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMusic == null) {
        break missingId;
      }

      id = R.id.tv_room_music;
      CustomTextView tvRoomMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMusic == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other type raises
      // ClassCastException.
      return new RoomItemMusicBinding((LinearLayout) rootView, ivRoomMusic, tvRoomMusic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemMusicBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so layout parameters get generated, and attaching is done by hand
    // afterwards, so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.room_item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
