/*
 * Binds the room_dialog_disable_chat_duration_select layout, a ConstraintLayout root holding a
 * title, a close image, a WheelView for picking a value and a confirm button inside operate and
 * content containers. The inflate overloads create the tree and pass it to bind. bind resolves six
 * ids in order and throws on the first one missing; otherwise it returns a binding with all seven
 * view fields and the root set. The clDialogContainerRoot field is not looked up by id but taken
 * from the root.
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

public final class RoomDialogDisableChatDurationSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView btnDialogConfirm;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds the same object as rootView, so this field and getRoot can be used interchangeably.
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

  private RoomDialogDisableChatDurationSelectBinding(@NonNull ConstraintLayout rootView,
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
  public static RoomDialogDisableChatDurationSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogDisableChatDurationSelectBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent below,
    // and parent then must not be null.
    View root = inflater.inflate(R.layout.room_dialog_disable_chat_duration_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogDisableChatDurationSelectBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path below, with id left on the id that was tried.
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

      // Because the container comes from the root, a layout with no element of id
      // clDialogContainerRoot still binds, and the lookups go straight from clContent to
      // clOperateButton.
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
      // The cast requires the layout's wheelView element to be this WheelView class from the
      // common view package, or a subclass of it.
      WheelView wheelView = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clDialogContainerRoot. Its ConstraintLayout
      // cast already ran when the container was taken, so a root of another type fails there with
      // ClassCastException rather than here.
      return new RoomDialogDisableChatDurationSelectBinding((ConstraintLayout) rootView,
          btnDialogConfirm, clContent, clDialogContainerRoot, clOperateButton, ivDialogX,
          tvDialogTitle, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
