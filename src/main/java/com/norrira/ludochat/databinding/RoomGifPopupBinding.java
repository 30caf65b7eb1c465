/*
 * Binds the room_gif_popup layout to its FrameLayout root, a RoundImageView and a ProgressBar, all
 * held in final fields. inflate creates the tree and passes it to bind. bind finds both children
 * by id and throws a NullPointerException naming the first one that is missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomGifPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivGif;

  @NonNull
  public final ProgressBar pbLoad;

  private RoomGifPopupBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivGif,
      @NonNull ProgressBar pbLoad) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.pbLoad = pbLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGifPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its XML layout_ attributes are not turned into
    // LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGifPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, because it is attached through
    // addView after inflation.
    View root = inflater.inflate(R.layout.room_gif_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGifPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivGif;
      RoundImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      // This is reached only if ivGif was found. A layout lacking both children is reported as
      // missing ivGif.
      id = R.id.pb_load;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups
      // succeed.
      return new RoomGifPopupBinding((FrameLayout) rootView, ivGif, pbLoad);
    }
    // id still holds the failed lookup's id, which is resolved to its "<package>:id/<name>"
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
