/*
 * Binds the dialog_royall_store_mp4_car_preview layout: a RelativeLayout root exposed both as
 * flMain and by getRoot(), a FrameLayout fl_video and a VideoSurfaceView vv_play. inflate builds
 * the tree and hands it to bind. bind casts the root first, then looks up fl_video and vv_play in
 * that order, and throws a NullPointerException naming the first one it cannot find.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.games.shop.store.video.VideoSurfaceView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoyallStoreMp4CarPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flMain;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final VideoSurfaceView vvPlay;

  private DialogRoyallStoreMp4CarPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flMain, @NonNull FrameLayout flVideo,
      @NonNull VideoSurfaceView vvPlay) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.flVideo = flVideo;
    this.vvPlay = vvPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoyallStoreMp4CarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; root is added to parent only when attachToParent is true, and then
   * parent must be non-null or addView throws.
   */
  @NonNull
  public static DialogRoyallStoreMp4CarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_royall_store_mp4_car_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoyallStoreMp4CarPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root serves as flMain, so this cast runs before any lookup and throws
      // ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout flMain = (RelativeLayout) rootView;

      id = R.id.fl_video;
      FrameLayout flVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.vv_play;
      // vv_play is searched from the root, not from flVideo, so it is found anywhere beneath the
      // root.
      VideoSurfaceView vvPlay = (VideoSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (vvPlay == null) {
        break missingId;
      }

      return new DialogRoyallStoreMp4CarPreviewBinding((RelativeLayout) rootView, flMain, flVideo,
          vvPlay);
    }
    // id holds R.id.fl_video or R.id.vv_play here, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
