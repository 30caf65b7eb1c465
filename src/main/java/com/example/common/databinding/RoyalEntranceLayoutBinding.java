/*
 * Binds the royal_entrance_layout layout under a FrameLayout root. Two StrokeTextViews, two
 * ImageViews and a LudoSVGAView are resolved by id. The inflate methods only create the view tree.
 * bind does every lookup, in a fixed order, and either returns a complete binding or throws for
 * the first view it cannot find. The fields are final and public, so callers reach the views
 * directly, and getRoot hands back the same FrameLayout each time.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoyalEntranceLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeTextView ctvRoyalLevel0;

  @NonNull
  public final StrokeTextView ctvRoyalLevel15;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivNewTag;

  @NonNull
  public final LudoSVGAView svgaRoyalLevel;

  private RoyalEntranceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull StrokeTextView ctvRoyalLevel0, @NonNull StrokeTextView ctvRoyalLevel15,
      @NonNull ImageView ivDot, @NonNull ImageView ivNewTag,
      @NonNull LudoSVGAView svgaRoyalLevel) {
    this.rootView = rootView;
    this.ctvRoyalLevel0 = ctvRoyalLevel0;
    this.ctvRoyalLevel15 = ctvRoyalLevel15;
    this.ivDot = ivDot;
    this.ivNewTag = ivNewTag;
    this.svgaRoyalLevel = svgaRoyalLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoyalEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root keeps default layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoyalEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent here, with attach false, lets the inflater build layout params from parent
    // without adding the view. Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.royal_entrance_layout, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoyalEntranceLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // The lookups run in constructor-argument order, and id always holds the id of the current
    // step. For example, if iv_dot is missing, the two text views have already been found, id
    // equals R.id.iv_dot, and the break skips the constructor call.
    missingId: {
      id = R.id.ctv_royal_level_0;
      // A view with this id that is not a StrokeTextView fails this cast with ClassCastException,
      // not with the missing-view error.
      StrokeTextView ctvRoyalLevel0 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvRoyalLevel0 == null) {
        break missingId;
      }

      id = R.id.ctv_royal_level_1_5;
      StrokeTextView ctvRoyalLevel15 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvRoyalLevel15 == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_new_tag;
      ImageView ivNewTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewTag == null) {
        break missingId;
      }

      id = R.id.svga_royal_level;
      LudoSVGAView svgaRoyalLevel = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaRoyalLevel == null) {
        break missingId;
      }

      // This point is reached only when all five lookups returned non-null. The root must be a
      // FrameLayout, or the cast throws.
      return new RoyalEntranceLayoutBinding((FrameLayout) rootView, ctvRoyalLevel0,
          ctvRoyalLevel15, ivDot, ivNewTag, svgaRoyalLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
