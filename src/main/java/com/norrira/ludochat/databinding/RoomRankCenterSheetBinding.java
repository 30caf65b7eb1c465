/*
 * Inflates the room_rank_center_sheet layout and keeps typed references to its ConstraintLayout
 * root and five child views: three images, a RecyclerView and a stroked title text. Both inflate
 * overloads end in bind, which finds each child by id and hands them to the private constructor,
 * so an instance exists only once every child was found. bind also accepts a view tree inflated
 * elsewhere from the same layout.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomRankCenterSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AutoMirrorImageView ivCloseBg;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final RecyclerView rvRankCenter;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private RoomRankCenterSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull AutoMirrorImageView ivCloseBg, @NonNull ImageView ivTitleBg,
      @NonNull RecyclerView rvRankCenter, @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCloseBg = ivCloseBg;
    this.ivTitleBg = ivTitleBg;
    this.rvRankCenter = rvRankCenter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRankCenterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRankCenterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView below, so
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.room_rank_center_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRankCenterSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // id, so the error names exactly the first missing child.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCloseBg;
      AutoMirrorImageView ivCloseBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBg == null) {
        break missingId;
      }

      id = R.id.ivTitleBg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.rvRankCenter;
      RecyclerView rvRankCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvRankCenter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RoomRankCenterSheetBinding((ConstraintLayout) rootView, ivBg, ivCloseBg,
          ivTitleBg, rvRankCenter, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message carries the readable id
    // name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
