/*
 * Binds room_dialog_custom_content_item, a layout made of a single CustomTextView that serves as
 * both the root and the only exposed field, so bind casts instead of searching by id.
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

public final class RoomDialogCustomContentItemBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView tvDialogItemContent;

  private RoomDialogCustomContentItemBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView tvDialogItemContent) {
    this.rootView = rootView;
    this.tvDialogItemContent = tvDialogItemContent;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogCustomContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogCustomContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the text view take layout params from the container it is inflated
    // for, while false keeps the returned view the item root rather than the parent.
    View root = inflater.inflate(R.layout.room_dialog_custom_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogCustomContentItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding holding null in
    // both its root and its field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomTextView tvDialogItemContent = (CustomTextView) rootView;

    return new RoomDialogCustomContentItemBinding((CustomTextView) rootView, tvDialogItemContent);
  }
}
