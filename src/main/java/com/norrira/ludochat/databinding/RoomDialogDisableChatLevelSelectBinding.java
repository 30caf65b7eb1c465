/*
 * Binds the room_dialog_disable_chat_level_select layout: a ConstraintLayout root containing a
 * title, a close image, a WheelView and a confirm button inside content and operate containers.
 * inflate builds the tree, and bind looks up six children by id in declaration order, throwing and
 * naming the first one not found. The resulting binding stores all of them. The
 * clDialogContainerRoot field is the root view itself rather than a looked-up child, so it always
 * equals what getRoot returns.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.wheel.WheelView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogDisableChatLevelSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView btnDialogConfirm;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Assigned from rootView in bind and never from an id lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clDialogContainerRoot;

  @NonNull
  public final ConstraintLayout clOperateButton;

  @NonNull
  public final ImageView ivDialogX;

  @NonNull
  public final CustomStrokeTextView tvDialogTitle;

  @NonNull
  public final WheelView wheelView;

  private RoomDialogDisableChatLevelSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView btnDialogConfirm, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clDialogContainerRoot,
      @NonNull ConstraintLayout clOperateButton, @NonNull ImageView ivDialogX,
      @NonNull CustomStrokeTextView tvDialogTitle, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.btnDialogConfirm = btnDialogConfirm;
    this.clContent = clContent;
    this.clDialogContainerRoot = clDialogContainerRoot;
    this.clOperateButton = clOperateButton;
    this.ivDialogX = ivDialogX;
    this.tvDialogTitle = tvDialogTitle;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogDisableChatLevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogDisableChatLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation is detached and followed by an optional manual addView; attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.room_dialog_disable_chat_level_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogDisableChatLevelSelectBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block whose break jumps to the error path; id always carries the id of the lookup
    // that failed.
    missingId: {
      id = R.id.btnDialogConfirm;
      CustomStrokeTextView btnDialogConfirm =
          (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root view itself is the dialog container.
      ConstraintLayout clDialogContainerRoot = (ConstraintLayout) rootView;

      // The container taken from the root needs no id, so the lookup sequence goes from clContent
      // straight on to clOperateButton; a failure here reports clOperateButton.
      id = R.id.clOperateButton;
      ConstraintLayout clOperateButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOperateButton == null) {
        break missingId;
      }

      id = R.id.ivDialogX;
      ImageView ivDialogX = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogX == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      CustomStrokeTextView tvDialogTitle = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.wheelView;
      // The cast requires the wheelView element to be this WheelView class or a subclass of it.
      WheelView wheelView = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new RoomDialogDisableChatLevelSelectBinding((ConstraintLayout) rootView,
          btnDialogConfirm, clContent, clDialogContainerRoot, clOperateButton, ivDialogX,
          tvDialogTitle, wheelView);
    }
    // Resolves the failed id to its full resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
