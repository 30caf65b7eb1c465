/*
 * Gives typed access to the four children of the room_dialog_rank layout: two arrow images, a
 * StrokeTextView and a YlViewPager under a ConstraintLayout root. Inflation and binding run
 * through inflate into bind, which checks each child in order and fails on the first missing one.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.viewpager.YlViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreLeft;

  @NonNull
  public final ImageView ivPreRight;

  @NonNull
  public final StrokeTextView tvOk;

  @NonNull
  public final YlViewPager viewPager;

  /**
   * ivPreLeft and ivPreRight share the ImageView type, so swapping them in a call compiles and
   * quietly reverses the two arrows.
   */
  private RoomDialogRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPreLeft,
      @NonNull ImageView ivPreRight, @NonNull StrokeTextView tvOk, @NonNull YlViewPager viewPager) {
    this.rootView = rootView;
    this.ivPreLeft = ivPreLeft;
    this.ivPreRight = ivPreRight;
    this.tvOk = tvOk;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, and the parent only provides layout params. With attachToParent
    // true, addView runs on parent, which then must not be null.
    View root = inflater.inflate(R.layout.room_dialog_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogRankBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup. For example, if tvOk is absent, the break happens while id equals
    // R.id.tvOk, and the message names that view.
    missingId: {
      id = R.id.ivPreLeft;
      ImageView ivPreLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPreLeft == null) {
        break missingId;
      }

      id = R.id.ivPreRight;
      ImageView ivPreRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPreRight == null) {
        break missingId;
      }

      id = R.id.tvOk;
      StrokeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.viewPager;
      YlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RoomDialogRankBinding((ConstraintLayout) rootView, ivPreLeft, ivPreRight, tvOk,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
