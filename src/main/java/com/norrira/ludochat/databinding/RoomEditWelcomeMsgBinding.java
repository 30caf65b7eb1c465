/*
 * Holds typed references to the ViewStub, the FixEditText and the two CustomTextViews of
 * room_edit_welcome_msg under a ConstraintLayout root. inflate produces the view tree and hands
 * its root to bind. bind requires all four IDs and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomEditWelcomeMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the stub itself. ViewStub.inflate removes the stub from the tree, so bind must run
   * before the stub is inflated for bottom_view to be found as a ViewStub.
   */
  @NonNull
  public final ViewStub bottomView;

  @NonNull
  public final FixEditText etMsg;

  @NonNull
  public final CustomTextView tvNum;

  @NonNull
  public final CustomTextView tvTimeTip;

  private RoomEditWelcomeMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub bottomView, @NonNull FixEditText etMsg, @NonNull CustomTextView tvNum,
      @NonNull CustomTextView tvTimeTip) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.etMsg = etMsg;
    this.tvNum = tvNum;
    this.tvTimeTip = tvTimeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomEditWelcomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomEditWelcomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView below does it instead, so the result is the layout root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.room_edit_welcome_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomEditWelcomeMsgBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is bottom_view, et_msg, tv_num, tv_time_tip. If only tv_time_tip is absent,
    // the first three succeed, id ends as R.id.tv_time_tip and the message names it.
    missingId: {
      id = R.id.bottom_view;
      ViewStub bottomView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.et_msg;
      FixEditText etMsg = (FixEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      CustomTextView tvNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      CustomTextView tvTimeTip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      return new RoomEditWelcomeMsgBinding((ConstraintLayout) rootView, bottomView, etMsg, tvNum,
          tvTimeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
