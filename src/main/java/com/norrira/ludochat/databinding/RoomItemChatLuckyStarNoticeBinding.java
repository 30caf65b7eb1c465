/*
 * Binds the room_item_chat_lucky_star_notice layout, a LinearLayout root holding an image and a
 * text view. The inflate overloads feed bind, which looks up both children by id and throws with
 * the first missing id's name.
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

public final class RoomItemChatLuckyStarNoticeBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTextView textView;

  private RoomItemChatLuckyStarNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull CustomTextView textView) {
    this.rootView = rootView;
    this.image = image;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatLuckyStarNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent only when asked, which needs a non-null
   * parent.
   */
  @NonNull
  public static RoomItemChatLuckyStarNoticeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_chat_lucky_star_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatLuckyStarNoticeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves the first missing one here.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textView;
      CustomTextView textView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both children are found; a non-LinearLayout root throws
      // ClassCastException here.
      return new RoomItemChatLuckyStarNoticeBinding((LinearLayout) rootView, image, textView);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
