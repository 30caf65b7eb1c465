/*
 * Binds room_item_like_rank, a ConstraintLayout whose root also serves as the clLikeContainer
 * field, plus an animation view and a message text found by id. inflate builds the tree and passes
 * its root to bind, which resolves the two children and returns the holder or throws naming the
 * first missing id.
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

public final class RoomItemLikeRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clLikeContainer;

  @NonNull
  public final LudoSVGAView svgaLikeAnim;

  @NonNull
  public final CustomTextView tvLikeMessage;

  private RoomItemLikeRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLikeContainer, @NonNull LudoSVGAView svgaLikeAnim,
      @NonNull CustomTextView tvLikeMessage) {
    this.rootView = rootView;
    this.clLikeContainer = clLikeContainer;
    this.svgaLikeAnim = svgaLikeAnim;
    this.tvLikeMessage = tvLikeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemLikeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemLikeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; attachToParent true adds it explicitly and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.room_item_like_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemLikeRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it cannot be missing, and only a root that is not a
      // ConstraintLayout makes this cast throw.
      ConstraintLayout clLikeContainer = (ConstraintLayout) rootView;

      // id is set just before each lookup, so a break reports svgaLikeAnim or tvLikeMessage,
      // whichever is first absent.
      id = R.id.svgaLikeAnim;
      LudoSVGAView svgaLikeAnim = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaLikeAnim == null) {
        break missingId;
      }

      id = R.id.tvLikeMessage;
      CustomTextView tvLikeMessage = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeMessage == null) {
        break missingId;
      }

      return new RoomItemLikeRankBinding((ConstraintLayout) rootView, clLikeContainer, svgaLikeAnim,
          tvLikeMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
