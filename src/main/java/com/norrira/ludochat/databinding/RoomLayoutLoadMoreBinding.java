/*
 * Wraps the load-more footer layout, a FrameLayout root holding a progress bar and two text views,
 * and gives typed access to each child. Callers get an instance from inflate, which builds the
 * view tree and passes it to bind, or from bind alone for a tree built elsewhere. bind checks
 * every required child and stops at once if one is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pBarLoading;

  @NonNull
  public final CustomTextView tvLoadComplete;

  @NonNull
  public final CustomTextView tvLoadFailed;

  private RoomLayoutLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pBarLoading, @NonNull CustomTextView tvLoadComplete,
      @NonNull CustomTextView tvLoadFailed) {
    this.rootView = rootView;
    this.pBarLoading = pBarLoading;
    this.tvLoadComplete = tvLoadComplete;
    this.tvLoadFailed = tvLoadFailed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout parameters;
    // addView attaches it afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.room_layout_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // first missing view and the message names it by its resource name.
    missingId: {
      id = R.id.pBarLoading;
      ProgressBar pBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (pBarLoading == null) {
        break missingId;
      }

      id = R.id.tvLoadComplete;
      CustomTextView tvLoadComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadComplete == null) {
        break missingId;
      }

      id = R.id.tvLoadFailed;
      CustomTextView tvLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFailed == null) {
        break missingId;
      }

      // The cast is unchecked, so a bound root that is not a FrameLayout throws
      // ClassCastException.
      return new RoomLayoutLoadMoreBinding((FrameLayout) rootView, pBarLoading, tvLoadComplete,
          tvLoadFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
