/*
 * Gives typed access to a FrameLayout-rooted tab layout containing one required ImageView, ivTask.
 * inflate builds the layout, may add it to a parent, and always finishes through bind. bind looks
 * up ivTask and rejects a root that lacks it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RoomItemDailyTaskCompletionTabBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTask;

  private RoomItemDailyTaskCompletionTabBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTask) {
    this.rootView = rootView;
    this.ivTask = ivTask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemDailyTaskCompletionTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result stands alone until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemDailyTaskCompletionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; the explicit addView below covers that
    // case, and parent otherwise only guides layout parameters.
    View root = inflater.inflate(R.layout.room_item_daily_task_completion_tab, parent, false);
    // If this flag is true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemDailyTaskCompletionTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTask;
      // Null means ivTask is absent and triggers the exception below; a non-ImageView with this id
      // makes the cast fail.
      ImageView ivTask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      // Assumes the root is a FrameLayout; the cast throws ClassCastException if it is not.
      return new RoomItemDailyTaskCompletionTabBinding((FrameLayout) rootView, ivTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
