/*
 * Binds one cell of the item_album_all_images layout. inflate creates its views and passes the
 * root to bind, which fetches six required children by id and casts each to its declared widget
 * type. Only then does it cast the root to ConstraintLayout and build the holder. Callers reach
 * every child through the public final fields and the root through getRoot.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.common.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAlbumAllImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final StrokeTextView ivSelect;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final RelativeLayout layoutAllImageBg;

  @NonNull
  public final TextView tvGif;

  private ItemAlbumAllImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull StrokeTextView ivSelect, @NonNull ImageView ivTakePhoto,
      @NonNull ImageView ivVideoThumbnail, @NonNull RelativeLayout layoutAllImageBg,
      @NonNull TextView tvGif) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.ivTakePhoto = ivTakePhoto;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.layoutAllImageBg = layoutAllImageBg;
    this.tvGif = tvGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumAllImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumAllImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than parent,
    // which bind needs. Attaching happens separately afterwards.
    View root = inflater.inflate(R.layout.item_album_all_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumAllImagesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      // A view with the right id but another widget type ends in a ClassCastException here rather
      // than the NullPointerException below.
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      StrokeTextView ivSelect = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_all_image_bg;
      RelativeLayout layoutAllImageBg =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAllImageBg == null) {
        break missingId;
      }

      id = R.id.tv_gif;
      TextView tvGif = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGif == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // any root type mismatch.
      return new ItemAlbumAllImagesBinding((ConstraintLayout) rootView, ivImage, ivSelect,
          ivTakePhoto, ivVideoThumbnail, layoutAllImageBg, tvGif);
    }
    // Example: with iv_take_photo absent, the first two lookups succeed and id becomes
    // R.id.iv_take_photo. The null check then breaks out, and the message names that resource
    // while the later three views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
