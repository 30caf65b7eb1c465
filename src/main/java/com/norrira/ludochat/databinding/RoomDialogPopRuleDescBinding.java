/*
 * Wraps an inflated room_dialog_pop_rule_desc layout so callers get its ImageView and
 * CustomTextView as typed final fields instead of repeating id lookups. Both inflate overloads end
 * in bind. bind resolves each child once and builds the holder through the private constructor, so
 * every instance has all views present.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogPopRuleDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPopRuleAngle;

  @NonNull
  public final CustomTextView tvPopRuleDesc;

  private RoomDialogPopRuleDescBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPopRuleAngle, @NonNull CustomTextView tvPopRuleDesc) {
    this.rootView = rootView;
    this.ivPopRuleAngle = ivPopRuleAngle;
    this.tvPopRuleDesc = tvPopRuleDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogPopRuleDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent container, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogPopRuleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the parent only supplies layout params here. Attaching happens by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.room_dialog_pop_rule_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogPopRuleDescBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. After a break it still holds the id of the first child
    // that was not found, and the exception below names exactly that view.
    missingId: {
      id = R.id.ivPopRuleAngle;
      ImageView ivPopRuleAngle = ViewBindings.findChildViewById(rootView, id);
      if (ivPopRuleAngle == null) {
        break missingId;
      }

      id = R.id.tvPopRuleDesc;
      CustomTextView tvPopRuleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopRuleDesc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new RoomDialogPopRuleDescBinding((RelativeLayout) rootView, ivPopRuleAngle,
          tvPopRuleDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
