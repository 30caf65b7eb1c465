/*
 * Wraps the eight named children of item_celebrity_record, whose root is a RelativeLayout, in
 * final typed fields. inflate inflates the layout, may attach it to a parent, and always finishes
 * in bind. bind looks up each id in order and returns a binding only when every one was found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCelebrityRecordBinding implements ViewBinding {
  /**
   * Private root exposed by getRoot, typed by the RelativeLayout cast performed in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final StrokeTextView tvDate;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final StrokeTextView tvRank;

  @NonNull
  public final StrokeTextView tvRankTitle;

  @NonNull
  public final StrokeTextView tvScore;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Reachable only through bind, once all eight children were found, so every field is non-null.
   */
  private ItemCelebrityRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull StrokeTextView tvDate, @NonNull CustomTextView tvDescription,
      @NonNull StrokeTextView tvRank, @NonNull StrokeTextView tvRankTitle,
      @NonNull StrokeTextView tvScore, @NonNull CustomTextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvRank = tvRank;
    this.tvRankTitle = tvRankTitle;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCelebrityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCelebrityRecordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. With attachToRoot false, inflate returns the record's
    // root, which bind needs.
    View root = inflater.inflate(R.layout.item_celebrity_record, parent, false);
    // A true flag with a null parent would fail at addView, so callers must pair true with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCelebrityRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    missingId: {
      // Ids are checked alphabetically. If iv_icon is absent, no later lookup runs and the error
      // names iv_icon even when other views are also missing.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      StrokeTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      StrokeTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      StrokeTextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      StrokeTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ItemCelebrityRecordBinding((RelativeLayout) rootView, ivIcon, tvDate, tvDescription,
          tvRank, tvRankTitle, tvScore, tvTitle, viewBg);
    }
    // id still holds the failing lookup's id, rendered as package:type/entry, e.g.
    // com.example.segRank:id/view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
