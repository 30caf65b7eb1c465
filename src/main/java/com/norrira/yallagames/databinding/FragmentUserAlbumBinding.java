/*
 * Gives typed access to the user-album layout: a like control made of a LinearLayout, close and
 * like icons, a StackBackgroundView, a new-like container, an album list, count labels and a
 * title. Both inflate overloads end in bind. bind looks up eleven required children in a fixed
 * order and either builds the holder or throws naming the first missing ID. The root must be a
 * FrameLayout; rlMain is a ConstraintLayout nested inside it.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.v2.StackBackgroundView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as LinearLayout, so the element with this ID must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLike;

  /**
   * Typed as StackBackgroundView. The element with this ID must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final StackBackgroundView llBg;

  @NonNull
  public final LinearLayout llNewLike;

  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final StrokeTextView tvLikeCount;

  @NonNull
  public final StrokeTextView tvNewLikeCount;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private and called only at the end of bind, after all eleven lookups have returned non-null.
   */
  private FragmentUserAlbumBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnLike,
      @NonNull ImageView ivClose, @NonNull ImageView ivLike, @NonNull StackBackgroundView llBg,
      @NonNull LinearLayout llNewLike, @NonNull ConstraintLayout rlMain,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvAlbum,
      @NonNull StrokeTextView tvLikeCount, @NonNull StrokeTextView tvNewLikeCount,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.ivClose = ivClose;
    this.ivLike = ivLike;
    this.llBg = llBg;
    this.llNewLike = llNewLike;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.rvAlbum = rvAlbum;
    this.tvLikeCount = tvLikeCount;
    this.tvNewLikeCount = tvNewLikeCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and it stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; addView runs only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_user_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order. A null breaks out with id holding that view's ID. For
    // example, if ll_bg is missing, the error names ll_bg and ll_new_like is never searched.
    missingId: {
      id = R.id.btn_like;
      LinearLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      StackBackgroundView llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_new_like;
      LinearLayout llNewLike = ViewBindings.findChildViewById(rootView, id);
      if (llNewLike == null) {
        break missingId;
      }

      id = R.id.rl_main;
      // Searched among the root's descendants, so this ConstraintLayout must sit inside the
      // FrameLayout root.
      ConstraintLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_album;
      // Handed back as inflated. bind sets nothing on it.
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      StrokeTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_new_like_count;
      StrokeTextView tvNewLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every required view was found. The root cast throws ClassCastException if the layout's top
      // element is not a FrameLayout.
      return new FragmentUserAlbumBinding((FrameLayout) rootView, btnLike, ivClose, ivLike, llBg,
          llNewLike, rlMain, rlTitle, rvAlbum, tvLikeCount, tvNewLikeCount, tvTitle);
    }
    // Only a break reaches here. The failing numeric id becomes its resource name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
