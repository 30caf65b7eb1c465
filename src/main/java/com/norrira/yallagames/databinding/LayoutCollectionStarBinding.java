/*
 * Holds the star image and the star-count label of layout_collection_star. inflate adds the layout
 * into the given parent and binds that parent. bind looks up both children and throws a
 * NullPointerException naming the first id it does not find.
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

public final class LayoutCollectionStarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final StrokeTextView tvStarCount;

  private LayoutCollectionStarBinding(@NonNull View rootView, @NonNull ImageView ivStar,
      @NonNull StrokeTextView tvStarCount) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.tvStarCount = tvStarCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectionStarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates into parent and attaches in the same call, so parent, not the inflated view, is
    // handed to bind as the root.
    inflater.inflate(R.layout.layout_collection_star, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCollectionStarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the missing view's id for the
    // message below.
    missingId: {
      id = R.id.iv_star;
      ImageView ivStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      StrokeTextView tvStarCount = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      return new LayoutCollectionStarBinding(rootView, ivStar, tvStarCount);
    }
    // Converts the id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
