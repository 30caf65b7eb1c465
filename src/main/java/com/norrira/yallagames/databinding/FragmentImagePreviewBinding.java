/*
 * Gives typed access to the image-preview layout: a ViewPager, a dots container, left and right
 * icons, a top-area view and a RelativeLayout. inflate creates the layout and passes its root to
 * bind. bind checks all six required children in a fixed order and fails on the first one that is
 * missing. The root must be a FrameLayout and is reachable only through getRoot.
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
import androidx.viewpager.widget.ViewPager;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLeftAction;

  @NonNull
  public final ImageView ivRightClose;

  @NonNull
  public final LinearLayout llDotsContainer;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed only as View, so an element of any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewTopArea;

  private FragmentImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLeftAction, @NonNull ImageView ivRightClose,
      @NonNull LinearLayout llDotsContainer, @NonNull RelativeLayout rlMain,
      @NonNull ViewPager viewPager, @NonNull View viewTopArea) {
    this.rootView = rootView;
    this.ivLeftAction = ivLeftAction;
    this.ivRightClose = ivRightClose;
    this.llDotsContainer = llDotsContainer;
    this.rlMain = rlMain;
    this.viewPager = viewPager;
    this.viewTopArea = viewTopArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true, the root is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return with id set to the failed ID. Lookups that come after it
    // in the block are skipped.
    missingId: {
      id = R.id.iv_left_action;
      ImageView ivLeftAction = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAction == null) {
        break missingId;
      }

      id = R.id.iv_right_close;
      ImageView ivRightClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRightClose == null) {
        break missingId;
      }

      id = R.id.ll_dots_container;
      LinearLayout llDotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDotsContainer == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so rl_main must be a descendant; a root
      // carrying this ID would not match.
      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top_area;
      View viewTopArea = ViewBindings.findChildViewById(rootView, id);
      if (viewTopArea == null) {
        break missingId;
      }

      // All six children were found. The cast throws ClassCastException if the inflated root is
      // not a FrameLayout.
      return new FragmentImagePreviewBinding((FrameLayout) rootView, ivLeftAction, ivRightClose,
          llDotsContainer, rlMain, viewPager, viewTopArea);
    }
    // Only a break reaches this point. The numeric id is resolved to its resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
