/*
 * Binds the room_enter_password_layout tree to typed final fields. The tree is a FrameLayout root
 * holding an EditText, seven image views, five LinearLayout containers, six CustomTextView labels
 * and one plain View. Both inflate paths end in bind, which looks up all twenty-one children in
 * declaration order and constructs the binding only when every lookup has returned a view. A
 * missing ID stops the scan at that point and raises a NullPointerException naming the resource,
 * so callers never get a partly filled binding. Fields are set once in the constructor and never
 * changed.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomEnterPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etEnterPassword;

  /**
   * A second FrameLayout found by ID inside the root. It is a separate object from rootView,
   * because the child lookup never returns the root itself.
   */
  @NonNull
  public final FrameLayout flGeneralDialog;

  @NonNull
  public final ImageView ivArrowMore;

  @NonNull
  public final ImageView ivDialogTitleReport;

  @NonNull
  public final ImageView ivDialogX;

  /**
   * ivPw1 through ivPw4 are separate fields, resolved in numeric order in bind. No array holds
   * them, so code that treats them as a sequence must index them itself.
   */
  @NonNull
  public final ImageView ivPw1;

  @NonNull
  public final ImageView ivPw2;

  @NonNull
  public final ImageView ivPw3;

  @NonNull
  public final ImageView ivPw4;

  @NonNull
  public final LinearLayout llDialogBody;

  @NonNull
  public final LinearLayout llEnterPassword;

  @NonNull
  public final LinearLayout llMoreFeatures;

  @NonNull
  public final LinearLayout llRoomOp;

  @NonNull
  public final LinearLayout llWrongPw;

  @NonNull
  public final CustomTextView tvConformEnterPassword;

  @NonNull
  public final CustomTextView tvDialogTitle;

  @NonNull
  public final CustomTextView tvFollowPwRoom;

  @NonNull
  public final CustomTextView tvUnfollowPwRoom;

  @NonNull
  public final CustomTextView tvUnfollowUnjoinPwRoom;

  @NonNull
  public final CustomTextView tvUnjoinPwRoom;

  /**
   * Typed as a plain View, so bind accepts any widget class that carries this ID.
   */
  @NonNull
  public final View vDividerUnjoin;

  /**
   * Private, so an instance can only come from bind, which makes sure every argument is non-null
   * before calling it.
   */
  private RoomEnterPasswordLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etEnterPassword, @NonNull FrameLayout flGeneralDialog,
      @NonNull ImageView ivArrowMore, @NonNull ImageView ivDialogTitleReport,
      @NonNull ImageView ivDialogX, @NonNull ImageView ivPw1, @NonNull ImageView ivPw2,
      @NonNull ImageView ivPw3, @NonNull ImageView ivPw4, @NonNull LinearLayout llDialogBody,
      @NonNull LinearLayout llEnterPassword, @NonNull LinearLayout llMoreFeatures,
      @NonNull LinearLayout llRoomOp, @NonNull LinearLayout llWrongPw,
      @NonNull CustomTextView tvConformEnterPassword, @NonNull CustomTextView tvDialogTitle,
      @NonNull CustomTextView tvFollowPwRoom, @NonNull CustomTextView tvUnfollowPwRoom,
      @NonNull CustomTextView tvUnfollowUnjoinPwRoom, @NonNull CustomTextView tvUnjoinPwRoom,
      @NonNull View vDividerUnjoin) {
    this.rootView = rootView;
    this.etEnterPassword = etEnterPassword;
    this.flGeneralDialog = flGeneralDialog;
    this.ivArrowMore = ivArrowMore;
    this.ivDialogTitleReport = ivDialogTitleReport;
    this.ivDialogX = ivDialogX;
    this.ivPw1 = ivPw1;
    this.ivPw2 = ivPw2;
    this.ivPw3 = ivPw3;
    this.ivPw4 = ivPw4;
    this.llDialogBody = llDialogBody;
    this.llEnterPassword = llEnterPassword;
    this.llMoreFeatures = llMoreFeatures;
    this.llRoomOp = llRoomOp;
    this.llWrongPw = llWrongPw;
    this.tvConformEnterPassword = tvConformEnterPassword;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFollowPwRoom = tvFollowPwRoom;
    this.tvUnfollowPwRoom = tvUnfollowPwRoom;
    this.tvUnfollowUnjoinPwRoom = tvUnfollowUnjoinPwRoom;
    this.tvUnjoinPwRoom = tvUnjoinPwRoom;
    this.vDividerUnjoin = vDividerUnjoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomEnterPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a detached tree; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomEnterPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params during inflation. The addView below
    // does the real attaching and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.room_enter_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomEnterPasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a break,
    // skipping construction.
    missingId: {
      id = R.id.et_enter_password;
      // findChildViewById searches the root's descendants and returns null, rather than throwing,
      // when the ID is absent. The null check turns that into a break.
      EditText etEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPassword == null) {
        break missingId;
      }

      id = R.id.fl_general_dialog;
      FrameLayout flGeneralDialog = ViewBindings.findChildViewById(rootView, id);
      if (flGeneralDialog == null) {
        break missingId;
      }

      id = R.id.iv_arrow_more;
      ImageView ivArrowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMore == null) {
        break missingId;
      }

      id = R.id.ivDialogTitleReport;
      ImageView ivDialogTitleReport = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTitleReport == null) {
        break missingId;
      }

      id = R.id.iv_dialog_x;
      ImageView ivDialogX = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogX == null) {
        break missingId;
      }

      // Example: if the layout lacks iv_pw3, id is set to R.id.iv_pw3 and the lookup returns null.
      // The break then reports iv_pw3, even though iv_pw1 and iv_pw2 were already found.
      id = R.id.iv_pw1;
      ImageView ivPw1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPw1 == null) {
        break missingId;
      }

      id = R.id.iv_pw2;
      ImageView ivPw2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPw2 == null) {
        break missingId;
      }

      id = R.id.iv_pw3;
      ImageView ivPw3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPw3 == null) {
        break missingId;
      }

      id = R.id.iv_pw4;
      ImageView ivPw4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPw4 == null) {
        break missingId;
      }

      id = R.id.ll_dialog_body;
      LinearLayout llDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (llDialogBody == null) {
        break missingId;
      }

      id = R.id.ll_enter_password;
      LinearLayout llEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (llEnterPassword == null) {
        break missingId;
      }

      id = R.id.ll_more_features;
      LinearLayout llMoreFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llMoreFeatures == null) {
        break missingId;
      }

      id = R.id.ll_room_op;
      LinearLayout llRoomOp = ViewBindings.findChildViewById(rootView, id);
      if (llRoomOp == null) {
        break missingId;
      }

      id = R.id.ll_wrong_pw;
      LinearLayout llWrongPw = ViewBindings.findChildViewById(rootView, id);
      if (llWrongPw == null) {
        break missingId;
      }

      id = R.id.tv_conform_enter_password;
      CustomTextView tvConformEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConformEnterPassword == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      CustomTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow_pw_room;
      CustomTextView tvFollowPwRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowPwRoom == null) {
        break missingId;
      }

      id = R.id.tv_unfollow_pw_room;
      CustomTextView tvUnfollowPwRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollowPwRoom == null) {
        break missingId;
      }

      id = R.id.tv_unfollow_unjoin_pw_room;
      CustomTextView tvUnfollowUnjoinPwRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollowUnjoinPwRoom == null) {
        break missingId;
      }

      id = R.id.tv_unjoin_pw_room;
      CustomTextView tvUnjoinPwRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvUnjoinPwRoom == null) {
        break missingId;
      }

      id = R.id.v_divider_unjoin;
      // Last lookup in the chain; control reaches the constructor only after it succeeds.
      View vDividerUnjoin = ViewBindings.findChildViewById(rootView, id);
      if (vDividerUnjoin == null) {
        break missingId;
      }

      // The cast assumes the bound view is a FrameLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new RoomEnterPasswordLayoutBinding((FrameLayout) rootView, etEnterPassword,
          flGeneralDialog, ivArrowMore, ivDialogTitleReport, ivDialogX, ivPw1, ivPw2, ivPw3, ivPw4,
          llDialogBody, llEnterPassword, llMoreFeatures, llRoomOp, llWrongPw, tvConformEnterPassword,
          tvDialogTitle, tvFollowPwRoom, tvUnfollowPwRoom, tvUnfollowUnjoinPwRoom, tvUnjoinPwRoom,
          vDividerUnjoin);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
