/*
 * Gives typed, non-null access to the views of the layout view_detail_user_info_game_item. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * pass an already inflated root straight to bind. bind looks up each of the twenty-two child ids
 * in a fixed order and casts each view to its declared type. Only when all of them are found does
 * it hand them to the private constructor, so a binding object never holds a missing view. After
 * that, the public final fields and getRoot are plain reads with no further lookup.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.view.UserLeagueView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDetailUserInfoGameItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout; bind fills it by casting the root view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cslayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llRateWinTop;

  /**
   * One row container per id suffix (jackaroo, domino, ludo, snake); each suffix also has a
   * matching ...Wins and ...WinRate text view further down.
   */
  @NonNull
  public final LinearLayout llWinJackaroo;

  @NonNull
  public final LinearLayout llWinRateDomino;

  @NonNull
  public final LinearLayout llWinRateLudo;

  @NonNull
  public final LinearLayout llWinSnake;

  @NonNull
  public final CustomTextView tvDominoWinRate;

  @NonNull
  public final CustomTextView tvDominoWins;

  @NonNull
  public final CustomTextView tvJackarooWinRate;

  @NonNull
  public final CustomTextView tvJackarooWins;

  @NonNull
  public final CustomTextView tvLudoWinRate;

  @NonNull
  public final CustomTextView tvLudoWins;

  @NonNull
  public final CustomTextView tvNameTotalSession;

  @NonNull
  public final CustomTextView tvSnakeWinRate;

  @NonNull
  public final CustomTextView tvSnakeWins;

  /**
   * These two fields are StrokeTextView while the other text fields are CustomTextView, so the
   * casts in bind require the layout to declare exactly these classes (or subclasses) for these
   * ids.
   */
  @NonNull
  public final StrokeTextView tvTotalCount;

  @NonNull
  public final StrokeTextView tvWinPercent;

  @NonNull
  public final CustomTextView tvWinTitle;

  @NonNull
  public final UserLeagueView userGameInfoLeague;

  /**
   * Typed as plain View, so bind does no cast for this field or the next, and any view class the
   * layout declares for them is accepted.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLineJackaroo;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given, with no further checks.
   */
  private ViewDetailUserInfoGameItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cslayout, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llRateWinTop, @NonNull LinearLayout llWinJackaroo,
      @NonNull LinearLayout llWinRateDomino, @NonNull LinearLayout llWinRateLudo,
      @NonNull LinearLayout llWinSnake, @NonNull CustomTextView tvDominoWinRate,
      @NonNull CustomTextView tvDominoWins, @NonNull CustomTextView tvJackarooWinRate,
      @NonNull CustomTextView tvJackarooWins, @NonNull CustomTextView tvLudoWinRate,
      @NonNull CustomTextView tvLudoWins, @NonNull CustomTextView tvNameTotalSession,
      @NonNull CustomTextView tvSnakeWinRate, @NonNull CustomTextView tvSnakeWins,
      @NonNull StrokeTextView tvTotalCount, @NonNull StrokeTextView tvWinPercent,
      @NonNull CustomTextView tvWinTitle, @NonNull UserLeagueView userGameInfoLeague,
      @NonNull View viewDivider, @NonNull View viewLineJackaroo) {
    this.rootView = rootView;
    this.cslayout = cslayout;
    this.ivArrow = ivArrow;
    this.llRateWinTop = llRateWinTop;
    this.llWinJackaroo = llWinJackaroo;
    this.llWinRateDomino = llWinRateDomino;
    this.llWinRateLudo = llWinRateLudo;
    this.llWinSnake = llWinSnake;
    this.tvDominoWinRate = tvDominoWinRate;
    this.tvDominoWins = tvDominoWins;
    this.tvJackarooWinRate = tvJackarooWinRate;
    this.tvJackarooWins = tvJackarooWins;
    this.tvLudoWinRate = tvLudoWinRate;
    this.tvLudoWins = tvLudoWins;
    this.tvNameTotalSession = tvNameTotalSession;
    this.tvSnakeWinRate = tvSnakeWinRate;
    this.tvSnakeWins = tvSnakeWins;
    this.tvTotalCount = tvTotalCount;
    this.tvWinPercent = tvWinPercent;
    this.tvWinTitle = tvWinTitle;
    this.userGameInfoLeague = userGameInfoLeague;
    this.viewDivider = viewDivider;
    this.viewLineJackaroo = viewLineJackaroo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailUserInfoGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not turned into LayoutParams, and the
    // view is not attached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailUserInfoGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, which bind needs; parent is still passed so the root gets LayoutParams that fit
    // it. parent must be non-null whenever attachToParent is true, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.view_detail_user_info_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewDetailUserInfoGameItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, and only a complete set
    // reaches the return at the end of the block.
    missingId: {
      id = R.id.cslayout;
      // findChildViewById returns null when no view with this id is found under rootView; a view
      // that is found but has another class makes the cast throw ClassCastException instead of the
      // missing-view error.
      ConstraintLayout cslayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cslayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_rate_win_top;
      LinearLayout llRateWinTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRateWinTop == null) {
        break missingId;
      }

      id = R.id.ll_win_jackaroo;
      LinearLayout llWinJackaroo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWinJackaroo == null) {
        break missingId;
      }

      id = R.id.ll_win_rate_domino;
      LinearLayout llWinRateDomino = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWinRateDomino == null) {
        break missingId;
      }

      id = R.id.ll_win_rate_ludo;
      LinearLayout llWinRateLudo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWinRateLudo == null) {
        break missingId;
      }

      id = R.id.ll_win_snake;
      LinearLayout llWinSnake = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWinSnake == null) {
        break missingId;
      }

      id = R.id.tv_domino_win_rate;
      CustomTextView tvDominoWinRate = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDominoWinRate == null) {
        break missingId;
      }

      id = R.id.tv_domino_wins;
      CustomTextView tvDominoWins = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDominoWins == null) {
        break missingId;
      }

      id = R.id.tv_jackaroo_win_rate;
      CustomTextView tvJackarooWinRate = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJackarooWinRate == null) {
        break missingId;
      }

      id = R.id.tv_jackaroo_wins;
      CustomTextView tvJackarooWins = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJackarooWins == null) {
        break missingId;
      }

      id = R.id.tv_ludo_win_rate;
      CustomTextView tvLudoWinRate = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLudoWinRate == null) {
        break missingId;
      }

      id = R.id.tv_ludo_wins;
      CustomTextView tvLudoWins = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLudoWins == null) {
        break missingId;
      }

      id = R.id.tv_name_total_session;
      CustomTextView tvNameTotalSession = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameTotalSession == null) {
        break missingId;
      }

      id = R.id.tv_snake_win_rate;
      CustomTextView tvSnakeWinRate = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSnakeWinRate == null) {
        break missingId;
      }

      id = R.id.tv_snake_wins;
      CustomTextView tvSnakeWins = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSnakeWins == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      StrokeTextView tvTotalCount = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_win_percent;
      StrokeTextView tvWinPercent = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinPercent == null) {
        break missingId;
      }

      id = R.id.tv_win_title;
      CustomTextView tvWinTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinTitle == null) {
        break missingId;
      }

      id = R.id.user_game_info_league;
      UserLeagueView userGameInfoLeague = (UserLeagueView) ViewBindings.findChildViewById(rootView, id);
      if (userGameInfoLeague == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_line_jackaroo;
      View viewLineJackaroo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineJackaroo == null) {
        break missingId;
      }

      // The cast of rootView runs only after every child was found, and throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ViewDetailUserInfoGameItemBinding((RelativeLayout) rootView, cslayout, ivArrow,
          llRateWinTop, llWinJackaroo, llWinRateDomino, llWinRateLudo, llWinSnake, tvDominoWinRate,
          tvDominoWins, tvJackarooWinRate, tvJackarooWins, tvLudoWinRate, tvLudoWins,
          tvNameTotalSession, tvSnakeWinRate, tvSnakeWins, tvTotalCount, tvWinPercent, tvWinTitle,
          userGameInfoLeague, viewDivider, viewLineJackaroo);
    }
    // Reached only through a break, so id names the first view missing in lookup order. Later
    // missing views are not reported. getResourceName gives the "package:type/name" form, e.g.
    // "com.norrira.yallagames:id/iv_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
