/*
 * Collects the views of the room_dialog_pw_ban_tips layout: a background container, two images,
 * three LinearLayouts, seven text views and a plain divider View. The inflate overloads turn the
 * layout into a view tree and hand it to bind. bind resolves all 14 children by id in declaration
 * order and throws on the first one absent. The root and its children are fixed at construction
 * and exposed through final fields and getRoot.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class RoomDialogPwBanTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogBg;

  @NonNull
  public final ImageView ivArrowMore;

  @NonNull
  public final ImageView ivDialogTitleReport;

  /**
   * One of three LinearLayout fields; the constructor and bind keep them in the order
   * llDialogContent, llMoreFeatures, llRoomOp.
   */
  @NonNull
  public final LinearLayout llDialogContent;

  @NonNull
  public final LinearLayout llMoreFeatures;

  @NonNull
  public final LinearLayout llRoomOp;

  @NonNull
  public final CustomTextView tvBanContent;

  @NonNull
  public final CustomTextView tvConfirmBtn;

  @NonNull
  public final StrokeTextView tvDialogTitle;

  @NonNull
  public final CustomTextView tvFollowPwRoom;

  @NonNull
  public final CustomTextView tvUnfollowPwRoom;

  @NonNull
  public final CustomTextView tvUnfollowUnjoinPwRoom;

  @NonNull
  public final CustomTextView tvUnjoinPwRoom;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View vDividerUnjoin;

  /**
   * Reached only from bind. Six parameters are CustomTextView, so any mix-up in argument order
   * compiles without complaint and wires the wrong text views.
   */
  private RoomDialogPwBanTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogBg, @NonNull ImageView ivArrowMore,
      @NonNull ImageView ivDialogTitleReport, @NonNull LinearLayout llDialogContent,
      @NonNull LinearLayout llMoreFeatures, @NonNull LinearLayout llRoomOp,
      @NonNull CustomTextView tvBanContent, @NonNull CustomTextView tvConfirmBtn,
      @NonNull StrokeTextView tvDialogTitle, @NonNull CustomTextView tvFollowPwRoom,
      @NonNull CustomTextView tvUnfollowPwRoom, @NonNull CustomTextView tvUnfollowUnjoinPwRoom,
      @NonNull CustomTextView tvUnjoinPwRoom, @NonNull View vDividerUnjoin) {
    this.rootView = rootView;
    this.clDialogBg = clDialogBg;
    this.ivArrowMore = ivArrowMore;
    this.ivDialogTitleReport = ivDialogTitleReport;
    this.llDialogContent = llDialogContent;
    this.llMoreFeatures = llMoreFeatures;
    this.llRoomOp = llRoomOp;
    this.tvBanContent = tvBanContent;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFollowPwRoom = tvFollowPwRoom;
    this.tvUnfollowPwRoom = tvUnfollowPwRoom;
    this.tvUnfollowUnjoinPwRoom = tvUnfollowUnjoinPwRoom;
    this.tvUnjoinPwRoom = tvUnjoinPwRoom;
    this.vDividerUnjoin = vDividerUnjoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogPwBanTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the result is a detached tree without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogPwBanTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds to parent afterwards. A true attachToParent therefore
    // requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.room_dialog_pw_ban_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogPwBanTipsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null jumps past the return to the error path. The code after this
    // block runs only on failure.
    missingId: {
      // clDialogBg is found by id under the root, unlike layouts that reuse the root as a named
      // container. It must carry its own id in the XML.
      id = R.id.clDialogBg;
      ConstraintLayout clDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (clDialogBg == null) {
        break missingId;
      }

      id = R.id.ivArrowMore;
      ImageView ivArrowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMore == null) {
        break missingId;
      }

      id = R.id.ivDialogTitleReport;
      ImageView ivDialogTitleReport = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTitleReport == null) {
        break missingId;
      }

      id = R.id.llDialogContent;
      LinearLayout llDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (llDialogContent == null) {
        break missingId;
      }

      id = R.id.llMoreFeatures;
      LinearLayout llMoreFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llMoreFeatures == null) {
        break missingId;
      }

      id = R.id.llRoomOp;
      LinearLayout llRoomOp = ViewBindings.findChildViewById(rootView, id);
      if (llRoomOp == null) {
        break missingId;
      }

      id = R.id.tvBanContent;
      CustomTextView tvBanContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBanContent == null) {
        break missingId;
      }

      id = R.id.tvConfirmBtn;
      CustomTextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      StrokeTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvFollowPwRoom;
      CustomTextView tvFollowPwRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowPwRoom == null) {
        break missingId;
      }

      id = R.id.tvUnfollowPwRoom;
      CustomTextView tvUnfollowPwRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollowPwRoom == null) {
        break missingId;
      }

      id = R.id.tvUnfollowUnjoinPwRoom;
      CustomTextView tvUnfollowUnjoinPwRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollowUnjoinPwRoom == null) {
        break missingId;
      }

      id = R.id.tvUnjoinPwRoom;
      CustomTextView tvUnjoinPwRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvUnjoinPwRoom == null) {
        break missingId;
      }

      // Last lookup. If it fails, id holds vDividerUnjoin and that is the name reported.
      id = R.id.vDividerUnjoin;
      View vDividerUnjoin = ViewBindings.findChildViewById(rootView, id);
      if (vDividerUnjoin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new RoomDialogPwBanTipsBinding((ConstraintLayout) rootView, clDialogBg, ivArrowMore,
          ivDialogTitleReport, llDialogContent, llMoreFeatures, llRoomOp, tvBanContent, tvConfirmBtn,
          tvDialogTitle, tvFollowPwRoom, tvUnfollowPwRoom, tvUnfollowUnjoinPwRoom, tvUnjoinPwRoom,
          vDividerUnjoin);
    }
    // Turns the numeric id of the first missing view into its package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
