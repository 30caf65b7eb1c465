/*
 * Binds the room_dialog_mic_emoji layout: a FrameLayout root with two required children, a plain
 * view flRoot and a MicEmojiPanelView. inflate creates the tree and delegates to bind, which
 * resolves the children in order and returns a binding only when both exist.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.MicEmojiPanelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogMicEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View flRoot;

  @NonNull
  public final MicEmojiPanelView micEmojiPanelView;

  private RoomDialogMicEmojiBinding(@NonNull FrameLayout rootView, @NonNull View flRoot,
      @NonNull MicEmojiPanelView micEmojiPanelView) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.micEmojiPanelView = micEmojiPanelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogMicEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogMicEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_mic_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogMicEmojiBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break leaves it on the first child that was not
    // found, and the message below names that one. For example, if flRoot exists but the panel
    // does not, the error reports micEmojiPanelView.
    missingId: {
      id = R.id.flRoot;
      View flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.micEmojiPanelView;
      // If the view with this ID is of another class, the cast throws ClassCastException instead
      // of the missing-view error.
      MicEmojiPanelView micEmojiPanelView = (MicEmojiPanelView) ViewBindings.findChildViewById(rootView, id);
      if (micEmojiPanelView == null) {
        break missingId;
      }

      return new RoomDialogMicEmojiBinding((FrameLayout) rootView, flRoot, micEmojiPanelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
