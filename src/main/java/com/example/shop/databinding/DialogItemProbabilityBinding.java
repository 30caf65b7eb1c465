/*
 * Binds the dialog_item_probability layout, whose FrameLayout root carries two CustomTextViews and
 * two ImageViews. bind checks four child ids and reuses the root for rlMain instead of looking it
 * up, so rlMain and getRoot() return the same FrameLayout. Any missing child stops bind with a
 * NullPointerException naming that child's resource.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

public final class DialogItemProbabilityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView ctvProbability;

  @NonNull
  public final CustomTextView ctvRemaining;

  @NonNull
  public final ImageView ivProbability;

  /**
   * Same object as rootView, so a change made through either reference affects one view.
   */
  @NonNull
  public final FrameLayout rlMain;

  @NonNull
  public final ImageView viewLine;

  private DialogItemProbabilityBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView ctvProbability, @NonNull CustomTextView ctvRemaining,
      @NonNull ImageView ivProbability, @NonNull FrameLayout rlMain, @NonNull ImageView viewLine) {
    this.rootView = rootView;
    this.ctvProbability = ctvProbability;
    this.ctvRemaining = ctvRemaining;
    this.ivProbability = ivProbability;
    this.rlMain = rlMain;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemProbabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind then
    // casts. attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_item_probability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemProbabilityBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.ctv_probability;
      CustomTextView ctvProbability = ViewBindings.findChildViewById(rootView, id);
      if (ctvProbability == null) {
        break missingId;
      }

      id = R.id.ctv_remaining;
      CustomTextView ctvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (ctvRemaining == null) {
        break missingId;
      }

      id = R.id.iv_probability;
      ImageView ivProbability = ViewBindings.findChildViewById(rootView, id);
      if (ivProbability == null) {
        break missingId;
      }

      // rlMain is the root itself, so this step has no lookup and no check and cannot break. id
      // keeps iv_probability's value until view_line overwrites it.
      FrameLayout rlMain = (FrameLayout) rootView;

      id = R.id.view_line;
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to FrameLayout both here and for rlMain above; a root of another type
      // fails at that first cast.
      return new DialogItemProbabilityBinding((FrameLayout) rootView, ctvProbability, ctvRemaining,
          ivProbability, rlMain, viewLine);
    }
    // For example, with the first three views present but view_line absent, id is R.id.view_line
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
