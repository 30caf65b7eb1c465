/*
 * Gives typed access to the like icon and the new-like-count label of like_action_pop_view.
 * inflate places the layout's contents inside the supplied parent and binds the parent, so getRoot
 * returns that parent. bind requires both children and reports the first missing one by resource
 * name.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LikeActionPopViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final StrokeTextView tvNewLikeCount;

  private LikeActionPopViewBinding(@NonNull View rootView, @NonNull ImageView ivLike,
      @NonNull StrokeTextView tvNewLikeCount) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.tvNewLikeCount = tvNewLikeCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeActionPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent during inflation; the returned view is ignored and parent is searched
    // instead.
    inflater.inflate(R.layout.like_action_pop_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LikeActionPopViewBinding bind(@NonNull View rootView) {
    int id;
    // If iv_like is absent, the block is left at once and tv_new_like_count is never searched; the
    // error then names iv_like.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_new_like_count;
      StrokeTextView tvNewLikeCount = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewLikeCount == null) {
        break missingId;
      }

      return new LikeActionPopViewBinding(rootView, ivLike, tvNewLikeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
