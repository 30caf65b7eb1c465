/*
 * Binds the music scan layout, a LinearLayout root holding two ImageViews. inflate builds the tree
 * and bind looks up ivScan and then iv_scan_closed. bind returns a binding only when both views
 * exist, and otherwise throws with the name of the missing id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogMusicScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivScanClosed;

  private RoomDialogMusicScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScan,
      @NonNull ImageView ivScanClosed) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.ivScanClosed = ivScanClosed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogMusicScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogMusicScanBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true the root is added through
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.room_dialog_music_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogMusicScanBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id holds the id of the lookup in progress, so after a break it is the first missing one.
    // ivScan is checked before R.id.iv_scan_closed, which fills ivScanClosed.
    missingId: {
      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_closed;
      ImageView ivScanClosed = ViewBindings.findChildViewById(rootView, id);
      if (ivScanClosed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RoomDialogMusicScanBinding((LinearLayout) rootView, ivScan, ivScanClosed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
