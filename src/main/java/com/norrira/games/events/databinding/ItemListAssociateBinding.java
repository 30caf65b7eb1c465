/*
 * Binds the views of the item_list_associate layout to typed fields. Either inflate overload
 * creates the tree and passes its root to bind. bind finds seven children by id in a fixed order,
 * then wraps them with the FrameLayout root. If a child is absent, bind throws a
 * NullPointerException carrying that child's resource name, so callers never get a binding with an
 * unset field.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListAssociateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final StrokeTextView tvBet;

  @NonNull
  public final StrokeTextView tvLeague;

  @NonNull
  public final StrokeTextView tvMode;

  @NonNull
  public final StrokeTextView tvMoney;

  @NonNull
  public final CustomTextView tvStartTime;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private ItemListAssociateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMain,
      @NonNull RelativeLayout rlMain, @NonNull StrokeTextView tvBet,
      @NonNull StrokeTextView tvLeague, @NonNull StrokeTextView tvMode,
      @NonNull StrokeTextView tvMoney, @NonNull CustomTextView tvStartTime) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.rlMain = rlMain;
    this.tvBet = tvBet;
    this.tvLeague = tvLeague;
    this.tvMode = tvMode;
    this.tvMoney = tvMoney;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAssociateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAssociateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation does not attach, so the call returns the item's own root; this lets bind receive
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_list_associate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAssociateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each lookup searches below rootView. For example, if tv_bet is absent, flMain and rlMain are
    // found first, then the break leaves id at R.id.tv_bet, and tv_league and the views after it
    // are never searched.
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_bet;
      StrokeTextView tvBet = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tv_league;
      StrokeTextView tvLeague = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      StrokeTextView tvMode = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_money;
      StrokeTextView tvMoney = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      CustomTextView tvStartTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // If the layout's root is not a FrameLayout, this cast throws ClassCastException.
      return new ItemListAssociateBinding((FrameLayout) rootView, flMain, rlMain, tvBet, tvLeague,
          tvMode, tvMoney, tvStartTime);
    }
    // Only one missing id is ever reported, the first one found missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
