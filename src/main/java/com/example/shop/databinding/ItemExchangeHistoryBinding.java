/*
 * Gives typed, ready-made references to the views of the item_exchange_history layout, so callers
 * do not repeat id lookups. Either inflate method builds the layout and passes its root to bind,
 * or a caller hands an already inflated root straight to bind. bind looks up nine required
 * descendants by id and stops at the first one absent. Every field is final and set once in the
 * private constructor, so a binding never changes after bind returns it.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExchangeHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDestType;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llFragments;

  @NonNull
  public final CustomTextView tvDestName;

  @NonNull
  public final StrokeTextView tvFragmentNum;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemExchangeHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDestType, @NonNull ImageView ivType, @NonNull LinearLayout llFragments,
      @NonNull CustomTextView tvDestName, @NonNull StrokeTextView tvFragmentNum,
      @NonNull CustomTextView tvName, @NonNull CustomTextView tvTime, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivDestType = ivDestType;
    this.ivType = ivType;
    this.llFragments = llFragments;
    this.tvDestName = tvDestName;
    this.tvFragmentNum = tvFragmentNum;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout attributes against, so
    // the root gets no layout params until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attachToRoot false, so the inflater can build layout params
    // for the root from it while leaving attachment to the next step. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_exchange_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. For example, if iv_arrow and iv_dest_type exist but iv_type does not, the third check
    // breaks with R.id.iv_type. When several views are absent, the order of the checks decides
    // which one is reported.
    missingId: {
      id = R.id.iv_arrow;
      // findChildViewById searches below rootView and returns null when no view carries this id.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_dest_type;
      ImageView ivDestType = ViewBindings.findChildViewById(rootView, id);
      if (ivDestType == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_fragments;
      LinearLayout llFragments = ViewBindings.findChildViewById(rootView, id);
      if (llFragments == null) {
        break missingId;
      }

      id = R.id.tv_dest_name;
      CustomTextView tvDestName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestName == null) {
        break missingId;
      }

      id = R.id.tv_fragment_num;
      StrokeTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemExchangeHistoryBinding((RelativeLayout) rootView, ivArrow, ivDestType, ivType,
          llFragments, tvDestName, tvFragmentNum, tvName, tvTime, viewDivider);
    }
    // Turns the numeric id into its full resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
