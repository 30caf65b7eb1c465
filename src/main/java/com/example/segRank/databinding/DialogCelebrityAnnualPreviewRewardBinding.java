/*
 * Binds a reward-preview layout whose LinearLayout root holds three FrameLayout containers, a tag
 * image, a RecyclerView, three StrokeTextView labels and a line image. inflate creates the root
 * detached, adds it to the parent only when attachToParent is true, and then binds it. bind
 * resolves nine children in field order and stops at the first one not found, throwing a
 * NullPointerException that carries that view's resource name. Callers reach every child through
 * the public final fields, which the private constructor sets once.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCelebrityAnnualPreviewRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCommon;

  @NonNull
  public final FrameLayout flRank;

  @NonNull
  public final FrameLayout flSpecial;

  @NonNull
  public final ImageView ivRankSpecialTag;

  @NonNull
  public final RecyclerView rcvItemContent;

  @NonNull
  public final StrokeTextView stvCommonRankNum;

  @NonNull
  public final StrokeTextView stvSpecialRankNum;

  @NonNull
  public final StrokeTextView stvSpecialTop;

  /**
   * viewLine is typed ImageView here, while the field of the same name in ViewShareTabBinding is a
   * plain View, so this layout's view_line must be an ImageView. The typed assignment in bind
   * throws ClassCastException if it is not.
   */
  @NonNull
  public final ImageView viewLine;

  private DialogCelebrityAnnualPreviewRewardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCommon, @NonNull FrameLayout flRank, @NonNull FrameLayout flSpecial,
      @NonNull ImageView ivRankSpecialTag, @NonNull RecyclerView rcvItemContent,
      @NonNull StrokeTextView stvCommonRankNum, @NonNull StrokeTextView stvSpecialRankNum,
      @NonNull StrokeTextView stvSpecialTop, @NonNull ImageView viewLine) {
    this.rootView = rootView;
    this.flCommon = flCommon;
    this.flRank = flRank;
    this.flSpecial = flSpecial;
    this.ivRankSpecialTag = ivRankSpecialTag;
    this.rcvItemContent = rcvItemContent;
    this.stvCommonRankNum = stvCommonRankNum;
    this.stvSpecialRankNum = stvSpecialRankNum;
    this.stvSpecialTop = stvSpecialTop;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCelebrityAnnualPreviewRewardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout parameters
    // and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCelebrityAnnualPreviewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false returns the layout's own root, which bind then
    // casts to LinearLayout. Attaching here would return parent instead.
    View root = inflater.inflate(R.layout.dialog_celebrity_annual_preview_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCelebrityAnnualPreviewRewardBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups share one label, and each sets id first, so any break jumps past the return
    // with id naming the missing view. For example, a missing stv_special_top leaves id at
    // R.id.stv_special_top after the first seven lookups succeed.
    missingId: {
      id = R.id.fl_common;
      FrameLayout flCommon = ViewBindings.findChildViewById(rootView, id);
      if (flCommon == null) {
        break missingId;
      }

      id = R.id.fl_rank;
      FrameLayout flRank = ViewBindings.findChildViewById(rootView, id);
      if (flRank == null) {
        break missingId;
      }

      id = R.id.fl_special;
      FrameLayout flSpecial = ViewBindings.findChildViewById(rootView, id);
      if (flSpecial == null) {
        break missingId;
      }

      id = R.id.iv_rank_special_tag;
      ImageView ivRankSpecialTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRankSpecialTag == null) {
        break missingId;
      }

      id = R.id.rcv_item_content;
      RecyclerView rcvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvItemContent == null) {
        break missingId;
      }

      id = R.id.stv_common_rank_num;
      StrokeTextView stvCommonRankNum = ViewBindings.findChildViewById(rootView, id);
      if (stvCommonRankNum == null) {
        break missingId;
      }

      id = R.id.stv_special_rank_num;
      StrokeTextView stvSpecialRankNum = ViewBindings.findChildViewById(rootView, id);
      if (stvSpecialRankNum == null) {
        break missingId;
      }

      id = R.id.stv_special_top;
      StrokeTextView stvSpecialTop = ViewBindings.findChildViewById(rootView, id);
      if (stvSpecialTop == null) {
        break missingId;
      }

      id = R.id.view_line;
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogCelebrityAnnualPreviewRewardBinding((LinearLayout) rootView, flCommon, flRank,
          flSpecial, ivRankSpecialTag, rcvItemContent, stvCommonRankNum, stvSpecialRankNum,
          stvSpecialTop, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
