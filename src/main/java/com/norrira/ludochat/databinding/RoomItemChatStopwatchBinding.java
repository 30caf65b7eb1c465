/*
 * Holds typed references to the views of the room_item_chat_stopwatch layout, whose root is a
 * LinearLayout holding an icon ImageView and a CustomTextView. inflate builds that tree, and bind
 * finds both children by id, throwing if either is missing.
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

public final class RoomItemChatStopwatchBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other chat item bindings here,
   * and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final CustomTextView tvFunCenterTime;

  private RoomItemChatStopwatchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTimeIcon, @NonNull CustomTextView tvFunCenterTime) {
    this.rootView = rootView;
    this.ivTimeIcon = ivTimeIcon;
    this.tvFunCenterTime = tvFunCenterTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatStopwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemChatStopwatchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. A true attachToParent leads to the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.room_item_chat_stopwatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatStopwatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTimeIcon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.tvFunCenterTime;
      CustomTextView tvFunCenterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFunCenterTime == null) {
        break missingId;
      }

      return new RoomItemChatStopwatchBinding((LinearLayout) rootView, ivTimeIcon, tvFunCenterTime);
    }
    // id still names the lookup that failed, with ivTimeIcon checked before tvFunCenterTime, and
    // the message appends its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
