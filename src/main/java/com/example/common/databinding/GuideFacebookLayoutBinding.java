/*
 * Binds the guide_facebook_layout layout, whose LinearLayout root contains one required ImageView
 * found by the iv_finger ID. inflate loads the layout and passes its root to bind. A missing
 * iv_finger ends in a NullPointerException naming that ID.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideFacebookLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinger;

  /**
   * Called only by bind, once ivFinger has been found.
   */
  private GuideFacebookLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinger) {
    this.rootView = rootView;
    this.ivFinger = ivFinger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideFacebookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches through addView only when attachToParent is true, which then requires a non-null
   * parent. The parent otherwise only supplies layout params.
   */
  @NonNull
  public static GuideFacebookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_facebook_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideFacebookLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_finger;
      ImageView ivFinger = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GuideFacebookLayoutBinding((LinearLayout) rootView, ivFinger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
