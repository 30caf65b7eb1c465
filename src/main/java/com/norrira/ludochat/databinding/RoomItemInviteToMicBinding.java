/*
 * Holds typed references to the child views of room_item_invite_to_mic, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands its root to bind. bind resolves each
 * child by id in a fixed order and either returns a fully populated holder or throws. The fields
 * are final and set once by the private constructor, so the references never change for the life
 * of the binding.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.IdentityImageView;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.SexImageView;
import com.norrira.ludochat.view.VipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemInviteToMicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHeadFrame;

  @NonNull
  public final HeadView headFrame;

  @NonNull
  public final IdentityImageView identity;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final SexImageView ivSex;

  @NonNull
  public final LudoSVGAView royalView;

  @NonNull
  public final LoopSyncStrokeDirectionGradientTextView tvName;

  @NonNull
  public final VipView vipView;

  /**
   * Receives views that have already been resolved; being private, it is reached only through
   * bind.
   */
  private RoomItemInviteToMicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeadFrame, @NonNull HeadView headFrame,
      @NonNull IdentityImageView identity, @NonNull RoundImageView ivHeader,
      @NonNull ImageView ivInvite, @NonNull SexImageView ivSex, @NonNull LudoSVGAView royalView,
      @NonNull LoopSyncStrokeDirectionGradientTextView tvName, @NonNull VipView vipView) {
    this.rootView = rootView;
    this.flHeadFrame = flHeadFrame;
    this.headFrame = headFrame;
    this.identity = identity;
    this.ivHeader = ivHeader;
    this.ivInvite = ivInvite;
    this.ivSex = ivSex;
    this.royalView = royalView;
    this.tvName = tvName;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemInviteToMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemInviteToMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while false stops the inflater attaching it,
    // so the returned View is the ConstraintLayout root; attachToParent true then adds it
    // explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.room_item_invite_to_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemInviteToMicBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a break out of the labeled block reports exactly
    // the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order, and if several views are missing only the first in this order
      // is named; for example, a layout lacking both headFrame and tvName fails on headFrame.
      id = R.id.flHeadFrame;
      FrameLayout flHeadFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHeadFrame == null) {
        break missingId;
      }

      id = R.id.headFrame;
      HeadView headFrame = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (headFrame == null) {
        break missingId;
      }

      id = R.id.identity;
      IdentityImageView identity = (IdentityImageView) ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RoundImageView ivHeader = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ivSex;
      SexImageView ivSex = (SexImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.royalView;
      LudoSVGAView royalView = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (royalView == null) {
        break missingId;
      }

      id = R.id.tvName;
      // Each cast assumes the layout declares that exact view class; a different type at this id
      // throws ClassCastException rather than the missing-view error.
      LoopSyncStrokeDirectionGradientTextView tvName =
          (LoopSyncStrokeDirectionGradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vipView;
      VipView vipView = (VipView) ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      return new RoomItemInviteToMicBinding((ConstraintLayout) rootView, flHeadFrame, headFrame,
          identity, ivHeader, ivInvite, ivSex, royalView, tvName, vipView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message, and the NullPointerException keeps callers from receiving a half-built
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
