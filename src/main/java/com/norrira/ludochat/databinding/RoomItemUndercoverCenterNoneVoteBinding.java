/*
 * Binds the room_item_undercover_center_none_vote layout, a FrameLayout root holding a single
 * CustomStrokeTextView, to typed fields. The inflate overloads inflate the layout, optionally add
 * it to a parent, and then call bind. bind is the only way to build an instance.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemUndercoverCenterNoneVoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomStrokeTextView tvUndercoverCenterTxt;

  private RoomItemUndercoverCenterNoneVoteBinding(@NonNull FrameLayout rootView,
      @NonNull CustomStrokeTextView tvUndercoverCenterTxt) {
    this.rootView = rootView;
    this.tvUndercoverCenterTxt = tvUndercoverCenterTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemUndercoverCenterNoneVoteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemUndercoverCenterNoneVoteBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Parent here only shapes the layout parameters. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.room_item_undercover_center_none_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemUndercoverCenterNoneVoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvUndercoverCenterTxt;
      CustomStrokeTextView tvUndercoverCenterTxt = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUndercoverCenterTxt == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new RoomItemUndercoverCenterNoneVoteBinding((FrameLayout) rootView,
          tvUndercoverCenterTxt);
    }
    // Reached only when the lookup above returned null; getResourceName turns the numeric id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
