/*
 * Binds the league_view layout by inflating its views straight into a caller-supplied parent,
 * which then acts as the binding's root. bind finds four required children under that parent and
 * keeps them in final fields. Only this two-argument inflate is offered, and it always attaches.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LeagueViewBinding implements ViewBinding {
  /**
   * Typed as View because bind accepts any View, which here is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSeg;

  @NonNull
  public final ImageView ivStars;

  @NonNull
  public final LinearLayout llStarNum;

  @NonNull
  public final StrokeTextView tvStarsNum;

  private LeagueViewBinding(@NonNull View rootView, @NonNull ImageView ivSeg,
      @NonNull ImageView ivStars, @NonNull LinearLayout llStarNum,
      @NonNull StrokeTextView tvStarsNum) {
    this.rootView = rootView;
    this.ivSeg = ivSeg;
    this.ivStars = ivStars;
    this.llStarNum = llStarNum;
    this.tvStarsNum = tvStarsNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks at run time despite @NonNull, since that annotation is not enforced. A null parent is
    // rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind is handed parent itself
    // and searches its children, including the ones just added.
    inflater.inflate(R.layout.league_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LeagueViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_seg;
      ImageView ivSeg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSeg == null) {
        break missingId;
      }

      id = R.id.iv_stars;
      ImageView ivStars = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStars == null) {
        break missingId;
      }

      id = R.id.ll_star_num;
      LinearLayout llStarNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStarNum == null) {
        break missingId;
      }

      id = R.id.tv_stars_num;
      StrokeTextView tvStarsNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStarsNum == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type works as the root here.
      return new LeagueViewBinding(rootView, ivSeg, ivStars, llStarNum, tvStarsNum);
    }
    // Example: if parent lacks tv_stars_num after inflation, the first three lookups pass, id ends
    // as R.id.tv_stars_num, and that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
