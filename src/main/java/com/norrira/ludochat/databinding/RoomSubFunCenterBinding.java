/*
 * Binds the room_sub_fun_center views, two ImageViews and two CustomTextViews under a
 * ConstraintLayout root, to public fields. inflate builds the tree and hands its root to bind.
 * bind looks up the four children in order and returns a binding only if each one is found;
 * otherwise it throws with the name of the first absent id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSubFunCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivDiamonds;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPrice;

  private RoomSubFunCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivDiamonds, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvPrice) {
    this.rootView = rootView;
    this.img = img;
    this.ivDiamonds = ivDiamonds;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSubFunCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached, with layout params that are not built for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSubFunCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params, and adding to it happens separately; asking to
    // attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.room_sub_fun_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSubFunCenterBinding bind(@NonNull View rootView) {
    // Look up each child; the first one missing leaves the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only after img is found. If iv_diamonds is absent, id holds R.id.iv_diamonds, so
      // the error names it and tv_name and tv_price are never checked.
      id = R.id.iv_diamonds;
      ImageView ivDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here rather
      // than the missing-view error.
      return new RoomSubFunCenterBinding((ConstraintLayout) rootView, img, ivDiamonds, tvName,
          tvPrice);
    }
    // The int id is converted to its full resource name so that the exception message identifies
    // the absent view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
