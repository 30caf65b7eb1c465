/*
 * Binds the common theme item layout, whose root is a ThemeItemView; the same object is exposed
 * both as getRoot() and as themeItemView, with no child lookup.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.ThemeItemView;

import androidx.viewbinding.ViewBinding;

public final class RoomItemMineCommonThemeBinding implements ViewBinding {
  @NonNull
  private final ThemeItemView rootView;

  /**
   * Always the same object as rootView, set from the root in bind.
   */
  @NonNull
  public final ThemeItemView themeItemView;

  private RoomItemMineCommonThemeBinding(@NonNull ThemeItemView rootView,
      @NonNull ThemeItemView themeItemView) {
    this.rootView = rootView;
    this.themeItemView = themeItemView;
  }

  @Override
  @NonNull
  public ThemeItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemMineCommonThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemMineCommonThemeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_mine_common_theme, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since the view is only added when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemMineCommonThemeBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException with the message rootView before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the field's view; a root of another type throws ClassCastException.
    ThemeItemView themeItemView = (ThemeItemView) rootView;

    return new RoomItemMineCommonThemeBinding((ThemeItemView) rootView, themeItemView);
  }
}
