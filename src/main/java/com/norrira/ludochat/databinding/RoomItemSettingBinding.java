/*
 * Wraps the room_item_setting layout, whose root is itself a RecyclerView; no child views are
 * looked up, so the binding exposes only getRoot. Both inflate overloads lead to bind, which only
 * checks the given view for null and casts it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;

public final class RoomItemSettingBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private RoomItemSettingBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the inflated RecyclerView is returned rather than the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.room_item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemSettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RoomItemSettingBinding((RecyclerView) rootView);
  }
}
