/*
 * Gives typed access to the eight child views of the room_item_room_feedback layout under a
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind. bind looks up
 * each child by id in a fixed order and throws at the first one that is absent. Otherwise it fills
 * every final field in one constructor call, so a returned binding holds no null view. The
 * instance only keeps references and runs no view logic of its own.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CheckedImageView;
import com.norrira.ludochat.view.FixEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemRoomFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixEditText etOtherFeedback;

  /**
   * A ConstraintLayout Group is found by id like any other view. Through it, the visibility of the
   * views it references can be set together.
   */
  @NonNull
  public final Group groupOther;

  @NonNull
  public final CheckedImageView ivIssueState;

  @NonNull
  public final LinearLayout llMicFeedback;

  @NonNull
  public final RecyclerView rvMicFeedback;

  @NonNull
  public final CustomTextView tvFeedback;

  @NonNull
  public final CustomTextView tvOtherNum;

  @NonNull
  public final View vDividerFeedback;

  private RoomItemRoomFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixEditText etOtherFeedback, @NonNull Group groupOther,
      @NonNull CheckedImageView ivIssueState, @NonNull LinearLayout llMicFeedback,
      @NonNull RecyclerView rvMicFeedback, @NonNull CustomTextView tvFeedback,
      @NonNull CustomTextView tvOtherNum, @NonNull View vDividerFeedback) {
    this.rootView = rootView;
    this.etOtherFeedback = etOtherFeedback;
    this.groupOther = groupOther;
    this.ivIssueState = ivIssueState;
    this.llMicFeedback = llMicFeedback;
    this.rvMicFeedback = rvMicFeedback;
    this.tvFeedback = tvFeedback;
    this.tvOtherNum = tvOtherNum;
    this.vDividerFeedback = vDividerFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemRoomFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves adding the root to a container to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRoomFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than parent. It
    // is added by hand only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.room_item_room_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRoomFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the eight checks jump straight to the shared error path. The
    // last value written to id at that moment identifies the view that could not be found.
    missingId: {
      id = R.id.etOtherFeedback;
      FixEditText etOtherFeedback = (FixEditText) ViewBindings.findChildViewById(rootView, id);
      if (etOtherFeedback == null) {
        break missingId;
      }

      id = R.id.groupOther;
      Group groupOther = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupOther == null) {
        break missingId;
      }

      id = R.id.ivIssueState;
      CheckedImageView ivIssueState = (CheckedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIssueState == null) {
        break missingId;
      }

      id = R.id.llMicFeedback;
      LinearLayout llMicFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMicFeedback == null) {
        break missingId;
      }

      id = R.id.rvMicFeedback;
      RecyclerView rvMicFeedback = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMicFeedback == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      CustomTextView tvFeedback = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvOtherNum;
      CustomTextView tvOtherNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherNum == null) {
        break missingId;
      }

      id = R.id.vDividerFeedback;
      // The divider is kept as a plain View, so no cast is applied and a view of any class
      // carrying this id is accepted.
      View vDividerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (vDividerFeedback == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here rather than the missing-view
      // error.
      return new RoomItemRoomFeedbackBinding((ConstraintLayout) rootView, etOtherFeedback, groupOther,
          ivIssueState, llMicFeedback, rvMicFeedback, tvFeedback, tvOtherNum, vDividerFeedback);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, a missing tvOtherNum gives a message ending in id/tvOtherNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
