/*
 * Wraps a layout that consists of one TextView, which serves as both the root and tvLikeNum. No
 * child lookups are needed.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomLayoutTopLikeNumBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLikeNum;

  private RoomLayoutTopLikeNumBinding(@NonNull TextView rootView, @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutTopLikeNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutTopLikeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached with addView only on request, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.room_layout_top_like_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutTopLikeNumBinding bind(@NonNull View rootView) {
    // Here a null rootView throws NullPointerException with the message "rootView". No ID lookup
    // exists that could report it otherwise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is cast to TextView and exposed as tvLikeNum. A root of any other type
    // throws ClassCastException.
    TextView tvLikeNum = (TextView) rootView;

    return new RoomLayoutTopLikeNumBinding((TextView) rootView, tvLikeNum);
  }
}
