/*
 * Maps the room_dialog_create_interview layout onto five typed child-view fields plus its
 * ConstraintLayout root. Either inflate overload creates the tree and hands it to bind, which does
 * all the lookups, so both entry points apply the same checks. bind stops at the first required id
 * it cannot find and throws a NullPointerException naming that id, so no partly filled binding is
 * ever returned.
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

public final class RoomDialogCreateInterviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView ivTop;

  /**
   * tvContent and tvTitle use CustomTextView, while tvStart uses CustomStrokeTextView, so the
   * field types differ even though all three are text views.
   */
  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomStrokeTextView tvStart;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Only bind calls this, after every view has been found, so each field is non-null for the
   * object's whole life.
   */
  private RoomDialogCreateInterviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull ImageView ivTop, @NonNull CustomTextView tvContent,
      @NonNull CustomStrokeTextView tvStart, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived layout parameters; attach getRoot()
   * elsewhere.
   */
  @NonNull
  public static RoomDialogCreateInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogCreateInterviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when
    // parent is given, and the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.room_dialog_create_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogCreateInterviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // dialogClose is checked first, so if it is absent, no later view is even looked up.
      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStart;
      CustomStrokeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new RoomDialogCreateInterviewBinding((ConstraintLayout) rootView, dialogClose, ivTop,
          tvContent, tvStart, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
