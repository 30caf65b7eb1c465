/*
 * Binds R.layout.chat_img_item_list_right, whose root view is a LudoSVGAView, exposing it both as
 * the root and as svgImg. Each inflate overload creates the view and hands it to bind, which
 * performs no id lookups: it rejects null and casts the root, so a root of another type fails with
 * ClassCastException.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;

public final class ChatImgItemListRightBinding implements ViewBinding {
  @NonNull
  private final LudoSVGAView rootView;

  @NonNull
  public final LudoSVGAView svgImg;

  /**
   * bind passes the same view for both arguments.
   */
  private ChatImgItemListRightBinding(@NonNull LudoSVGAView rootView,
      @NonNull LudoSVGAView svgImg) {
    this.rootView = rootView;
    this.svgImg = svgImg;
  }

  @Override
  @NonNull
  public LudoSVGAView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatImgItemListRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatImgItemListRightBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the view gets layout params for parent's type, but it is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_img_item_list_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatImgItemListRightBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LudoSVGAView svgImg = (LudoSVGAView) rootView;

    return new ChatImgItemListRightBinding((LudoSVGAView) rootView, svgImg);
  }
}
