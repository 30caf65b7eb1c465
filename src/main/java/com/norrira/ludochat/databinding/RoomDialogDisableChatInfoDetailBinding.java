/*
 * Wraps the room_dialog_disable_chat_info_detail layout, a ConstraintLayout root with a stroked
 * title, a close image, an info text and a confirm button grouped under content and operate
 * containers. Both inflate overloads end in bind, which checks six ids in a fixed order and throws
 * on the first absent one, so a returned binding has every field set. There is no separate field
 * for the root container; it is reached only through getRoot.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogDisableChatInfoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The confirm button and the title are CustomStrokeTextView from the ludochat view package,
   * while the info text is CustomTextView from the common package; bind casts each one to exactly
   * these types.
   */
  @NonNull
  public final CustomStrokeTextView btnDialogConfirm;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clOperateButton;

  @NonNull
  public final ImageView ivDialogX;

  @NonNull
  public final CustomStrokeTextView tvDialogTitle;

  @NonNull
  public final CustomTextView tvDisableChatInfo;

  private RoomDialogDisableChatInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView btnDialogConfirm, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clOperateButton, @NonNull ImageView ivDialogX,
      @NonNull CustomStrokeTextView tvDialogTitle, @NonNull CustomTextView tvDisableChatInfo) {
    this.rootView = rootView;
    this.btnDialogConfirm = btnDialogConfirm;
    this.clContent = clContent;
    this.clOperateButton = clOperateButton;
    this.ivDialogX = ivDialogX;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDisableChatInfo = tvDisableChatInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogDisableChatInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogDisableChatInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the manual addView below does so when requested, so a
    // null parent is only valid with attachToParent false.
    View root = inflater.inflate(R.layout.room_dialog_disable_chat_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogDisableChatInfoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks to the shared error path, which reads the last
    // assigned id. For instance, a layout lacking tvDisableChatInfo produces a message naming
    // tvDisableChatInfo, and only after the five earlier views were found.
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

      id = R.id.tvDisableChatInfo;
      CustomTextView tvDisableChatInfo = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisableChatInfo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException here, after all six children were found.
      return new RoomDialogDisableChatInfoDetailBinding((ConstraintLayout) rootView,
          btnDialogConfirm, clContent, clOperateButton, ivDialogX, tvDialogTitle,
          tvDisableChatInfo);
    }
    // The error is raised as a NullPointerException whose message is the fixed prefix followed by
    // the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
