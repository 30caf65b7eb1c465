/*
 * Binds the room_dialog_template_style_operate layout: a ConstraintLayout root holding a title, a
 * close icon, a content body, a FrameLayout slot, a Barrier and two CustomStrokeTextView buttons.
 * inflate builds the tree and passes it to bind. bind resolves each child by ID in field order and
 * throws a NullPointerException naming the first one absent. The root itself also serves as
 * clDialogContainer, so that field and getRoot return the same object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

public final class RoomDialogTemplateStyleOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView btnNegative;

  @NonNull
  public final CustomStrokeTextView btnPositive;

  @NonNull
  public final ConstraintLayout clContentBody;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout clDialogContainer;

  @NonNull
  public final FrameLayout flContentOperate;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final CustomStrokeTextView tvDialogTitle;

  private RoomDialogTemplateStyleOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView btnNegative, @NonNull CustomStrokeTextView btnPositive,
      @NonNull ConstraintLayout clContentBody, @NonNull ConstraintLayout clDialogContainer,
      @NonNull FrameLayout flContentOperate, @NonNull ImageView ivDialogClose,
      @NonNull Barrier topBarrier, @NonNull CustomStrokeTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clContentBody = clContentBody;
    this.clDialogContainer = clDialogContainer;
    this.flContentOperate = flContentOperate;
    this.ivDialogClose = ivDialogClose;
    this.topBarrier = topBarrier;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogTemplateStyleOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogTemplateStyleOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent's layout params; adding to parent
    // happens below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.room_dialog_template_style_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogTemplateStyleOperateBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the ID that failed. For example, if btnNegative and btnPositive are
    // found but clContentBody is not, id is R.id.clContentBody and the message names that entry,
    // with no later view searched.
    missingId: {
      id = R.id.btnNegative;
      CustomStrokeTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      CustomStrokeTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.clContentBody;
      ConstraintLayout clContentBody = ViewBindings.findChildViewById(rootView, id);
      if (clContentBody == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the container is taken by casting the root
      // directly; this step sets no id and cannot take the missing-view path.
      ConstraintLayout clDialogContainer = (ConstraintLayout) rootView;

      id = R.id.flContentOperate;
      FrameLayout flContentOperate = ViewBindings.findChildViewById(rootView, id);
      if (flContentOperate == null) {
        break missingId;
      }

      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      // The Barrier is a required child like the others; its absence fails the bind just as a
      // missing button would.
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      CustomStrokeTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since several share a type, a swap
      // would still compile but bind the wrong view.
      return new RoomDialogTemplateStyleOperateBinding((ConstraintLayout) rootView, btnNegative, btnPositive, clContentBody, clDialogContainer, flContentOperate, ivDialogClose, topBarrier, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
