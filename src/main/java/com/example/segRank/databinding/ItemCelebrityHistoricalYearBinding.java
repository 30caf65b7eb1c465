/*
 * Holds final references to the fifteen child views of the item_celebrity_historical_year layout,
 * plus its FrameLayout root, so callers reach each view without their own lookups. Both inflate
 * overloads end in bind, and bind is also usable on a tree inflated elsewhere. bind resolves every
 * id in a fixed order and calls the private constructor only when all of them were found. A single
 * absent child aborts construction with a NullPointerException naming that id. Each instance is
 * tied to exactly one inflated tree, because every field is assigned once and never changes.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.LoopGradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCelebrityHistoricalYearBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot; it is a
   * FrameLayout because bind casts the passed root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivFirstHead;

  @NonNull
  public final ImageView ivFrame1;

  @NonNull
  public final ImageView ivFrame1Rank;

  @NonNull
  public final ImageView ivFrame2;

  @NonNull
  public final ImageView ivFrame2Rank;

  @NonNull
  public final ImageView ivFrame3;

  @NonNull
  public final ImageView ivFrame3Rank;

  @NonNull
  public final CircleImageView ivSecondHead;

  @NonNull
  public final CircleImageView ivThridHead;

  @NonNull
  public final LoopGradientTextView stvFirstRankName;

  @NonNull
  public final StrokeTextView stvRankTitle;

  @NonNull
  public final LoopGradientTextView stvSecondRankName;

  @NonNull
  public final LoopGradientTextView stvThirdRankName;

  @NonNull
  public final View viewTimeLine;

  private ItemCelebrityHistoricalYearBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivArrow, @NonNull CircleImageView ivFirstHead,
      @NonNull ImageView ivFrame1, @NonNull ImageView ivFrame1Rank, @NonNull ImageView ivFrame2,
      @NonNull ImageView ivFrame2Rank, @NonNull ImageView ivFrame3,
      @NonNull ImageView ivFrame3Rank, @NonNull CircleImageView ivSecondHead,
      @NonNull CircleImageView ivThridHead, @NonNull LoopGradientTextView stvFirstRankName,
      @NonNull StrokeTextView stvRankTitle, @NonNull LoopGradientTextView stvSecondRankName,
      @NonNull LoopGradientTextView stvThirdRankName, @NonNull View viewTimeLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFirstHead = ivFirstHead;
    this.ivFrame1 = ivFrame1;
    this.ivFrame1Rank = ivFrame1Rank;
    this.ivFrame2 = ivFrame2;
    this.ivFrame2Rank = ivFrame2Rank;
    this.ivFrame3 = ivFrame3;
    this.ivFrame3Rank = ivFrame3Rank;
    this.ivSecondHead = ivSecondHead;
    this.ivThridHead = ivThridHead;
    this.stvFirstRankName = stvFirstRankName;
    this.stvRankTitle = stvRankTitle;
    this.stvSecondRankName = stvSecondRankName;
    this.stvThirdRankName = stvThirdRankName;
    this.viewTimeLine = viewTimeLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object that was passed to bind, for the whole life of the binding.
    return rootView;
  }

  @NonNull
  public static ItemCelebrityHistoricalYearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCelebrityHistoricalYearBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params from the XML's layout attributes.
    // Passing false makes inflate return the new root instead of the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.item_celebrity_historical_year, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCelebrityHistoricalYearBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    missingId: {
      // Ids are looked up in alphabetical order, so only the first missing one is reported. For
      // example, if iv_frame_2 and view_time_line are both absent, the message names iv_frame_2.
      id = R.id.iv_arrow;
      // The lookup is generic and takes its type from the variable. A view with this id but of
      // another type therefore throws ClassCastException here instead of yielding null.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_first_head;
      CircleImageView ivFirstHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstHead == null) {
        break missingId;
      }

      id = R.id.iv_frame_1;
      ImageView ivFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame1 == null) {
        break missingId;
      }

      id = R.id.iv_frame_1_rank;
      ImageView ivFrame1Rank = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame1Rank == null) {
        break missingId;
      }

      id = R.id.iv_frame_2;
      ImageView ivFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame2 == null) {
        break missingId;
      }

      id = R.id.iv_frame_2_rank;
      ImageView ivFrame2Rank = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame2Rank == null) {
        break missingId;
      }

      id = R.id.iv_frame_3;
      ImageView ivFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame3 == null) {
        break missingId;
      }

      id = R.id.iv_frame_3_rank;
      ImageView ivFrame3Rank = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame3Rank == null) {
        break missingId;
      }

      id = R.id.iv_second_head;
      CircleImageView ivSecondHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondHead == null) {
        break missingId;
      }

      id = R.id.iv_thrid_head;
      CircleImageView ivThridHead = ViewBindings.findChildViewById(rootView, id);
      if (ivThridHead == null) {
        break missingId;
      }

      id = R.id.stv_first_rank_name;
      LoopGradientTextView stvFirstRankName = ViewBindings.findChildViewById(rootView, id);
      if (stvFirstRankName == null) {
        break missingId;
      }

      id = R.id.stv_rank_title;
      StrokeTextView stvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvRankTitle == null) {
        break missingId;
      }

      id = R.id.stv_second_rank_name;
      LoopGradientTextView stvSecondRankName = ViewBindings.findChildViewById(rootView, id);
      if (stvSecondRankName == null) {
        break missingId;
      }

      id = R.id.stv_third_rank_name;
      LoopGradientTextView stvThirdRankName = ViewBindings.findChildViewById(rootView, id);
      if (stvThirdRankName == null) {
        break missingId;
      }

      id = R.id.view_time_line;
      View viewTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLine == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ItemCelebrityHistoricalYearBinding((FrameLayout) rootView, ivArrow, ivFirstHead,
          ivFrame1, ivFrame1Rank, ivFrame2, ivFrame2Rank, ivFrame3, ivFrame3Rank, ivSecondHead,
          ivThridHead, stvFirstRankName, stvRankTitle, stvSecondRankName, stvThirdRankName,
          viewTimeLine);
    }
    // id still holds the id of the lookup that failed. getResourceName renders it as
    // package:type/entry, e.g. com.example.segRank:id/iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and propagates out of bind and out of both inflate overloads
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
