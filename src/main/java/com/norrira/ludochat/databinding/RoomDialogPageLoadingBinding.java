/*
 * Binds the layout room_dialog_page_loading, which has a ConstraintLayout root holding an SVGA
 * view and a text view. inflate inflates the layout and hands it to bind; bind finds both children
 * by ID or throws, naming the first one missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogPageLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LudoSVGAView ivRoomLoading;

  @NonNull
  public final CustomTextView tvLoading;

  private RoomDialogPageLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LudoSVGAView ivRoomLoading, @NonNull CustomTextView tvLoading) {
    this.rootView = rootView;
    this.ivRoomLoading = ivRoomLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params, but inflate returns the layout's own root only
    // because attaching is left false here.
    View root = inflater.inflate(R.layout.room_dialog_page_loading, parent, false);
    // Attaching happens only here, and a true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogPageLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    // A failed lookup leaves the block with id set to the missing ID; success returns from inside
    // the block.
    missingId: {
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

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new RoomDialogPageLoadingBinding((ConstraintLayout) rootView, ivRoomLoading,
          tvLoading);
    }
    // The thrown message names the first ID not found, in ivRoomLoading-then-tvLoading order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
