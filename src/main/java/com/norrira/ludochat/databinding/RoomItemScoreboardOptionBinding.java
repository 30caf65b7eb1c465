/*
 * Wraps the room_item_scoreboard_option layout, whose root is one CustomTextView, in a
 * ViewBinding. inflate inflates the layout and defers to bind, which exposes that same root under
 * a second name, tvOption.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomItemScoreboardOptionBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  /**
   * Same object as rootView. bind assigns both from the one root, so any change made through
   * tvOption is a change to getRoot().
   */
  @NonNull
  public final CustomTextView tvOption;

  private RoomItemScoreboardOptionBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemScoreboardOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView itself when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static RoomItemScoreboardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_scoreboard_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemScoreboardOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the layout's only view is the root. The cast is all that
    // can fail, with ClassCastException if the root is not a CustomTextView.
    CustomTextView tvOption = (CustomTextView) rootView;

    return new RoomItemScoreboardOptionBinding((CustomTextView) rootView, tvOption);
  }
}
