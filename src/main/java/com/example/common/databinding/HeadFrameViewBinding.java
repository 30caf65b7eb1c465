/*
 * Binds head_frame_view differently from the bindings above: inflate adds the layout's views
 * directly into the given parent and then binds that parent. The binding's root is therefore the
 * caller's ViewGroup rather than a view of the layout. bind finds the frame animation view, lock
 * icon, time text and background view by ID, stopping at the first absent one with a
 * NullPointerException.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeadFrameViewBinding implements ViewBinding {
  /**
   * Declared as plain View because the root is whatever view was bound, with no fixed layout
   * class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LudoSVGAView ivFrame;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final View viewFrameBg;

  private HeadFrameViewBinding(@NonNull View rootView, @NonNull LudoSVGAView ivFrame,
      @NonNull ImageView ivLock, @NonNull CustomTextView tvTime, @NonNull View viewFrameBg) {
    this.rootView = rootView;
    this.ivFrame = ivFrame;
    this.ivLock = ivLock;
    this.tvTime = tvTime;
    this.viewFrameBg = viewFrameBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, since the views are inflated straight into it.
   */
  @NonNull
  public static HeadFrameViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check means a null parent fails with the message parent before any inflation
    // takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is not kept,
    // because bind works from parent.
    inflater.inflate(R.layout.head_frame_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HeadFrameViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_frame;
      LudoSVGAView ivFrame = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_frame_bg;
      View viewFrameBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFrameBg == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View type is accepted as root.
      return new HeadFrameViewBinding(rootView, ivFrame, ivLock, tvTime, viewFrameBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
