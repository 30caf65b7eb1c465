/*
 * Gives typed access to the views of the activity_matching2 layout. inflate builds the tree and
 * forwards its root to bind. bind looks up each required child by id, casts it to its declared
 * view class and passes them to the private constructor. If any id is not found, it throws a
 * NullPointerException naming the first one. The root RelativeLayout is held twice, as rootView
 * and as the public rlMatch.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMatching2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btLudo;

  @NonNull
  public final FrameLayout flProp;

  @NonNull
  public final GameOptionView gameOptionView;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final LudoSVGAView ivFinger;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivProp;

  /**
   * Same object as rootView and the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMatch;

  @NonNull
  public final LudoSVGAView svgaImage;

  private ActivityMatching2Binding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btLudo, @NonNull FrameLayout flProp,
      @NonNull GameOptionView gameOptionView, @NonNull ImageView ivCha,
      @NonNull LudoSVGAView ivFinger, @NonNull ImageView ivLogo, @NonNull ImageView ivProp,
      @NonNull RelativeLayout rlMatch, @NonNull LudoSVGAView svgaImage) {
    this.rootView = rootView;
    this.btLudo = btLudo;
    this.flProp = flProp;
    this.gameOptionView = gameOptionView;
    this.ivCha = ivCha;
    this.ivFinger = ivFinger;
    this.ivLogo = ivLogo;
    this.ivProp = ivProp;
    this.rlMatch = rlMatch;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatching2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatching2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is left false and the root is added explicitly, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_matching2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatching2Binding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out of this block with id still set to the lookup that failed; the
    // binding is returned only if all lookups succeed.
    missingId: {
      id = R.id.bt_ludo;
      StrokeButton btLudo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btLudo == null) {
        break missingId;
      }

      id = R.id.fl_prop;
      FrameLayout flProp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProp == null) {
        break missingId;
      }

      id = R.id.game_option_view;
      GameOptionView gameOptionView = (GameOptionView) ViewBindings.findChildViewById(rootView, id);
      if (gameOptionView == null) {
        break missingId;
      }

      id = R.id.iv_cha;
      ImageView ivCha = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCha == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      // ivFinger and svgaImage share the LudoSVGAView type but come from different ids. The cast
      // checks only the class, so swapping those two ids in the layout would not be caught here.
      LudoSVGAView ivFinger = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_prop;
      ImageView ivProp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProp == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of by id, since findChildViewById searches only
      // beneath the root.
      RelativeLayout rlMatch = (RelativeLayout) rootView;

      id = R.id.svgaImage;
      LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      return new ActivityMatching2Binding((RelativeLayout) rootView, btLudo, flProp, gameOptionView,
          ivCha, ivFinger, ivLogo, ivProp, rlMatch, svgaImage);
    }
    // If game_option_view is absent, for example, id holds R.id.game_option_view and the message
    // ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
