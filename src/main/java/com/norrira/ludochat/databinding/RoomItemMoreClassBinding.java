/*
 * Binds a layout whose root is a single CustomTextView, exposed both as getRoot() and as
 * tvMoreActionsClass; bind only null-checks and casts.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomItemMoreClassBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final CustomTextView tvMoreActionsClass;

  private RoomItemMoreClassBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView tvMoreActionsClass) {
    this.rootView = rootView;
    this.tvMoreActionsClass = tvMoreActionsClass;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemMoreClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemMoreClassBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_more_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemMoreClassBinding bind(@NonNull View rootView) {
    // Gives a null argument a NullPointerException with the message rootView rather than failing
    // in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CustomTextView throws ClassCastException here.
    CustomTextView tvMoreActionsClass = (CustomTextView) rootView;

    return new RoomItemMoreClassBinding((CustomTextView) rootView, tvMoreActionsClass);
  }
}
