/*
 * Holds the two children of the popup_celebrity_reward_year_list layout, a RelativeLayout and a
 * stroke text view, under a LinearLayout root, as final fields. The inflate overloads inflate the
 * layout and pass the result to bind. bind looks up both children by id in order and throws
 * NullPointerException naming the first one it does not find.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupCelebrityRewardYearListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCurrentYear;

  @NonNull
  public final StrokeTextView tvCurrentYear;

  /**
   * Private, so the only way to get an instance is bind, after both children are found.
   */
  private PopupCelebrityRewardYearListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCurrentYear, @NonNull StrokeTextView tvCurrentYear) {
    this.rootView = rootView;
    this.rlCurrentYear = rlCurrentYear;
    this.tvCurrentYear = tvCurrentYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCelebrityRewardYearListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCelebrityRewardYearListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so the binding wraps the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.popup_celebrity_reward_year_list, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCelebrityRewardYearListBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // rl_current_year is checked first, so if both views are absent the message names it and not
      // tv_current_year.
      id = R.id.rl_current_year;
      RelativeLayout rlCurrentYear = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentYear == null) {
        break missingId;
      }

      id = R.id.tv_current_year;
      StrokeTextView tvCurrentYear = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentYear == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new PopupCelebrityRewardYearListBinding((LinearLayout) rootView, rlCurrentYear,
          tvCurrentYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
