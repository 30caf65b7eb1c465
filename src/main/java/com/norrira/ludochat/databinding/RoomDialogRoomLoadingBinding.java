/*
 * Binds the room_dialog_room_loading layout, whose ConstraintLayout root contains an ImageView, a
 * LudoSVGAView and a CustomTextView. inflate creates the tree and hands it to bind. bind resolves
 * ivLoading, ivRoomLoading and tvLoading in that order and throws on the first one missing.
 * clListLoading is the root itself, so it and getRoot() refer to the same view.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogRoomLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clListLoading;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LudoSVGAView ivRoomLoading;

  @NonNull
  public final CustomTextView tvLoading;

  private RoomDialogRoomLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListLoading, @NonNull ImageView ivLoading,
      @NonNull LudoSVGAView ivRoomLoading, @NonNull CustomTextView tvLoading) {
    this.rootView = rootView;
    this.clListLoading = clListLoading;
    this.ivLoading = ivLoading;
    this.ivRoomLoading = ivRoomLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogRoomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogRoomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so the returned root is always the
    // layout's own ConstraintLayout. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.room_dialog_room_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogRoomLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any id is checked.
      ConstraintLayout clListLoading = (ConstraintLayout) rootView;

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivRoomLoading;
      LudoSVGAView ivRoomLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLoading == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      CustomTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new RoomDialogRoomLoadingBinding((ConstraintLayout) rootView, clListLoading, ivLoading,
          ivRoomLoading, tvLoading);
    }
    // Reached only through a break, when id still holds the failed lookup. For example, it holds
    // R.id.tvLoading when the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
