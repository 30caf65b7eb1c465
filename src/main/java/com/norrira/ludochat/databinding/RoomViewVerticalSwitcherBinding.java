/*
 * Wraps room_view_vertical_switcher, whose root is a ViewSwitcher, in a typed holder that also
 * exposes the two text views tvText1 and tvText2. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds the two text views and fails with the missing ID's name if
 * one is absent. getRoot and the viewSwitcher field refer to the same object, so either can be
 * used to drive the switcher.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewVerticalSwitcherBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final CustomTextView tvText1;

  @NonNull
  public final CustomTextView tvText2;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private RoomViewVerticalSwitcherBinding(@NonNull ViewSwitcher rootView,
      @NonNull CustomTextView tvText1, @NonNull CustomTextView tvText2,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewVerticalSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewVerticalSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that suit it. attachToRoot is false,
    // and attaching, when requested, happens through addView below. With attachToParent true and a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.room_view_vertical_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewVerticalSwitcherBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so that a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvText1;
      CustomTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      CustomTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // The root itself is the switcher, so it needs no lookup. This cast runs after both text
      // lookups, so a root that is not a ViewSwitcher fails here with a ClassCastException only
      // when both texts were found.
      ViewSwitcher viewSwitcher = (ViewSwitcher) rootView;

      return new RoomViewVerticalSwitcherBinding((ViewSwitcher) rootView, tvText1, tvText2,
          viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
