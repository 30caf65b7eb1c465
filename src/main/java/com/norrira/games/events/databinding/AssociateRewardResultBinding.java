/*
 * Binds the associate_reward_result layout, a LinearLayout holding five icon ImageViews and five
 * CustomTextView value fields. Either inflate overload creates the view tree and passes it to
 * bind, which looks up each child by id in declaration order and constructs the binding only once
 * all ten are found. The first id not found is turned into its resource name and reported through
 * a NullPointerException, so a binding instance always carries non-null references to every view.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

public final class AssociateRewardResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final CustomTextView tvValueFirst;

  @NonNull
  public final CustomTextView tvValueSecond;

  @NonNull
  public final CustomTextView tvValueThird;

  @NonNull
  public final CustomTextView tvValueTotal;

  @NonNull
  public final CustomTextView tvValueWins;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private AssociateRewardResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4,
      @NonNull ImageView ivIcon5, @NonNull CustomTextView tvValueFirst,
      @NonNull CustomTextView tvValueSecond, @NonNull CustomTextView tvValueThird,
      @NonNull CustomTextView tvValueTotal, @NonNull CustomTextView tvValueWins) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.tvValueFirst = tvValueFirst;
    this.tvValueSecond = tvValueSecond;
    this.tvValueThird = tvValueThird;
    this.tvValueTotal = tvValueTotal;
    this.tvValueWins = tvValueWins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssociateRewardResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for the root, so the
    // XML root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociateRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.associate_reward_result, parent, false);
    // attachToParent true requires a non-null parent; the single-argument inflate passes false, so
    // it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociateRewardResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.iv_icon_1;
      // findChildViewById searches within rootView's children, so a view elsewhere in the window
      // with the same id is not picked up.
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_icon_5;
      ImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.tv_value_first;
      CustomTextView tvValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFirst == null) {
        break missingId;
      }

      id = R.id.tv_value_second;
      CustomTextView tvValueSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSecond == null) {
        break missingId;
      }

      id = R.id.tv_value_third;
      CustomTextView tvValueThird = ViewBindings.findChildViewById(rootView, id);
      if (tvValueThird == null) {
        break missingId;
      }

      id = R.id.tv_value_total;
      CustomTextView tvValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotal == null) {
        break missingId;
      }

      id = R.id.tv_value_wins;
      CustomTextView tvValueWins = ViewBindings.findChildViewById(rootView, id);
      if (tvValueWins == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast assumes the layout's top view is a
      // LinearLayout.
      return new AssociateRewardResultBinding((LinearLayout) rootView, ivIcon1, ivIcon2, ivIcon3,
          ivIcon4, ivIcon5, tvValueFirst, tvValueSecond, tvValueThird, tvValueTotal, tvValueWins);
    }
    // Example: if iv_icon_1 and iv_icon_2 are found but iv_icon_3 is absent, id still holds
    // R.id.iv_icon_3, so the message names iv_icon_3 even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
