/*
 * Binds the mic emoji item layout: a ConstraintLayout root holding two images, a progress bar and
 * two text views, all exposed as public final fields. Both inflate overloads inflate the layout
 * and hand the root to bind, which looks each child up by id in declaration order and builds the
 * instance only once all five are found. The first absent child ends the lookups and is reported
 * by resource name in a NullPointerException.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemMicEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMicEmoji;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final CustomTextView tvMicEmojiName;

  @NonNull
  public final CustomTextView tvPrice;

  private RoomItemMicEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMicEmoji,
      @NonNull ImageView ivPrice, @NonNull ProgressBar pbLoad,
      @NonNull CustomTextView tvMicEmojiName, @NonNull CustomTextView tvPrice) {
    this.rootView = rootView;
    this.ivMicEmoji = ivMicEmoji;
    this.ivPrice = ivPrice;
    this.pbLoad = pbLoad;
    this.tvMicEmojiName = tvMicEmojiName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemMicEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemMicEmojiBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_mic_emoji, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemMicEmojiBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that, after a break, it names the child that failed.
    missingId: {
      id = R.id.ivMicEmoji;
      ImageView ivMicEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMicEmoji == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.tvMicEmojiName;
      CustomTextView tvMicEmojiName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMicEmojiName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException at this point, after all children were found.
      return new RoomItemMicEmojiBinding((ConstraintLayout) rootView, ivMicEmoji, ivPrice, pbLoad,
          tvMicEmojiName, tvPrice);
    }
    // Only reached through a break; the message carries the full resource name of the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
