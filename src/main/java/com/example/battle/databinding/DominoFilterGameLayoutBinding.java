/*
 * Binds the domino_filter_game_layout tree, whose root is a RelativeLayout, to a search
 * StrokeButton, a GridLayout and four LinearLayouts. inflate produces the tree, and bind resolves
 * six ids below the root in a fixed order, throwing NullPointerException on the first one that is
 * absent. The root is exposed twice: getRoot() and rlMain return the same RelativeLayout object.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DominoFilterGameLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnSearch;

  @NonNull
  public final GridLayout gridCoinMode;

  @NonNull
  public final LinearLayout llDominoMode;

  @NonNull
  public final LinearLayout llGameMode;

  @NonNull
  public final LinearLayout llPlayerMode;

  @NonNull
  public final LinearLayout llWatchMode;

  /**
   * Same object as rootView. bind fills it from the cast root, not from a lookup, so it can never
   * be the cause of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rlMain;

  private DominoFilterGameLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnSearch, @NonNull GridLayout gridCoinMode,
      @NonNull LinearLayout llDominoMode, @NonNull LinearLayout llGameMode,
      @NonNull LinearLayout llPlayerMode, @NonNull LinearLayout llWatchMode,
      @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.gridCoinMode = gridCoinMode;
    this.llDominoMode = llDominoMode;
    this.llGameMode = llGameMode;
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
  public static DominoFilterGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DominoFilterGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With parent given, the inflater uses it only for layout params. addView attaches the root
    // afterwards when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.domino_filter_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DominoFilterGameLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its resource id for the error message.
    int id;
    // The block either returns a complete binding or breaks out with id set to the first
    // unresolved view. For example, a tree lacking ll_player_mode reports that id after four
    // lookups succeed.
    missingId: {
      id = R.id.btn_search;
      StrokeButton btnSearch = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.grid_coin_mode;
      GridLayout gridCoinMode = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (gridCoinMode == null) {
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

      // findChildViewById searches only beneath the root, so the root itself cannot be found that
      // way; it is cast directly instead.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      return new DominoFilterGameLayoutBinding((RelativeLayout) rootView, btnSearch, gridCoinMode,
          llDominoMode, llGameMode, llPlayerMode, llWatchMode, rlMain);
    }
    // Only reached through a break, so id always names a view that was looked up and came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
