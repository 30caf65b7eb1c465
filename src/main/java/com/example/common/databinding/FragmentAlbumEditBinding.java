/*
 * Binds the fragment_album_edit layout, whose RelativeLayout root holds a crop layout and an edit
 * layout. inflate loads the layout and bind finds both children by ID, reporting the first absent
 * one through a NullPointerException. The root doubles as llMain, so it is only cast and never
 * searched for.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.support.imagepicker.mediaedit.widget.MediaEditLayout;
import com.example.common.R;
import com.norrira.games.common.album.view.MediaCropLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAlbumEditBinding implements ViewBinding {
  /**
   * Same object as llMain. The cast in bind throws ClassCastException if the layout root is not a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediaCropLayout layoutMediaCrop;

  @NonNull
  public final MediaEditLayout layoutMediaEdit;

  @NonNull
  public final RelativeLayout llMain;

  private FragmentAlbumEditBinding(@NonNull RelativeLayout rootView,
      @NonNull MediaCropLayout layoutMediaCrop, @NonNull MediaEditLayout layoutMediaEdit,
      @NonNull RelativeLayout llMain) {
    this.rootView = rootView;
    this.layoutMediaCrop = layoutMediaCrop;
    this.layoutMediaEdit = layoutMediaEdit;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it. The returned
   * binding is rooted at the inflated layout either way.
   */
  @NonNull
  public static FragmentAlbumEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_album_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumEditBinding bind(@NonNull View rootView) {
    int id;
    // The crop layout is checked before the edit layout, so if both are missing the message names
    // layout_media_crop.
    missingId: {
      id = R.id.layout_media_crop;
      MediaCropLayout layoutMediaCrop = (MediaCropLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMediaCrop == null) {
        break missingId;
      }

      id = R.id.layout_media_edit;
      MediaEditLayout layoutMediaEdit = (MediaEditLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMediaEdit == null) {
        break missingId;
      }

      RelativeLayout llMain = (RelativeLayout) rootView;

      // Reached only after both lookups have returned non-null.
      return new FragmentAlbumEditBinding((RelativeLayout) rootView, layoutMediaCrop,
          layoutMediaEdit, llMain);
    }
    // id still holds the ID that failed, which getResourceName expands to its package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
