/*
 * Gives typed access to the fourteen child views of the battle_other_view layout: three
 * containers, five animated image views, four stroke text views and the content ConstraintLayout.
 * inflate attaches the layout to a parent and then binds against that parent. bind looks up each
 * child ID under the given root, one after another, and builds the binding only when every lookup
 * succeeds. Otherwise it throws, naming the first ID it could not find.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.battle.R;

public final class BattleOtherViewBinding implements ViewBinding {
  /**
   * The view passed to bind. When the binding comes from inflate, this is the parent container,
   * not a view from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FragmentStateBindSVGAImageView ivFightLudo;

  @NonNull
  public final FragmentStateBindSVGAImageView ivJungle;

  @NonNull
  public final FragmentStateBindSVGAImageView ivNightLudo;

  @NonNull
  public final FragmentStateBindSVGAImageView ivOtherLogo;

  @NonNull
  public final FragmentStateBindSVGAImageView ivSnake2p;

  @NonNull
  public final RelativeLayout rlContentSnake;

  @NonNull
  public final RelativeLayout rlFightLudo;

  @NonNull
  public final RelativeLayout rlJungleLudo;

  @NonNull
  public final RelativeLayout rlNightLudo;

  @NonNull
  public final StrokeTextView tvFightLudo;

  @NonNull
  public final StrokeTextView tvJungleTitleName;

  @NonNull
  public final StrokeTextView tvNightLudo;

  @NonNull
  public final StrokeTextView tvSnake2p1V1;

  /**
   * Private, so bind is the only way to create an instance; bind passes only views it has already
   * checked for null.
   */
  private BattleOtherViewBinding(@NonNull View rootView, @NonNull ConstraintLayout clContent,
      @NonNull FragmentStateBindSVGAImageView ivFightLudo,
      @NonNull FragmentStateBindSVGAImageView ivJungle,
      @NonNull FragmentStateBindSVGAImageView ivNightLudo,
      @NonNull FragmentStateBindSVGAImageView ivOtherLogo,
      @NonNull FragmentStateBindSVGAImageView ivSnake2p, @NonNull RelativeLayout rlContentSnake,
      @NonNull RelativeLayout rlFightLudo, @NonNull RelativeLayout rlJungleLudo,
      @NonNull RelativeLayout rlNightLudo, @NonNull StrokeTextView tvFightLudo,
      @NonNull StrokeTextView tvJungleTitleName, @NonNull StrokeTextView tvNightLudo,
      @NonNull StrokeTextView tvSnake2p1V1) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivFightLudo = ivFightLudo;
    this.ivJungle = ivJungle;
    this.ivNightLudo = ivNightLudo;
    this.ivOtherLogo = ivOtherLogo;
    this.ivSnake2p = ivSnake2p;
    this.rlContentSnake = rlContentSnake;
    this.rlFightLudo = rlFightLudo;
    this.rlJungleLudo = rlJungleLudo;
    this.rlNightLudo = rlNightLudo;
    this.tvFightLudo = tvFightLudo;
    this.tvJungleTitleName = tvJungleTitleName;
    this.tvNightLudo = tvNightLudo;
    this.tvSnake2p1V1 = tvSnake2p1V1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag; the layout is always attached to parent, so parent must be non-null,
   * and getRoot() returns parent.
   */
  @NonNull
  public static BattleOtherViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before inflate is reached.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root adds the inflated views to parent as children.
    inflater.inflate(R.layout.battle_other_view, parent);
    // Binding against parent works because the children looked up by ID are now descendants of
    // parent.
    return bind(parent);
  }

  @NonNull
  public static BattleOtherViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return to the throw below while id still holds the ID that failed;
    // for example, if iv_jungle is absent, id equals R.id.iv_jungle when the throw runs.
    missingId: {
      id = R.id.cl_content;
      // The lookups run in field order, so when several views are missing, the one checked
      // earliest is reported.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_fight_ludo;
      FragmentStateBindSVGAImageView ivFightLudo = ViewBindings.findChildViewById(rootView, id);
      if (ivFightLudo == null) {
        break missingId;
      }

      id = R.id.iv_jungle;
      FragmentStateBindSVGAImageView ivJungle = ViewBindings.findChildViewById(rootView, id);
      if (ivJungle == null) {
        break missingId;
      }

      id = R.id.iv_night_ludo;
      FragmentStateBindSVGAImageView ivNightLudo = ViewBindings.findChildViewById(rootView, id);
      if (ivNightLudo == null) {
        break missingId;
      }

      id = R.id.iv_other_logo;
      FragmentStateBindSVGAImageView ivOtherLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherLogo == null) {
        break missingId;
      }

      id = R.id.iv_snake_2p;
      FragmentStateBindSVGAImageView ivSnake2p = ViewBindings.findChildViewById(rootView, id);
      if (ivSnake2p == null) {
        break missingId;
      }

      id = R.id.rl_content_snake;
      RelativeLayout rlContentSnake = ViewBindings.findChildViewById(rootView, id);
      if (rlContentSnake == null) {
        break missingId;
      }

      id = R.id.rl_fight_ludo;
      RelativeLayout rlFightLudo = ViewBindings.findChildViewById(rootView, id);
      if (rlFightLudo == null) {
        break missingId;
      }

      id = R.id.rl_jungle_ludo;
      RelativeLayout rlJungleLudo = ViewBindings.findChildViewById(rootView, id);
      if (rlJungleLudo == null) {
        break missingId;
      }

      id = R.id.rl_night_ludo;
      RelativeLayout rlNightLudo = ViewBindings.findChildViewById(rootView, id);
      if (rlNightLudo == null) {
        break missingId;
      }

      id = R.id.tv_fight_ludo;
      StrokeTextView tvFightLudo = ViewBindings.findChildViewById(rootView, id);
      if (tvFightLudo == null) {
        break missingId;
      }

      id = R.id.tv_jungle_title_name;
      StrokeTextView tvJungleTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvJungleTitleName == null) {
        break missingId;
      }

      id = R.id.tv_night_ludo;
      StrokeTextView tvNightLudo = ViewBindings.findChildViewById(rootView, id);
      if (tvNightLudo == null) {
        break missingId;
      }

      id = R.id.tv_snake_2p_1_v_1;
      StrokeTextView tvSnake2p1V1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSnake2p1V1 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views.
      return new BattleOtherViewBinding(rootView, clContent, ivFightLudo, ivJungle, ivNightLudo,
          ivOtherLogo, ivSnake2p, rlContentSnake, rlFightLudo, rlJungleLudo, rlNightLudo,
          tvFightLudo, tvJungleTitleName, tvNightLudo, tvSnake2p1V1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception; a partial binding or null is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
