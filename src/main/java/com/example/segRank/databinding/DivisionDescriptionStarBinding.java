/*
 * Binds the views of the division_description_star layout to typed fields so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind directly. bind looks
 * up each of the twenty-two child views by resource ID, stops at the first one it cannot find and
 * throws, and otherwise passes all of them with the root to the private constructor. The resulting
 * object holds only final references and does not change after construction.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and set once by the constructor, so a binding reflects the view tree
 * as it was when bind ran; inflating the layout again needs a new binding.
 */
public final class DivisionDescriptionStarBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts whatever root it is given to that type before storing
   * it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoinType1;

  @NonNull
  public final ImageView ivCoinType2;

  @NonNull
  public final ImageView ivCoinType3;

  @NonNull
  public final ImageView ivCoinType4;

  @NonNull
  public final ImageView ivCollectType1;

  @NonNull
  public final ImageView ivCollectType2;

  @NonNull
  public final ImageView ivCollectType3;

  @NonNull
  public final ImageView ivCollectType4;

  @NonNull
  public final ImageView ivHeadType5;

  @NonNull
  public final ImageView ivTemp1;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final StrokeTextView tvNum1;

  @NonNull
  public final StrokeTextView tvNum2;

  @NonNull
  public final StrokeTextView tvNum3;

  @NonNull
  public final StrokeTextView tvNum4;

  @NonNull
  public final StrokeTextView tvRank1140;

  @NonNull
  public final StrokeTextView tvRankMore;

  @NonNull
  public final StrokeTextView tvStart1;

  @NonNull
  public final StrokeTextView tvStart2;

  @NonNull
  public final StrokeTextView tvStart3;

  @NonNull
  public final StrokeTextView tvStart4;

  @NonNull
  public final StrokeTextView tvStart5;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private DivisionDescriptionStarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCoinType1, @NonNull ImageView ivCoinType2,
      @NonNull ImageView ivCoinType3, @NonNull ImageView ivCoinType4,
      @NonNull ImageView ivCollectType1, @NonNull ImageView ivCollectType2,
      @NonNull ImageView ivCollectType3, @NonNull ImageView ivCollectType4,
      @NonNull ImageView ivHeadType5, @NonNull ImageView ivTemp1,
      @NonNull CustomTextView tvDescription, @NonNull StrokeTextView tvNum1,
      @NonNull StrokeTextView tvNum2, @NonNull StrokeTextView tvNum3,
      @NonNull StrokeTextView tvNum4, @NonNull StrokeTextView tvRank1140,
      @NonNull StrokeTextView tvRankMore, @NonNull StrokeTextView tvStart1,
      @NonNull StrokeTextView tvStart2, @NonNull StrokeTextView tvStart3,
      @NonNull StrokeTextView tvStart4, @NonNull StrokeTextView tvStart5) {
    this.rootView = rootView;
    this.ivCoinType1 = ivCoinType1;
    this.ivCoinType2 = ivCoinType2;
    this.ivCoinType3 = ivCoinType3;
    this.ivCoinType4 = ivCoinType4;
    this.ivCollectType1 = ivCollectType1;
    this.ivCollectType2 = ivCollectType2;
    this.ivCollectType3 = ivCollectType3;
    this.ivCollectType4 = ivCollectType4;
    this.ivHeadType5 = ivHeadType5;
    this.ivTemp1 = ivTemp1;
    this.tvDescription = tvDescription;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvRank1140 = tvRank1140;
    this.tvRankMore = tvRankMore;
    this.tvStart1 = tvStart1;
    this.tvStart2 = tvStart2;
    this.tvStart3 = tvStart3;
    this.tvStart4 = tvStart4;
    this.tvStart5 = tvStart5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DivisionDescriptionStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the LayoutInflater cannot resolve the root's layout_ attributes
    // against any container and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DivisionDescriptionStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout parameters suited to
    // parent and leaves the attach step to the code below; parent must be non-null whenever
    // attachToParent is true, because it is dereferenced there.
    View root = inflater.inflate(R.layout.division_description_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same ID checks apply however the layout was created.
    return bind(root);
  }

  @NonNull
  public static DivisionDescriptionStarBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up so that, after a break out of the block, the error
    // message can name the exact view that was not found.
    int id;
    // Each lookup below either succeeds and moves on or breaks out of this labeled block; reaching
    // the return inside it means all twenty-two views were found. For example, if tv_num_2 is
    // absent, id equals R.id.tv_num_2 at the break and the exception names that resource.
    missingId: {
      id = R.id.iv_coin_type_1;
      // findChildViewById searches the root's descendants; the cast throws ClassCastException if a
      // view with this ID exists but is not an ImageView.
      ImageView ivCoinType1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoinType1 == null) {
        break missingId;
      }

      id = R.id.iv_coin_type_2;
      ImageView ivCoinType2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoinType2 == null) {
        break missingId;
      }

      id = R.id.iv_coin_type_3;
      ImageView ivCoinType3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoinType3 == null) {
        break missingId;
      }

      id = R.id.iv_coin_type_4;
      ImageView ivCoinType4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoinType4 == null) {
        break missingId;
      }

      id = R.id.iv_collect_type_1;
      ImageView ivCollectType1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollectType1 == null) {
        break missingId;
      }

      id = R.id.iv_collect_type_2;
      ImageView ivCollectType2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollectType2 == null) {
        break missingId;
      }

      id = R.id.iv_collect_type_3;
      ImageView ivCollectType3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollectType3 == null) {
        break missingId;
      }

      id = R.id.iv_collect_type_4;
      ImageView ivCollectType4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollectType4 == null) {
        break missingId;
      }

      id = R.id.iv_head_type_5;
      ImageView ivHeadType5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadType5 == null) {
        break missingId;
      }

      id = R.id.iv_temp1;
      ImageView ivTemp1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTemp1 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      // Typed as CustomTextView, unlike the StrokeTextView entries that follow; changing this
      // view's type in the layout must be matched here and in the field.
      CustomTextView tvDescription = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      StrokeTextView tvNum1 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      StrokeTextView tvNum2 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      StrokeTextView tvNum3 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num_4;
      StrokeTextView tvNum4 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_rank_11_40;
      StrokeTextView tvRank1140 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank1140 == null) {
        break missingId;
      }

      id = R.id.tv_rank_more;
      StrokeTextView tvRankMore = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRankMore == null) {
        break missingId;
      }

      id = R.id.tv_start_1;
      StrokeTextView tvStart1 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart1 == null) {
        break missingId;
      }

      id = R.id.tv_start_2;
      StrokeTextView tvStart2 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart2 == null) {
        break missingId;
      }

      id = R.id.tv_start_3;
      StrokeTextView tvStart3 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart3 == null) {
        break missingId;
      }

      id = R.id.tv_start_4;
      StrokeTextView tvStart4 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart4 == null) {
        break missingId;
      }

      id = R.id.tv_start_5;
      StrokeTextView tvStart5 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart5 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level element is a LinearLayout; any other root
      // type makes this throw ClassCastException.
      return new DivisionDescriptionStarBinding((LinearLayout) rootView, ivCoinType1, ivCoinType2,
          ivCoinType3, ivCoinType4, ivCollectType1, ivCollectType2, ivCollectType3, ivCollectType4,
          ivHeadType5, ivTemp1, tvDescription, tvNum1, tvNum2, tvNum3, tvNum4, tvRank1140,
          tvRankMore, tvStart1, tvStart2, tvStart3, tvStart4, tvStart5);
    }
    // Turns the numeric ID kept in id back into its resource name, so the message reads as a
    // layout identifier rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
