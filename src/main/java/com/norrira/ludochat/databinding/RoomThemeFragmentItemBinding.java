/*
 * Binds room_theme_fragment_item, a FrameLayout root holding three ThemeItemView children, to the
 * fields theme1, theme2 and theme3. inflate builds the tree and passes its root to bind. bind
 * finds the three children in order and returns a binding only if all are present; otherwise it
 * throws with the name of the first missing id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.ThemeItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomThemeFragmentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeItemView theme1;

  @NonNull
  public final ThemeItemView theme2;

  @NonNull
  public final ThemeItemView theme3;

  private RoomThemeFragmentItemBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeItemView theme1, @NonNull ThemeItemView theme2,
      @NonNull ThemeItemView theme3) {
    this.rootView = rootView;
    this.theme1 = theme1;
    this.theme2 = theme2;
    this.theme3 = theme3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomThemeFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and its layout params are not built for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomThemeFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params, and attaching is done separately; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.room_theme_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomThemeFragmentItemBinding bind(@NonNull View rootView) {
    // Look up each child; the first one missing leaves the block and is reported by its id.
    int id;
    missingId: {
      // Children are checked as theme1, theme2, theme3. If theme2 is missing, id holds R.id.theme2
      // when the block is left, and theme3 is never checked.
      id = R.id.theme1;
      ThemeItemView theme1 = ViewBindings.findChildViewById(rootView, id);
      if (theme1 == null) {
        break missingId;
      }

      id = R.id.theme2;
      ThemeItemView theme2 = ViewBindings.findChildViewById(rootView, id);
      if (theme2 == null) {
        break missingId;
      }

      id = R.id.theme3;
      ThemeItemView theme3 = ViewBindings.findChildViewById(rootView, id);
      if (theme3 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new RoomThemeFragmentItemBinding((FrameLayout) rootView, theme1, theme2, theme3);
    }
    // The missing int id is turned into its full resource name so the exception message says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
