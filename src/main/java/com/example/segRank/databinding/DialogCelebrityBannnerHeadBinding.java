/*
 * Holds typed, non-null references to the views of the dialog_celebrity_bannner_head layout, whose
 * root is a RelativeLayout. Callers either use an inflate overload, which always ends in bind, or
 * pass an already inflated view straight to bind. bind looks up each required child by id under
 * the root and throws before any instance exists if one is absent, so every field of a returned
 * binding is filled. The fields are final and set once by the private constructor.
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
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCelebrityBannnerHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LudoSVGAView ivDecor;

  @NonNull
  public final LinearLayout llLimitDay;

  @NonNull
  public final RelativeLayout mainDetail;

  /**
   * Not looked up by id: bind gives it the root view itself, so it and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final StrokeTextView stvLimitDay;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view.
   */
  private DialogCelebrityBannnerHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull LudoSVGAView ivDecor,
      @NonNull LinearLayout llLimitDay, @NonNull RelativeLayout mainDetail,
      @NonNull RelativeLayout rlMain, @NonNull StrokeTextView stvLimitDay,
      @NonNull CustomTextView tvDescription, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivDecor = ivDecor;
    this.llLimitDay = llLimitDay;
    this.mainDetail = mainDetail;
    this.rlMain = rlMain;
    this.stvLimitDay = stvLimitDay;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCelebrityBannnerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCelebrityBannnerHeadBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root gets layout
    // params for that container. Attaching is then done by addView below, so bind receives the
    // same root either way.
    View root = inflater.inflate(R.layout.dialog_celebrity_bannner_head, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCelebrityBannnerHeadBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed. Only a full run of lookups reaches the return.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_decor;
      LudoSVGAView ivDecor = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivDecor == null) {
        break missingId;
      }

      id = R.id.ll_limit_day;
      LinearLayout llLimitDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLimitDay == null) {
        break missingId;
      }

      id = R.id.main_detail;
      RelativeLayout mainDetail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainDetail == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a RelativeLayout fails here with
      // ClassCastException rather than the missing-view message.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.stv_limit_day;
      StrokeTextView stvLimitDay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvLimitDay == null) {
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

      return new DialogCelebrityBannnerHeadBinding((RelativeLayout) rootView, ivBg, ivDecor,
          llLimitDay, mainDetail, rlMain, stvLimitDay, tvDescription, tvTitle);
    }
    // Example: if iv_bg and iv_decor are found but ll_limit_day is not, id is R.id.ll_limit_day
    // and the message ends with its resource name in package:id/ll_limit_day form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
