/*
 * Holds typed references to the three views of the click-mic-yourself dialog layout, inside a
 * ConstraintLayout root. inflate creates the layout, optionally attaches it, and calls bind. bind
 * finds leaveMic, open_my_profile and v_dialog_mic by id and throws, naming the first one missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for room_dialog_click_mic_yourself.xml
 */
public final class RoomDialogClickMicYourselfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView leaveMic;

  @NonNull
  public final CustomTextView openMyProfile;

  /**
   * Typed as a plain View, so it is stored without a cast.
   */
  @NonNull
  public final View vDialogMic;

  private RoomDialogClickMicYourselfBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView leaveMic, @NonNull CustomTextView openMyProfile,
      @NonNull View vDialogMic) {
    this.rootView = rootView;
    this.leaveMic = leaveMic;
    this.openMyProfile = openMyProfile;
    this.vDialogMic = vDialogMic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogClickMicYourselfBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Breaking out leaves id at the lookup that failed; reaching the return means all three
    // children exist.
    missingId: {
      id = R.id.leaveMic;
      CustomTextView leaveMic = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (leaveMic == null) {
        break missingId;
      }

      id = R.id.open_my_profile;
      CustomTextView openMyProfile = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (openMyProfile == null) {
        break missingId;
      }

      id = R.id.v_dialog_mic;
      View vDialogMic = ViewBindings.findChildViewById(rootView, id);
      if (vDialogMic == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new RoomDialogClickMicYourselfBinding((ConstraintLayout) rootView, leaveMic,
          openMyProfile, vDialogMic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomDialogClickMicYourselfBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogClickMicYourselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told false even when attaching, so the root is added exactly once, by addView
    // below, and only when requested.
    View root = inflater.inflate(R.layout.room_dialog_click_mic_yourself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
