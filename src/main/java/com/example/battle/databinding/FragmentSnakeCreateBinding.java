/*
 * Binds the inflated fragment_snake_create layout to typed fields for its button, rule frame,
 * option view, images, text view, animation view and view stub. The inflate overloads inflate the
 * layout and pass the root to bind, which looks up each child by id in a fixed order. It either
 * returns a binding holding all of them or throws NullPointerException naming the first id that
 * was absent. getRoot and rlMain both return the inflated root.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSnakeCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btLudo;

  @NonNull
  public final FrameLayout flRule;

  @NonNull
  public final GameOptionView gameOptionView;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final View ivDivider;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoHead;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The root itself, not a child found by id; rootView holds the same object.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LudoSVGAView svgaImage;

  @NonNull
  public final CustomTextView tvDes;

  /**
   * Once ViewStub.inflate runs, the stub leaves the hierarchy, but this field keeps referring to
   * it.
   */
  @NonNull
  public final ViewStub vsSuperExp;

  private FragmentSnakeCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btLudo, @NonNull FrameLayout flRule,
      @NonNull GameOptionView gameOptionView, @NonNull ImageView ivCha, @NonNull View ivDivider,
      @NonNull ImageView ivLogo, @NonNull ImageView ivLogoHead, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlMain, @NonNull LudoSVGAView svgaImage,
      @NonNull CustomTextView tvDes, @NonNull ViewStub vsSuperExp) {
    this.rootView = rootView;
    this.btLudo = btLudo;
    this.flRule = flRule;
    this.gameOptionView = gameOptionView;
    this.ivCha = ivCha;
    this.ivDivider = ivDivider;
    this.ivLogo = ivLogo;
    this.ivLogoHead = ivLogoHead;
    this.rlContent = rlContent;
    this.rlMain = rlMain;
    this.svgaImage = svgaImage;
    this.tvDes = tvDes;
    this.vsSuperExp = vsSuperExp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnakeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSnakeCreateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned view is the layout root, not the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_snake_create, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnakeCreateBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // The lookups stop at the first absent child, so if tv_des is missing, id ends as R.id.tv_des
    // and vs_super_exp is never searched.
    missingId: {
      id = R.id.bt_ludo;
      StrokeButton btLudo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btLudo == null) {
        break missingId;
      }

      id = R.id.fl_rule;
      FrameLayout flRule = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRule == null) {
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

      id = R.id.iv_divider;
      View ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_head;
      ImageView ivLogoHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoHead == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // Not searched for and id is left as it was, so this view is never named in the error.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.svgaImage;
      LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.tv_des;
      // A child with this id of another class throws ClassCastException here instead of the
      // missing-view error.
      CustomTextView tvDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.vs_super_exp;
      ViewStub vsSuperExp = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsSuperExp == null) {
        break missingId;
      }

      // Runs only after all twelve child lookups succeeded; the root is passed both as rootView
      // and as rlMain.
      return new FragmentSnakeCreateBinding((RelativeLayout) rootView, btLudo, flRule,
          gameOptionView, ivCha, ivDivider, ivLogo, ivLogoHead, rlContent, rlMain, svgaImage, tvDes,
          vsSuperExp);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
