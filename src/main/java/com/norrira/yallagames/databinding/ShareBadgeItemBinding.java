/*
 * Wraps the share badge item layout, giving typed access to its nickname, head frame and image,
 * logo, picture, URL-load image, description and name views. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by ID and builds the binding only after
 * every lookup succeeds. The root must be a RelativeLayout, since bind casts it to one.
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
import com.norrira.games.common.view.CircleFrameLayout;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareBadgeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvNickname;

  @NonNull
  public final CircleFrameLayout flHead;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivUrlLoad;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final StrokeTextView tvName;

  private ShareBadgeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvNickname, @NonNull CircleFrameLayout flHead,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivLogo, @NonNull ImageView ivPic,
      @NonNull ImageView ivUrlLoad, @NonNull CustomTextView tvDescription,
      @NonNull StrokeTextView tvName) {
    this.rootView = rootView;
    this.ctvNickname = ctvNickname;
    this.flHead = flHead;
    this.ivHead = ivHead;
    this.ivLogo = ivLogo;
    this.ivPic = ivPic;
    this.ivUrlLoad = ivUrlLoad;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view; the add is done separately below. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.share_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBadgeItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found, so the code after the block can name it.
    missingId: {
      id = R.id.ctv_nickname;
      CustomTextView ctvNickname = ViewBindings.findChildViewById(rootView, id);
      if (ctvNickname == null) {
        break missingId;
      }

      id = R.id.fl_head;
      CircleFrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_url_load;
      ImageView ivUrlLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivUrlLoad == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      StrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ShareBadgeItemBinding((RelativeLayout) rootView, ctvNickname, flHead, ivHead,
          ivLogo, ivPic, ivUrlLoad, tvDescription, tvName);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
