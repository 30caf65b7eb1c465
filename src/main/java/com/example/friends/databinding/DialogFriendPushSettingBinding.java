/*
 * Binds the dialog_friend_push_setting layout, whose root is a FrameLayout holding an ImageView, a
 * StrokeTextView and a CustomTextView found by id. Both inflate overloads inflate that layout and
 * hand it to bind. bind builds the binding only when all three children resolve, in field order,
 * and otherwise throws, naming the first missing id.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

public final class DialogFriendPushSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPushSet;

  @NonNull
  public final StrokeTextView tvBatchSettings;

  @NonNull
  public final CustomTextView tvPushSetTitle;

  private DialogFriendPushSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPushSet, @NonNull StrokeTextView tvBatchSettings,
      @NonNull CustomTextView tvPushSetTitle) {
    this.rootView = rootView;
    this.ivPushSet = ivPushSet;
    this.tvBatchSettings = tvBatchSettings;
    this.tvPushSetTitle = tvPushSetTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent. A true
    // attachToParent then adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_friend_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendPushSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_push_set;
      ImageView ivPushSet = ViewBindings.findChildViewById(rootView, id);
      if (ivPushSet == null) {
        break missingId;
      }

      id = R.id.tv_batch_settings;
      StrokeTextView tvBatchSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchSettings == null) {
        break missingId;
      }

      id = R.id.tv_push_set_title;
      CustomTextView tvPushSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSetTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. A different root type throws
      // ClassCastException even after all three lookups have succeeded.
      return new DialogFriendPushSettingBinding((FrameLayout) rootView, ivPushSet,
          tvBatchSettings, tvPushSetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
