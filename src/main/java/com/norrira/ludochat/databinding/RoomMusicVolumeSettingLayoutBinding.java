/*
 * Binds room_music_volume_setting_layout. inflate builds the tree and forwards it to bind, which
 * resolves two CustomTextViews and a CheckedTextView by id and wraps them with the root. Callers
 * reach the three views through the public final fields, and the binding holds no other state.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMusicVolumeSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvMicSound;

  @NonNull
  public final CustomTextView tvMicSoundDesc;

  /**
   * Bound as CheckedTextView, so its checked state is reachable through this field; bind rejects a
   * view of another class with ClassCastException.
   */
  @NonNull
  public final CheckedTextView tvMicSoundSwitch;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private RoomMusicVolumeSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvMicSound, @NonNull CustomTextView tvMicSoundDesc,
      @NonNull CheckedTextView tvMicSoundSwitch) {
    this.rootView = rootView;
    this.tvMicSound = tvMicSound;
    this.tvMicSoundDesc = tvMicSoundDesc;
    this.tvMicSoundSwitch = tvMicSoundSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMusicVolumeSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMusicVolumeSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; parent, if any, only contributes layout params to the root.
    View root = inflater.inflate(R.layout.room_music_volume_setting_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMusicVolumeSettingLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run tvMicSound, tvMicSoundDesc, then tvMicSoundSwitch; the first absent one stops
      // the block with id still set to it.
      id = R.id.tvMicSound;
      CustomTextView tvMicSound = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMicSound == null) {
        break missingId;
      }

      id = R.id.tvMicSoundDesc;
      CustomTextView tvMicSoundDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMicSoundDesc == null) {
        break missingId;
      }

      id = R.id.tvMicSoundSwitch;
      CheckedTextView tvMicSoundSwitch = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMicSoundSwitch == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a ConstraintLayout throws
      // ClassCastException even when all three children were found.
      return new RoomMusicVolumeSettingLayoutBinding((ConstraintLayout) rootView, tvMicSound,
          tvMicSoundDesc, tvMicSoundSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
