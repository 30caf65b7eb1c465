/*
 * Wraps room_item_key_word_black, a ConstraintLayout row with a delete icon, a divider and two
 * keyword text views, in typed final fields. inflate builds the tree and hands its root to bind,
 * which resolves the four children in order and builds the holder only if all of them exist.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemKeyWordBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Declared as a plain View, so any view class at R.id.lineView is accepted without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final CustomTextView tvKeyword;

  @NonNull
  public final CustomTextView tvKeywordWhole;

  private RoomItemKeyWordBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull View lineView, @NonNull CustomTextView tvKeyword,
      @NonNull CustomTextView tvKeywordWhole) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.lineView = lineView;
    this.tvKeyword = tvKeyword;
    this.tvKeywordWhole = tvKeywordWhole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemKeyWordBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemKeyWordBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root; the explicit addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.room_item_key_word_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemKeyWordBlackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; for example, with tvKeyword missing, id is R.id.tvKeyword
    // when the break fires, and tvKeywordWhole is never searched.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvKeyword;
      CustomTextView tvKeyword = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tvKeywordWhole;
      CustomTextView tvKeywordWhole = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordWhole == null) {
        break missingId;
      }

      return new RoomItemKeyWordBlackBinding((ConstraintLayout) rootView, ivDelete, lineView,
          tvKeyword, tvKeywordWhole);
    }
    // Reached only by a break; the thrown NullPointerException carries the resource name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
