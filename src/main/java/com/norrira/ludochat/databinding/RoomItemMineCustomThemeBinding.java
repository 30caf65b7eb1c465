/*
 * Binds the custom theme item layout: a FrameLayout root with a RoundImageView, a plain ImageView
 * and a CustomTextView, each required. Inflating through either overload ends in bind, which
 * resolves the three children by id in order and throws on the first one absent, so no field is
 * null in a returned instance.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemMineCustomThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivThemeImage;

  @NonNull
  public final ImageView ivThemeSelected;

  @NonNull
  public final CustomTextView tvLimitTime;

  private RoomItemMineCustomThemeBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivThemeImage, @NonNull ImageView ivThemeSelected,
      @NonNull CustomTextView tvLimitTime) {
    this.rootView = rootView;
    this.ivThemeImage = ivThemeImage;
    this.ivThemeSelected = ivThemeSelected;
    this.tvLimitTime = tvLimitTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemMineCustomThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemMineCustomThemeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_mine_custom_theme, parent, false);
    // Added by hand so the returned root is the inflated view; parent must not be null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemMineCustomThemeBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the resource id of the child that was not found.
    missingId: {
      id = R.id.ivThemeImage;
      RoundImageView ivThemeImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThemeImage == null) {
        break missingId;
      }

      id = R.id.ivThemeSelected;
      ImageView ivThemeSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThemeSelected == null) {
        break missingId;
      }

      id = R.id.tvLimitTime;
      CustomTextView tvLimitTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTime == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new RoomItemMineCustomThemeBinding((FrameLayout) rootView, ivThemeImage,
          ivThemeSelected, tvLimitTime);
    }
    // getResourceName turns the failing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
