/*
 * Binds R.layout.chat_gift_reply, whose root is itself an ImageView, so the binding holds that one
 * view twice: as the root and as ivReplyGift. Each inflate overload creates the view and hands it
 * to bind, which does no id lookups, only a null check and a cast.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.friends.R;

import androidx.viewbinding.ViewBinding;

public final class ChatGiftReplyBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivReplyGift;

  private ChatGiftReplyBinding(@NonNull ImageView rootView, @NonNull ImageView ivReplyGift) {
    this.rootView = rootView;
    this.ivReplyGift = ivReplyGift;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGiftReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGiftReplyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_gift_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGiftReplyBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException named rootView; without this, the cast below would
    // let null into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivReplyGift = (ImageView) rootView;

    return new ChatGiftReplyBinding((ImageView) rootView, ivReplyGift);
  }
}
