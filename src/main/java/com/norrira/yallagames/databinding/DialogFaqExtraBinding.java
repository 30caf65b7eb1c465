/*
 * Binds the dialog_faq_extra layout, whose FrameLayout root contains a feedback container, a dot
 * image and a feedback label. Both inflate overloads finish in bind, which looks the three
 * children up by ID in field order and only then builds the instance. Fields are final and public,
 * so callers read the views directly, and the binding keeps no other state.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

public final class DialogFaqExtraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by a search among the root's children, so this is a different view from the FrameLayout
   * root even though both have the same type.
   */
  @NonNull
  public final FrameLayout ffFeedback;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final CustomTextView tvFeedback;

  private DialogFaqExtraBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ffFeedback, @NonNull ImageView ivDot,
      @NonNull CustomTextView tvFeedback) {
    this.rootView = rootView;
    this.ffFeedback = ffFeedback;
    this.ivDot = ivDot;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaqExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaqExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_faq_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaqExtraBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups share one id variable. If iv_dot and tv_feedback are both absent, the
    // message names iv_dot, because the search stops there.
    missingId: {
      id = R.id.ff_feedback;
      FrameLayout ffFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ffFeedback == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      CustomTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      return new DialogFaqExtraBinding((FrameLayout) rootView, ffFeedback, ivDot, tvFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
