/*
 * Binds the room_music_dialog_layout, a ConstraintLayout that includes two sub-layouts, and
 * exposes each one as its own nested binding rather than as a view. bind finds each included root
 * by ID and passes it to that layout's own bind. A missing view inside an included layout
 * therefore throws from the nested binding, naming the inner ID.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMusicDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoomAddMusicLayoutBinding flEmptyMusic;

  /**
   * Nested binding for the player layout; its getRoot() is the view found under ll_music_player.
   */
  @NonNull
  public final RoomMusicPlayerLayoutBinding llMusicPlayer;

  private RoomMusicDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoomAddMusicLayoutBinding flEmptyMusic,
      @NonNull RoomMusicPlayerLayoutBinding llMusicPlayer) {
    this.rootView = rootView;
    this.flEmptyMusic = flEmptyMusic;
    this.llMusicPlayer = llMusicPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMusicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMusicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_music_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMusicDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_empty_music;
      View flEmptyMusic = ViewBindings.findChildViewById(rootView, id);
      if (flEmptyMusic == null) {
        break missingId;
      }
      // Runs before ll_music_player is looked up, so a missing view inside the first included
      // layout is reported even if the second layout is also missing.
      RoomAddMusicLayoutBinding binding_flEmptyMusic = RoomAddMusicLayoutBinding.bind(flEmptyMusic);

      id = R.id.ll_music_player;
      View llMusicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llMusicPlayer == null) {
        break missingId;
      }
      RoomMusicPlayerLayoutBinding binding_llMusicPlayer = RoomMusicPlayerLayoutBinding.bind(llMusicPlayer);

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new RoomMusicDialogLayoutBinding((ConstraintLayout) rootView, binding_flEmptyMusic,
          binding_llMusicPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
