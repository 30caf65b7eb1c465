/*
 * Holds typed references to the room_mic_emoji_popup layout: a FrameLayout root with an SVGA
 * player view and a ProgressBar. Both inflate overloads build the tree and then hand its root to
 * bind, which can also wrap a tree the caller already has. bind resolves each child by ID and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMicEmojiPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LudoSVGAView ludoSVGAView;

  @NonNull
  public final ProgressBar pbLoad;

  private RoomMicEmojiPopupBinding(@NonNull FrameLayout rootView,
      @NonNull LudoSVGAView ludoSVGAView, @NonNull ProgressBar pbLoad) {
    this.rootView = rootView;
    this.ludoSVGAView = ludoSVGAView;
    this.pbLoad = pbLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMicEmojiPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMicEmojiPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so the parent only supplies layout params; the addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.room_mic_emoji_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMicEmojiPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // searched, so the message names exactly that view.
    missingId: {
      id = R.id.ludoSVGAView;
      LudoSVGAView ludoSVGAView = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ludoSVGAView == null) {
        break missingId;
      }

      id = R.id.pb_load;
      ProgressBar pbLoad = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, not with the
      // missing-view error.
      return new RoomMicEmojiPopupBinding((FrameLayout) rootView, ludoSVGAView, pbLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
