/*
 * Wraps the item_badge_record layout: a RelativeLayout root holding a title and a description
 * CustomTextView and a badge ImageView. Inflating always ends in bind, which looks the three
 * children up by id and builds the object only when every one exists. Otherwise it throws with the
 * resource name of the first absent id.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.segRank.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBadgeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvDes;

  @NonNull
  public final CustomTextView ctvTitle;

  @NonNull
  public final ImageView ivBadge;

  /**
   * Private so that the only way in is bind, which guarantees all three children are non-null.
   */
  private ItemBadgeRecordBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView ctvDes,
      @NonNull CustomTextView ctvTitle, @NonNull ImageView ivBadge) {
    this.rootView = rootView;
    this.ctvDes = ctvDes;
    this.ctvTitle = ctvTitle;
    this.ivBadge = ivBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the row root instead of parent; the
    // manual addView then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_badge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run as description, title, badge, and id keeps the last one tried, so a layout
    // missing both ctv_title and iv_badge reports ctv_title.
    missingId: {
      id = R.id.ctv_des;
      CustomTextView ctvDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvDes == null) {
        break missingId;
      }

      id = R.id.ctv_title;
      CustomTextView ctvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      // Passing a view whose root is not a RelativeLayout fails here with ClassCastException.
      return new ItemBadgeRecordBinding((RelativeLayout) rootView, ctvDes, ctvTitle, ivBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
