/*
 * Gives typed access to the views of the share nameplate item layout: nickname text, circular head
 * frame and image, logo, nameplate image and a URL-load image. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves the six children by ID in a fixed order and
 * throws on the first one that is absent. The resulting object only holds those references and
 * does not change the views.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CircleFrameLayout;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareNameplateItemBinding implements ViewBinding {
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
  public final ImageView ivNameplate;

  @NonNull
  public final ImageView ivUrlLoad;

  private ShareNameplateItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvNickname, @NonNull CircleFrameLayout flHead,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivLogo, @NonNull ImageView ivNameplate,
      @NonNull ImageView ivUrlLoad) {
    this.rootView = rootView;
    this.ctvNickname = ctvNickname;
    this.flHead = flHead;
    this.ivHead = ivHead;
    this.ivLogo = ivLogo;
    this.ivNameplate = ivNameplate;
    this.ivUrlLoad = ivUrlLoad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareNameplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareNameplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the view is added once, by addView
    // below; parent serves only for layout params here.
    View root = inflater.inflate(R.layout.share_nameplate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareNameplateItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is reassigned before every lookup, so breaking out leaves it pointing at the ID that
    // returned null.
    missingId: {
      id = R.id.ctv_nickname;
      // findChildViewById searches the descendants of rootView, so ID names such as ctv_nickname
      // that other layouts also use resolve only within this tree.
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

      id = R.id.iv_nameplate;
      ImageView ivNameplate = ViewBindings.findChildViewById(rootView, id);
      if (ivNameplate == null) {
        break missingId;
      }

      id = R.id.iv_url_load;
      ImageView ivUrlLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivUrlLoad == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException, but only after
      // every lookup has passed.
      return new ShareNameplateItemBinding((RelativeLayout) rootView, ctvNickname, flHead, ivHead,
          ivLogo, ivNameplate, ivUrlLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
