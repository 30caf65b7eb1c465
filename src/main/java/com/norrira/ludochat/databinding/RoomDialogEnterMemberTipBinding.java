/*
 * Gives typed access to the eleven child views of the room_dialog_enter_member_tip layout, whose
 * root is a ConstraintLayout. The children mix platform layouts and images with CustomTextView and
 * StrokeTextView text views. Callers get an instance only through inflate or bind. inflate builds
 * the view tree from R.layout.room_dialog_enter_member_tip and hands it to bind, which searches
 * for each child by ID in a fixed order. bind then either throws a NullPointerException naming the
 * first absent ID or returns a binding whose references never change.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogEnterMemberTipBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogBg;

  @NonNull
  public final FrameLayout flDialogCustom;

  @NonNull
  public final ImageView ivDialogTitleReport;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llRoomOp;

  @NonNull
  public final CustomTextView tvDialogConfirm;

  @NonNull
  public final CustomTextView tvDialogContent;

  /**
   * Declared as StrokeTextView, unlike the other text fields, so the generic lookup in bind casts
   * to that type and the view with this ID must be one.
   */
  @NonNull
  public final StrokeTextView tvDialogTitle;

  @NonNull
  public final CustomTextView tvFollow;

  @NonNull
  public final CustomTextView tvUnFollow;

  private RoomDialogEnterMemberTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogBg, @NonNull FrameLayout flDialogCustom,
      @NonNull ImageView ivDialogTitleReport, @NonNull ImageView ivMore,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llRoomOp,
      @NonNull CustomTextView tvDialogConfirm, @NonNull CustomTextView tvDialogContent,
      @NonNull StrokeTextView tvDialogTitle, @NonNull CustomTextView tvFollow,
      @NonNull CustomTextView tvUnFollow) {
    this.rootView = rootView;
    this.clDialogBg = clDialogBg;
    this.flDialogCustom = flDialogCustom;
    this.ivDialogTitleReport = ivDialogTitleReport;
    this.ivMore = ivMore;
    this.llMore = llMore;
    this.llRoomOp = llRoomOp;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFollow = tvFollow;
    this.tvUnFollow = tvUnFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogEnterMemberTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that needs no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogEnterMemberTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attachToRoot false lets the inflater derive layout parameters from
    // the parent without adding the root. The explicit addView below does the attaching, and it
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.room_dialog_enter_member_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogEnterMemberTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the lookup
    // that failed. For instance, if only tvUnFollow is absent, the first ten lookups succeed, id
    // ends as R.id.tvUnFollow, and the message names that ID. If two IDs are missing, only the
    // earlier one in this order is reported.
    missingId: {
      id = R.id.clDialogBg;
      // findChildViewById searches the views below the root rather than the root itself. It
      // returns null when no view has the ID, which the check below turns into a break.
      ConstraintLayout clDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (clDialogBg == null) {
        break missingId;
      }

      id = R.id.flDialogCustom;
      FrameLayout flDialogCustom = ViewBindings.findChildViewById(rootView, id);
      if (flDialogCustom == null) {
        break missingId;
      }

      id = R.id.ivDialogTitleReport;
      ImageView ivDialogTitleReport = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTitleReport == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llRoomOp;
      LinearLayout llRoomOp = ViewBindings.findChildViewById(rootView, id);
      if (llRoomOp == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      CustomTextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogContent;
      CustomTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      StrokeTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      CustomTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvUnFollow;
      CustomTextView tvUnFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnFollow == null) {
        break missingId;
      }

      return new RoomDialogEnterMemberTipBinding((ConstraintLayout) rootView, clDialogBg,
          flDialogCustom, ivDialogTitleReport, ivMore, llMore, llRoomOp, tvDialogConfirm,
          tvDialogContent, tvDialogTitle, tvFollow, tvUnFollow);
    }
    // Resolves the failing numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
