/*
 * Wraps R.layout.room_hot_top_compose_recommend, whose whole layout is a single ComposeView. bind
 * does no child lookups. It casts the root and stores it twice, as the private root and as the
 * public cvHotTopRecommend, so both name the same object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;

public final class RoomHotTopComposeRecommendBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView cvHotTopRecommend;

  private RoomHotTopComposeRecommendBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView cvHotTopRecommend) {
    this.rootView = rootView;
    this.cvHotTopRecommend = cvHotTopRecommend;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomHotTopComposeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomHotTopComposeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_hot_top_compose_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomHotTopComposeRecommendBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView, before the cast is
    // tried.
    Objects.requireNonNull(rootView, "rootView");

    // The root is the only view, so cvHotTopRecommend is the root itself; a view that is not a
    // ComposeView throws ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    // Both constructor arguments are the same reference, so getRoot() and cvHotTopRecommend return
    // one view.
    return new RoomHotTopComposeRecommendBinding((ComposeView) rootView, composeView);
  }
}
