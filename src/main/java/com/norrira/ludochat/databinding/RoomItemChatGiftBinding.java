/*
 * Binds the room_item_chat_gift layout's views into typed final fields. The inflate overloads
 * produce the root and pass it to bind. bind looks up nine children in a fixed order and stops at
 * the first one missing, throwing with that id's resource name. Only when all are found does it
 * cast the root and build the binding through the private constructor.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.NumberFrameLayout;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemChatGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, distinct from the root, which is reached through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout giftContentLayout;

  @NonNull
  public final ImageView ivChatGift;

  @NonNull
  public final ImageView ivReturnGift;

  @NonNull
  public final ImageView ivXGift;

  /**
   * A Guideline is a layout helper view, bound here so callers can reach it like any other child.
   */
  @NonNull
  public final Guideline maxEndGuideLine;

  @NonNull
  public final CustomTextView tvPelnoVelDesc;

  /**
   * Typed as NumberFrameLayout rather than a text view, so callers work with that class's API
   * despite the field's prefix.
   */
  @NonNull
  public final NumberFrameLayout tvChatGiftNum;

  @NonNull
  public final CustomTextView tvChatGiftTarget;

  @NonNull
  public final CustomTextView tvChatPrivateGiftHint;

  private RoomItemChatGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout giftContentLayout, @NonNull ImageView ivChatGift,
      @NonNull ImageView ivReturnGift, @NonNull ImageView ivXGift,
      @NonNull Guideline maxEndGuideLine, @NonNull CustomTextView tvPelnoVelDesc,
      @NonNull NumberFrameLayout tvChatGiftNum, @NonNull CustomTextView tvChatGiftTarget,
      @NonNull CustomTextView tvChatPrivateGiftHint) {
    this.rootView = rootView;
    this.giftContentLayout = giftContentLayout;
    this.ivChatGift = ivChatGift;
    this.ivReturnGift = ivReturnGift;
    this.ivXGift = ivXGift;
    this.maxEndGuideLine = maxEndGuideLine;
    this.tvPelnoVelDesc = tvPelnoVelDesc;
    this.tvChatGiftNum = tvChatGiftNum;
    this.tvChatGiftTarget = tvChatGiftTarget;
    this.tvChatPrivateGiftHint = tvChatPrivateGiftHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate only for layout parameters; the root is attached manually, and
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static RoomItemChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_chat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatGiftBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the first id that was not found.
    int id;
    missingId: {
      id = R.id.giftContentLayout;
      // Each lookup searches the root's descendants and returns null when absent; the first null
      // breaks out and the remaining lookups never run.
      ConstraintLayout giftContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftContentLayout == null) {
        break missingId;
      }

      id = R.id.ivChatGift;
      ImageView ivChatGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChatGift == null) {
        break missingId;
      }

      // The layout id uses underscores while the field does not, so renaming the id in the layout
      // means changing this constant, not the field.
      id = R.id.iv_return_gift;
      ImageView ivReturnGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReturnGift == null) {
        break missingId;
      }

      id = R.id.ivXGift;
      ImageView ivXGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivXGift == null) {
        break missingId;
      }

      id = R.id.maxEndGuideLine;
      Guideline maxEndGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (maxEndGuideLine == null) {
        break missingId;
      }

      id = R.id.tvPelnoVelDesc;
      CustomTextView tvPelnoVelDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPelnoVelDesc == null) {
        break missingId;
      }

      id = R.id.tvChatGiftNum;
      NumberFrameLayout tvChatGiftNum = (NumberFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvChatGiftNum == null) {
        break missingId;
      }

      id = R.id.tvChatGiftTarget;
      CustomTextView tvChatGiftTarget = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatGiftTarget == null) {
        break missingId;
      }

      id = R.id.tvChatPrivateGiftHint;
      CustomTextView tvChatPrivateGiftHint = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatPrivateGiftHint == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new RoomItemChatGiftBinding((ConstraintLayout) rootView, giftContentLayout, ivChatGift,
          ivReturnGift, ivXGift, maxEndGuideLine, tvPelnoVelDesc, tvChatGiftNum, tvChatGiftTarget,
          tvChatPrivateGiftHint);
    }
    // Resolves the failed id to its full resource name so the exception names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
