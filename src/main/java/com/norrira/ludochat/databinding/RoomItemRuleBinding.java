/*
 * Wraps the room_item_rule layout, whose root is a single CustomTextView, in a ViewBinding. Both
 * inflate overloads inflate the layout and pass the root to bind, which does no child lookups and
 * only casts the root.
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

public final class RoomItemRuleBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  private RoomItemRuleBinding(@NonNull CustomTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches through addView only when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static RoomItemRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRuleBinding bind(@NonNull View rootView) {
    // This explicit check runs despite the annotation, so a null root fails here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RoomItemRuleBinding((CustomTextView) rootView);
  }
}
