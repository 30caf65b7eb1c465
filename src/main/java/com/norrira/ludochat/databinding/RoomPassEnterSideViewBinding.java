/*
 * Binds a layout inflated directly into a given parent and exposes an AutoPageGifImageView and a
 * CustomTextView found under that parent. inflate adds the views, then calls bind on the parent.
 * bind looks up img before textView and throws, naming the first id it did not find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.AutoPageGifImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomPassEnterSideViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AutoPageGifImageView img;

  @NonNull
  public final CustomTextView textView;

  private RoomPassEnterSideViewBinding(@NonNull View rootView, @NonNull AutoPageGifImageView img,
      @NonNull CustomTextView textView) {
    this.rootView = rootView;
    this.img = img;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPassEnterSideViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the new views to it, so the parent becomes the root and any
    // views it already holds stay beside them.
    inflater.inflate(R.layout.room_pass_enter_side_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomPassEnterSideViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      AutoPageGifImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.textView;
      CustomTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new RoomPassEnterSideViewBinding(rootView, img, textView);
    }
    // If both views are missing, only img is reported, because its lookup runs first and breaks
    // out before textView is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
