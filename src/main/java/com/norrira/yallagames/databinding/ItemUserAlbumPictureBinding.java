/*
 * Turns the item_user_album_picture layout into an object holding typed references to its
 * RelativeLayout root and thirteen descendant views: one CustomTextView, seven ImageViews, four
 * RelativeLayouts and one StrokeTextView. Callers get an instance from either inflate overload,
 * which inflates and then delegates to bind, or from bind alone on a view they already inflated.
 * bind needs all thirteen ids present below the root. The first one missing in lookup order ends
 * the method with an exception, so a partly filled binding is never returned.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserAlbumPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvGifTag;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivNewTag;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView ivRoyal;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlNoPhoto;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  @NonNull
  public final RelativeLayout rlUnlock;

  @NonNull
  public final StrokeTextView tvUnlockLevel;

  private ItemUserAlbumPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvGifTag, @NonNull ImageView ivAdd, @NonNull ImageView ivDel,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivNewTag, @NonNull ImageView ivPicture,
      @NonNull ImageView ivPlaceholder, @NonNull ImageView ivRoyal, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlNoPhoto, @NonNull RelativeLayout rlPlaceholder,
      @NonNull RelativeLayout rlUnlock, @NonNull StrokeTextView tvUnlockLevel) {
    this.rootView = rootView;
    this.ctvGifTag = ctvGifTag;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.ivEmpty = ivEmpty;
    this.ivNewTag = ivNewTag;
    this.ivPicture = ivPicture;
    this.ivPlaceholder = ivPlaceholder;
    this.ivRoyal = ivRoyal;
    this.rlAdd = rlAdd;
    this.rlNoPhoto = rlNoPhoto;
    this.rlPlaceholder = rlPlaceholder;
    this.rlUnlock = rlUnlock;
    this.tvUnlockLevel = tvUnlockLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAlbumPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAlbumPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // rather than parent. A given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_user_album_picture, parent, false);
    // Attaching happens by hand after inflation; attachToParent true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAlbumPictureBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it still holds the id that was not
    // found. For example, if only tv_unlock_level is absent, twelve lookups succeed and the
    // message names tv_unlock_level.
    missingId: {
      id = R.id.ctv_gif_tag;
      CustomTextView ctvGifTag = ViewBindings.findChildViewById(rootView, id);
      if (ctvGifTag == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_new_tag;
      ImageView ivNewTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTag == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_royal;
      ImageView ivRoyal = ViewBindings.findChildViewById(rootView, id);
      if (ivRoyal == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_no_photo;
      RelativeLayout rlNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlNoPhoto == null) {
        break missingId;
      }

      id = R.id.rl_placeholder;
      RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceholder == null) {
        break missingId;
      }

      id = R.id.rl_unlock;
      RelativeLayout rlUnlock = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlock == null) {
        break missingId;
      }

      id = R.id.tv_unlock_level;
      StrokeTextView tvUnlockLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockLevel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; it runs only after all thirteen
      // lookups have succeeded.
      return new ItemUserAlbumPictureBinding((RelativeLayout) rootView, ctvGifTag, ivAdd, ivDel,
          ivEmpty, ivNewTag, ivPicture, ivPlaceholder, ivRoyal, rlAdd, rlNoPhoto, rlPlaceholder,
          rlUnlock, tvUnlockLevel);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:id/name form
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
