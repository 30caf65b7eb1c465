/*
 * Binds the retry icon and error text of the web network-error layout. Unlike the other bindings,
 * inflate creates a separate root here and attaches it only when asked. bind requires the root to
 * be the layout's LinearLayout.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutWebErrorNetworkBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot can return it without callers casting it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final CustomTextView tvError;

  private RoomLayoutWebErrorNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRetry, @NonNull CustomTextView tvError) {
    this.rootView = rootView;
    this.ivRetry = ivRetry;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutWebErrorNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutWebErrorNetworkBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but attachment is always
    // deferred to addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.room_layout_web_error_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutWebErrorNetworkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivRetry;
      ImageView ivRetry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.tvError;
      CustomTextView tvError = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root class throws
      // ClassCastException even if both children were found.
      return new RoomLayoutWebErrorNetworkBinding((LinearLayout) rootView, ivRetry, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
