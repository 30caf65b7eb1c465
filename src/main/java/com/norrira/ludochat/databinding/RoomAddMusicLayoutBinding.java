/*
 * Wraps the room_add_music_layout layout and gives typed access to its FrameLayout root, an
 * add-music text view and an empty-player view. inflate builds the tree and optionally attaches
 * it. bind looks up both children by ID, tv_add_music first and then v_empty_player. It throws on
 * the first one that cannot be found.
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

public final class RoomAddMusicLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView tvAddMusic;

  @NonNull
  public final View vEmptyPlayer;

  /**
   * Private, so fields are set only after bind has found both children.
   */
  private RoomAddMusicLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView tvAddMusic, @NonNull View vEmptyPlayer) {
    this.rootView = rootView;
    this.tvAddMusic = tvAddMusic;
    this.vEmptyPlayer = vEmptyPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAddMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomAddMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with the parent supplied still applies the parent's
    // LayoutParams. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.room_add_music_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAddMusicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because tv_add_music is checked first, if both views are missing the exception names
    // tv_add_music.
    missingId: {
      id = R.id.tv_add_music;
      CustomTextView tvAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMusic == null) {
        break missingId;
      }

      id = R.id.v_empty_player;
      View vEmptyPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyPlayer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new RoomAddMusicLayoutBinding((FrameLayout) rootView, tvAddMusic, vEmptyPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
