/*
 * Binds the dialog_celebrity_car_preview layout, whose root is a RelativeLayout, to eleven typed
 * fields. Ten of them are found by id and one is the root itself. inflate inflates the layout and
 * optionally attaches it, then hands the root to bind. bind checks the ten ids in a fixed order
 * and stops at the first missing one. It either returns a fully populated, immutable binding or
 * throws naming that id.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCelebrityCarPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llLimitDay;

  /**
   * Here main_detail is a LinearLayout. If the layout gives that id another view type, the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout mainDetail;

  /**
   * Same object as rootView; bind assigns the root to it without a lookup.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ImageView staticImage;

  @NonNull
  public final StrokeTextView stvLimitDay;

  @NonNull
  public final CustomTextView tvBtn;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private DialogCelebrityCarPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivLoading, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llLimitDay, @NonNull LinearLayout mainDetail,
      @NonNull RelativeLayout rlMain, @NonNull ImageView staticImage,
      @NonNull StrokeTextView stvLimitDay, @NonNull CustomTextView tvBtn,
      @NonNull CustomTextView tvDescription, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLoading = ivLoading;
    this.ivPlay = ivPlay;
    this.llLimitDay = llLimitDay;
    this.mainDetail = mainDetail;
    this.rlMain = rlMain;
    this.staticImage = staticImage;
    this.stvLimitDay = stvLimitDay;
    this.tvBtn = tvBtn;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCelebrityCarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not tied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCelebrityCarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attachment happens through addView so bind
    // always gets the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.dialog_celebrity_car_preview, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCelebrityCarPreviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the first missing view.
    int id;
    // Breaking out of this labelled block is the only way to reach the throw. Falling through to
    // the end is impossible because the block ends in a return.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches only under the root's children. A view matched only by the
      // root's own id would not be found, and the result is null if the root is not a ViewGroup.
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_limit_day;
      LinearLayout llLimitDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLimitDay == null) {
        break missingId;
      }

      id = R.id.main_detail;
      LinearLayout mainDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainDetail == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails here with
      // ClassCastException.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.static_image;
      ImageView staticImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (staticImage == null) {
        break missingId;
      }

      id = R.id.stv_limit_day;
      StrokeTextView stvLimitDay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvLimitDay == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      CustomTextView tvBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomTextView tvDescription = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCelebrityCarPreviewBinding((RelativeLayout) rootView, ivClose, ivLoading,
          ivPlay, llLimitDay, mainDetail, rlMain, staticImage, stvLimitDay, tvBtn, tvDescription,
          tvTitle);
    }
    // Example: if the first three image views resolve but ll_limit_day does not, id is
    // R.id.ll_limit_day and the message names that resource, e.g. package:id/ll_limit_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
