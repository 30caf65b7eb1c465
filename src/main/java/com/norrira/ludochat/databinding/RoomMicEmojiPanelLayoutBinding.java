/*
 * Binds room_mic_emoji_panel_layout, a FrameLayout root holding a CrossRecyclerView and a second
 * RecyclerView. The inflate overloads inflate the root detached, add it to parent when
 * attachToParent is true, and pass it to bind. bind finds both lists by id and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CrossRecyclerView;

public final class RoomMicEmojiPanelLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CrossRecyclerView rather than RecyclerView, so the view with this id must be of that
   * type or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CrossRecyclerView rvMicEmojiPanel;

  @NonNull
  public final RecyclerView rvMicEmojiPanelIndicator;

  private RoomMicEmojiPanelLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CrossRecyclerView rvMicEmojiPanel,
      @NonNull RecyclerView rvMicEmojiPanelIndicator) {
    this.rootView = rootView;
    this.rvMicEmojiPanel = rvMicEmojiPanel;
    this.rvMicEmojiPanelIndicator = rvMicEmojiPanelIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMicEmojiPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMicEmojiPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_mic_emoji_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMicEmojiPanelLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rvMicEmojiPanel;
      CrossRecyclerView rvMicEmojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (rvMicEmojiPanel == null) {
        break missingId;
      }

      id = R.id.rvMicEmojiPanelIndicator;
      RecyclerView rvMicEmojiPanelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvMicEmojiPanelIndicator == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; both lists have already been
      // found by this point.
      return new RoomMicEmojiPanelLayoutBinding((FrameLayout) rootView, rvMicEmojiPanel,
          rvMicEmojiPanelIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
