/*
 * Gives typed access to the views of the activity_game_match layout. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by ID, casts it to
 * its declared class, and calls the private constructor only when all are found, so every field is
 * set once and is non-null afterwards.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.games.battle.match.view.FourMatchView;
import com.norrira.games.battle.match.view.TwoMatchView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGameMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final TwoMatchView gameMatch2;

  @NonNull
  public final FourMatchView gameMatch4;

  @NonNull
  public final AbsoluteLayout gameRl2;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final ViewStub vsCashMatch;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityGameMatchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMain,
      @NonNull TwoMatchView gameMatch2, @NonNull FourMatchView gameMatch4,
      @NonNull AbsoluteLayout gameRl2, @NonNull ImageView ivCha, @NonNull ViewStub vsCashMatch) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.gameMatch2 = gameMatch2;
    this.gameMatch4 = gameMatch4;
    this.gameRl2 = gameRl2;
    this.ivCha = ivCha;
    this.vsCashMatch = vsCashMatch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params; the next step attaches it by hand. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_game_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameMatchBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      // The root itself is flMain. It is cast rather than looked up, so rootView must be a
      // FrameLayout or this throws ClassCastException.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.game_match_2;
      TwoMatchView gameMatch2 = (TwoMatchView) ViewBindings.findChildViewById(rootView, id);
      if (gameMatch2 == null) {
        break missingId;
      }

      id = R.id.game_match_4;
      FourMatchView gameMatch4 = (FourMatchView) ViewBindings.findChildViewById(rootView, id);
      if (gameMatch4 == null) {
        break missingId;
      }

      id = R.id.game_rl2;
      AbsoluteLayout gameRl2 = (AbsoluteLayout) ViewBindings.findChildViewById(rootView, id);
      if (gameRl2 == null) {
        break missingId;
      }

      id = R.id.iv_cha;
      ImageView ivCha = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCha == null) {
        break missingId;
      }

      id = R.id.vs_cash_match;
      ViewStub vsCashMatch = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsCashMatch == null) {
        break missingId;
      }

      return new ActivityGameMatchBinding((FrameLayout) rootView, flMain, gameMatch2, gameMatch4,
          gameRl2, ivCha, vsCashMatch);
    }
    // Example: with game_match_4 absent, the break leaves id at R.id.game_match_4, and the message
    // ends with its full resource name in the form package:id/game_match_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
