/*
 * Binds the popupwindow_task_gift_preview layout and exposes only its LinearLayout root. inflate
 * builds the tree and bind wraps it without any child lookups.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;

public final class PopupwindowTaskGiftPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopupwindowTaskGiftPreviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowTaskGiftPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowTaskGiftPreviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_task_gift_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowTaskGiftPreviewBinding bind(@NonNull View rootView) {
    // With no children to resolve, this is the only check bind makes, so a null root fails here
    // with a message naming rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new PopupwindowTaskGiftPreviewBinding((LinearLayout) rootView);
  }
}
