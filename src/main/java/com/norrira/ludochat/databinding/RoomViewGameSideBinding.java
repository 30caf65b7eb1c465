/*
 * Binds a layout that is inflated straight into a caller's parent, keeping typed references to its
 * icon image, progress bar and chronometer. Both paths end in bind, which resolves each required
 * child id and fails fast if one is absent, so a binding object always holds three non-null views.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewGameSideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final Chronometer tvDesc;

  private RoomViewGameSideBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull ProgressBar pbLoad, @NonNull Chronometer tvDesc) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.pbLoad = pbLoad;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewGameSideBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path with id still set
    // to the view that was missing, so the message names the first absent view in the order
    // ivIcon, pbLoad, tvDesc.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      Chronometer tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new RoomViewGameSideBinding(rootView, ivIcon, pbLoad, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomViewGameSideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the layout's views under parent, and parent itself becomes the binding
    // root, so getRoot returns the caller's own view group.
    inflater.inflate(R.layout.room_view_game_side, parent);
    return bind(parent);
  }
}
