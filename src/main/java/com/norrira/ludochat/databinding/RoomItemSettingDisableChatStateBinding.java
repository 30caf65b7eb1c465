/*
 * Wraps the room_item_setting_disable_chat_state layout, whose root is a Chronometer and the only
 * view it exposes. Both inflate overloads end in bind, and because the root is the named view,
 * bind does no child lookup.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;

public final class RoomItemSettingDisableChatStateBinding implements ViewBinding {
  @NonNull
  private final Chronometer rootView;

  @NonNull
  public final Chronometer chronometerDisableChatState;

  private RoomItemSettingDisableChatStateBinding(@NonNull Chronometer rootView,
      @NonNull Chronometer chronometerDisableChatState) {
    this.rootView = rootView;
    this.chronometerDisableChatState = chronometerDisableChatState;
  }

  @Override
  @NonNull
  public Chronometer getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemSettingDisableChatStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemSettingDisableChatStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off here so the Chronometer, not the parent, comes back; with attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.room_item_setting_disable_chat_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemSettingDisableChatStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and chronometerDisableChatState are one object, so getRoot and the field return the
    // same Chronometer; the cast throws ClassCastException if the view is of another type.
    Chronometer chronometerDisableChatState = (Chronometer) rootView;

    return new RoomItemSettingDisableChatStateBinding((Chronometer) rootView, chronometerDisableChatState);
  }
}
