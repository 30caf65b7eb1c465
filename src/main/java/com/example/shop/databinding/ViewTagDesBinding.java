/*
 * Binds the view_tag_des layout, a LinearLayout root holding an ImageView with id iv_icon and a
 * StrokeTextView with id tv_des. inflate builds the tree and calls bind, which checks both ids in
 * order and throws a NullPointerException naming the first one missing.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTagDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final StrokeTextView tvDes;

  private ViewTagDesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull StrokeTextView tvDes) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root itself is returned; attaching is done below by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tag_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagDesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_des;
      StrokeTextView tvDes = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Both lookups passed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ViewTagDesBinding((LinearLayout) rootView, ivIcon, tvDes);
    }
    // id is the failed lookup's id: iv_icon if the icon is absent, otherwise tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
