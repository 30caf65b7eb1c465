/*
 * Binds the room_item_undercover_center_pk layout to typed references: a ConstraintLayout root
 * with an ImageView, a RecyclerView, a Space and a CustomStrokeChronometer beneath it. Instances
 * come only from bind, which both inflate overloads call after inflating, so each field is
 * non-null. Callers reach the child views through the public fields and the root through getRoot.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeChronometer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemUndercoverCenterPkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUndercoverCenterPK;

  @NonNull
  public final RecyclerView rvUndercoverCenterPK;

  @NonNull
  public final Space spaceUndercoverCenterPK;

  @NonNull
  public final CustomStrokeChronometer tvUndercoverCenterPKTxt;

  private RoomItemUndercoverCenterPkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUndercoverCenterPK, @NonNull RecyclerView rvUndercoverCenterPK,
      @NonNull Space spaceUndercoverCenterPK,
      @NonNull CustomStrokeChronometer tvUndercoverCenterPKTxt) {
    this.rootView = rootView;
    this.ivUndercoverCenterPK = ivUndercoverCenterPK;
    this.rvUndercoverCenterPK = rvUndercoverCenterPK;
    this.spaceUndercoverCenterPK = spaceUndercoverCenterPK;
    this.tvUndercoverCenterPKTxt = tvUndercoverCenterPKTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemUndercoverCenterPkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout parameters
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemUndercoverCenterPkBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException. The
    // inflater itself never attaches, so the view is added at most once.
    View root = inflater.inflate(R.layout.room_item_undercover_center_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemUndercoverCenterPkBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in the order ImageView, RecyclerView, Space, chronometer, and a break
    // leaves id at the first missing one. For example, if both the Space and the chronometer are
    // absent, only the Space's name is reported.
    missingId: {
      id = R.id.ivUndercoverCenterPK;
      ImageView ivUndercoverCenterPK = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUndercoverCenterPK == null) {
        break missingId;
      }

      id = R.id.rvUndercoverCenterPK;
      RecyclerView rvUndercoverCenterPK = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUndercoverCenterPK == null) {
        break missingId;
      }

      id = R.id.spaceUndercoverCenterPK;
      Space spaceUndercoverCenterPK = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceUndercoverCenterPK == null) {
        break missingId;
      }

      id = R.id.tvUndercoverCenterPKTxt;
      CustomStrokeChronometer tvUndercoverCenterPKTxt = (CustomStrokeChronometer) ViewBindings.findChildViewById(rootView, id);
      if (tvUndercoverCenterPKTxt == null) {
        break missingId;
      }

      return new RoomItemUndercoverCenterPkBinding((ConstraintLayout) rootView,
          ivUndercoverCenterPK, rvUndercoverCenterPK, spaceUndercoverCenterPK,
          tvUndercoverCenterPKTxt);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message. If the
    // id is not a known resource, this call itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
