/*
 * Binds a layout inflated into a supplied parent and exposes a CustomStrokeTextView and an
 * ImageView. inflate attaches the views to the parent and binds the parent itself, so getRoot
 * returns the caller's container. bind checks btnThanks, then ivPlayViewClose, and throws with the
 * resource name of the first one missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomPchatGiftPlayerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomStrokeTextView btnThanks;

  @NonNull
  public final ImageView ivPlayViewClose;

  /**
   * The constructor is private, so instances come only from bind, after both lookups have
   * succeeded.
   */
  private RoomPchatGiftPlayerViewBinding(@NonNull View rootView,
      @NonNull CustomStrokeTextView btnThanks, @NonNull ImageView ivPlayViewClose) {
    this.rootView = rootView;
    this.btnThanks = btnThanks;
    this.ivPlayViewClose = ivPlayViewClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPchatGiftPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail at once with the message parent, instead of
    // failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.room_pchat_gift_player_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomPchatGiftPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnThanks;
      CustomStrokeTextView btnThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnThanks == null) {
        break missingId;
      }

      id = R.id.ivPlayViewClose;
      ImageView ivPlayViewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayViewClose == null) {
        break missingId;
      }

      // This line is reached only once both lookups return non-null, so every field of the result
      // is set.
      return new RoomPchatGiftPlayerViewBinding(rootView, btnThanks, ivPlayViewClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
