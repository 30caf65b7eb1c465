/*
 * Binds the emoji panel layout: a FrameLayout root wrapping one MicEmojiFaceView found by the id
 * rvMicEmoji. inflate goes through bind, which returns only when that child exists and otherwise
 * throws naming the id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.MicEmojiFaceView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemMicEmojiPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MicEmojiFaceView rvMicEmoji;

  private RoomItemMicEmojiPanelBinding(@NonNull FrameLayout rootView,
      @NonNull MicEmojiFaceView rvMicEmoji) {
    this.rootView = rootView;
    this.rvMicEmoji = rvMicEmoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemMicEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemMicEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so the returned root is the inflated
    // FrameLayout even when it is attached to parent.
    View root = inflater.inflate(R.layout.room_item_mic_emoji_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemMicEmojiPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvMicEmoji;
      // A missing view yields null and breaks out; a view of another type under this id fails the
      // cast with ClassCastException instead.
      MicEmojiFaceView rvMicEmoji = (MicEmojiFaceView) ViewBindings.findChildViewById(rootView, id);
      if (rvMicEmoji == null) {
        break missingId;
      }

      return new RoomItemMicEmojiPanelBinding((FrameLayout) rootView, rvMicEmoji);
    }
    // The id left over from the failed lookup becomes the resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
