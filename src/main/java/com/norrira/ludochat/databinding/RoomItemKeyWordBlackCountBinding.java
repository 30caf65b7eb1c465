/*
 * Binds room_item_key_word_black_count, whose whole layout is a single CustomTextView, so the root
 * and tvKeywordBlackTip refer to the same object and bind needs no child lookups.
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

public final class RoomItemKeyWordBlackCountBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView tvKeywordBlackTip;

  private RoomItemKeyWordBlackCountBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView tvKeywordBlackTip) {
    this.rootView = rootView;
    this.tvKeywordBlackTip = tvKeywordBlackTip;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemKeyWordBlackCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemKeyWordBlackCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as that text view; attachToParent true then adds it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.room_item_key_word_black_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemKeyWordBlackCountBinding bind(@NonNull View rootView) {
    // With no child ids to look up, there is no missing-view message, so a null rootView throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root itself throws ClassCastException if the layout's root is not a
    // CustomTextView.
    CustomTextView tvKeywordBlackTip = (CustomTextView) rootView;

    return new RoomItemKeyWordBlackCountBinding((CustomTextView) rootView, tvKeywordBlackTip);
  }
}
