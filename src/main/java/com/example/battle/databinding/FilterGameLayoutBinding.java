/*
 * Binds the game filter layout, whose root is a RelativeLayout, to fields for the search button
 * and the mode rows. The inflate overloads create the view and hand it to bind. bind looks up
 * eight required children by id in a fixed order, then reuses the root as rlMain and builds the
 * binding. The first child that is not found stops binding with a NullPointerException naming its
 * resource.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterGameLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnSearch;

  @NonNull
  public final LinearLayout llCoinMode;

  @NonNull
  public final LinearLayout llDominoMode;

  @NonNull
  public final LinearLayout llGameMode;

  @NonNull
  public final LinearLayout llLudoMode;

  @NonNull
  public final LinearLayout llMagicMode;

  @NonNull
  public final LinearLayout llPlayerMode;

  @NonNull
  public final LinearLayout llWatchMode;

  /**
   * Same object as getRoot(): bind casts the root view instead of searching for a child with this
   * id.
   */
  @NonNull
  public final RelativeLayout rlMain;

  private FilterGameLayoutBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnSearch,
      @NonNull LinearLayout llCoinMode, @NonNull LinearLayout llDominoMode,
      @NonNull LinearLayout llGameMode, @NonNull LinearLayout llLudoMode,
      @NonNull LinearLayout llMagicMode, @NonNull LinearLayout llPlayerMode,
      @NonNull LinearLayout llWatchMode, @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.llCoinMode = llCoinMode;
    this.llDominoMode = llDominoMode;
    this.llGameMode = llGameMode;
    this.llLudoMode = llLudoMode;
    this.llMagicMode = llMagicMode;
    this.llPlayerMode = llPlayerMode;
    this.llWatchMode = llWatchMode;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root element's layout_ attributes, and
    // the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflated root, not parent, reaches bind; parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.filter_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterGameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each writes id first. If both ll_coin_mode and ll_watch_mode
    // are absent, the block exits at ll_coin_mode, so only that name appears in the error.
    missingId: {
      id = R.id.btn_search;
      // findChildViewById gives null when no child has the id; a child with this id but another
      // widget type would instead fail at the cast with ClassCastException.
      StrokeButton btnSearch = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ll_coin_mode;
      LinearLayout llCoinMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCoinMode == null) {
        break missingId;
      }

      id = R.id.ll_domino_mode;
      LinearLayout llDominoMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDominoMode == null) {
        break missingId;
      }

      id = R.id.ll_game_mode;
      LinearLayout llGameMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGameMode == null) {
        break missingId;
      }

      id = R.id.ll_ludo_mode;
      LinearLayout llLudoMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLudoMode == null) {
        break missingId;
      }

      id = R.id.ll_magic_mode;
      LinearLayout llMagicMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMagicMode == null) {
        break missingId;
      }

      id = R.id.ll_player_mode;
      LinearLayout llPlayerMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlayerMode == null) {
        break missingId;
      }

      id = R.id.ll_watch_mode;
      LinearLayout llWatchMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWatchMode == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout: this cast runs only after every child check
      // passes, and the constructor then receives the same object as both rootView and rlMain.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      return new FilterGameLayoutBinding((RelativeLayout) rootView, btnSearch, llCoinMode,
          llDominoMode, llGameMode, llLudoMode, llMagicMode, llPlayerMode, llWatchMode, rlMain);
    }
    // Reached only through a break, with id still holding the id of the failed lookup, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
