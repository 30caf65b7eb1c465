/*
 * Binds user_head_view into a caller-supplied ViewGroup. The single inflate method requires a
 * parent, inflates the layout into it, and binds against that parent. bind then looks up a red-dot
 * ImageView, a HeadView and a LevelFlagView by id. A missing view throws a NullPointerException
 * naming it.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHeadViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHeadRedDot;

  @NonNull
  public final HeadView ivUserHead;

  @NonNull
  public final LevelFlagView tvLevel;

  private UserHeadViewBinding(@NonNull View rootView, @NonNull ImageView ivHeadRedDot,
      @NonNull HeadView ivUserHead, @NonNull LevelFlagView tvLevel) {
    this.rootView = rootView;
    this.ivHeadRedDot = ivHeadRedDot;
    this.ivUserHead = ivUserHead;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop null at runtime. This check throws with the message
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout to parent, so the views exist under parent before
    // bind searches it.
    inflater.inflate(R.layout.user_head_view, parent);
    // The binding's root is the caller's parent, not a view created by this layout.
    return bind(parent);
  }

  @NonNull
  public static UserHeadViewBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each lookup first records its id. If tv_level is the only missing view, the first two views
    // are found and dropped, and the error names tv_level.
    missingId: {
      id = R.id.iv_head_red_dot;
      ImageView ivHeadRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRedDot == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      HeadView ivUserHead = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_level;
      LevelFlagView tvLevel = (LevelFlagView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no root type check is made. Only the three child
      // casts can fail.
      return new UserHeadViewBinding(rootView, ivHeadRedDot, ivUserHead, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
