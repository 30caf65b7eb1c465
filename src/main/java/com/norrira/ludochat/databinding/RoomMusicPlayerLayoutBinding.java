/*
 * Binds room_music_player_layout, which holds fourteen child views: nine ImageViews, two SeekBars
 * and three CustomTextViews. inflate builds the tree and calls bind. bind finds each child by id
 * in declaration order, casts it to its field type, and builds the binding only once all fourteen
 * are present. Any absent view ends the lookup and raises NullPointerException naming its id, so a
 * returned binding always has every field set.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMusicPlayerLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; unlike the children, it is not looked up but
   * cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExitMusicPlayer;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayMenu;

  @NonNull
  public final ImageView ivPlayMode;

  @NonNull
  public final ImageView ivPlayNext;

  @NonNull
  public final ImageView ivPlayPrevious;

  @NonNull
  public final ImageView ivSettingMusic;

  @NonNull
  public final ImageView ivTurnBig;

  @NonNull
  public final ImageView ivTurnSmall;

  /**
   * Both SeekBar fields are bound as SeekBar, so a view of another class under pb_music_play or
   * pb_music_voice fails the cast in bind.
   */
  @NonNull
  public final SeekBar pbMusicPlay;

  @NonNull
  public final SeekBar pbMusicVoice;

  @NonNull
  public final CustomTextView tvCurrentMusicName;

  @NonNull
  public final CustomTextView tvMusicTotalCurrent;

  @NonNull
  public final CustomTextView tvMusicTotalTime;

  /**
   * Takes fourteen children plus the root, in the same order bind collects them, so the parameter
   * list and bind's final call must change together when views are added.
   */
  private RoomMusicPlayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExitMusicPlayer, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayMenu, @NonNull ImageView ivPlayMode,
      @NonNull ImageView ivPlayNext, @NonNull ImageView ivPlayPrevious,
      @NonNull ImageView ivSettingMusic, @NonNull ImageView ivTurnBig,
      @NonNull ImageView ivTurnSmall, @NonNull SeekBar pbMusicPlay,
      @NonNull SeekBar pbMusicVoice, @NonNull CustomTextView tvCurrentMusicName,
      @NonNull CustomTextView tvMusicTotalCurrent, @NonNull CustomTextView tvMusicTotalTime) {
    this.rootView = rootView;
    this.ivExitMusicPlayer = ivExitMusicPlayer;
    this.ivPlay = ivPlay;
    this.ivPlayMenu = ivPlayMenu;
    this.ivPlayMode = ivPlayMode;
    this.ivPlayNext = ivPlayNext;
    this.ivPlayPrevious = ivPlayPrevious;
    this.ivSettingMusic = ivSettingMusic;
    this.ivTurnBig = ivTurnBig;
    this.ivTurnSmall = ivTurnSmall;
    this.pbMusicPlay = pbMusicPlay;
    this.pbMusicVoice = pbMusicVoice;
    this.tvCurrentMusicName = tvCurrentMusicName;
    this.tvMusicTotalCurrent = tvMusicTotalCurrent;
    this.tvMusicTotalTime = tvMusicTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMusicPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMusicPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built detached; when parent is non-null, it only supplies layout params to the root.
    View root = inflater.inflate(R.layout.room_music_player_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this dereference throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMusicPlayerLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Resource ids here are snake_case while fields are camelCase; each block maps one to the
      // other, for example iv_play to ivPlay.
      id = R.id.iv_exit_music_player;
      ImageView ivExitMusicPlayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExitMusicPlayer == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_menu;
      ImageView ivPlayMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMenu == null) {
        break missingId;
      }

      id = R.id.iv_play_mode;
      ImageView ivPlayMode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMode == null) {
        break missingId;
      }

      id = R.id.iv_play_next;
      ImageView ivPlayNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNext == null) {
        break missingId;
      }

      id = R.id.iv_play_previous;
      ImageView ivPlayPrevious = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPrevious == null) {
        break missingId;
      }

      id = R.id.iv_setting_music;
      ImageView ivSettingMusic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSettingMusic == null) {
        break missingId;
      }

      id = R.id.iv_turn_big;
      ImageView ivTurnBig = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTurnBig == null) {
        break missingId;
      }

      id = R.id.iv_turn_small;
      ImageView ivTurnSmall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTurnSmall == null) {
        break missingId;
      }

      // From here the casts change type: two SeekBars, then three CustomTextViews. A view of the
      // wrong class throws ClassCastException instead of the missing-view error.
      id = R.id.pb_music_play;
      SeekBar pbMusicPlay = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (pbMusicPlay == null) {
        break missingId;
      }

      id = R.id.pb_music_voice;
      SeekBar pbMusicVoice = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (pbMusicVoice == null) {
        break missingId;
      }

      id = R.id.tv_current_music_name;
      CustomTextView tvCurrentMusicName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_total_current;
      CustomTextView tvMusicTotalCurrent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTotalCurrent == null) {
        break missingId;
      }

      id = R.id.tv_music_total_time;
      CustomTextView tvMusicTotalTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTotalTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new RoomMusicPlayerLayoutBinding((ConstraintLayout) rootView, ivExitMusicPlayer, ivPlay,
          ivPlayMenu, ivPlayMode, ivPlayNext, ivPlayPrevious, ivSettingMusic, ivTurnBig, ivTurnSmall,
          pbMusicPlay, pbMusicVoice, tvCurrentMusicName, tvMusicTotalCurrent, tvMusicTotalTime);
    }
    // Only a break lands here, with id on the first absent view in lookup order, such as
    // R.id.iv_play when iv_exit_music_player exists and iv_play does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
