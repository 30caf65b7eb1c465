/*
 * Wraps a layout whose root is a LinearLayout holding one required AutoPageGifImageView. inflate
 * creates the layout and optionally attaches it, then bind looks up the image and fails fast if it
 * is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.AutoPageGifImageView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RoomItemActiveBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoPageGifImageView ivActivities;

  private RoomItemActiveBinding(@NonNull LinearLayout rootView,
      @NonNull AutoPageGifImageView ivActivities) {
    this.rootView = rootView;
    this.ivActivities = ivActivities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without any parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters; attaching, if
    // wanted, is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.room_item_active, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivActivities;
      AutoPageGifImageView ivActivities =
          (AutoPageGifImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActivities == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new RoomItemActiveBinding((LinearLayout) rootView, ivActivities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
