/*
 * Binds the inflated fragment_jackroo_create layout to typed fields, so callers reach its buttons,
 * image views, containers, option view, animation view and view stub without repeated lookups.
 * Both inflate overloads inflate the layout and pass the root to bind. bind finds each child by id
 * and either builds the binding or throws, naming the first id it could not find. The private
 * constructor only stores the references, so every instance comes from bind, and getRoot returns
 * the same RelativeLayout that rlMain holds.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentJackrooCreateBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to RelativeLayout, so a root of any
   * other type fails with ClassCastException before any lookup runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btLudo;

  @NonNull
  public final StrokeButton btSingle;

  @NonNull
  public final StrokeButton btnStart;

  @NonNull
  public final FrameLayout flProp;

  @NonNull
  public final FrameLayout flRule;

  @NonNull
  public final GameOptionView gameOptionView;

  @NonNull
  public final ImageView ivCha;

  /**
   * Typed as plain View, so bind stores it without a cast and accepts a view of any class with
   * this id.
   */
  @NonNull
  public final View ivDivider;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivProp;

  @NonNull
  public final ImageView ivProp2;

  @NonNull
  public final ImageView jackarooLogo;

  @NonNull
  public final StrokeButton joinBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProp;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Same object as rootView: bind takes it from the root itself instead of searching the children
   * by id.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlShowContent;

  @NonNull
  public final LudoSVGAView svgaImage;

  /**
   * ViewStub.inflate replaces the stub in its parent, so after that call this field still points
   * at the stub, not at the inflated view.
   */
  @NonNull
  public final ViewStub vsSuperExp;

  /**
   * No checks here because bind has already ensured every argument is non-null before calling.
   */
  private FragmentJackrooCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btLudo, @NonNull StrokeButton btSingle, @NonNull StrokeButton btnStart,
      @NonNull FrameLayout flProp, @NonNull FrameLayout flRule,
      @NonNull GameOptionView gameOptionView, @NonNull ImageView ivCha, @NonNull View ivDivider,
      @NonNull ImageView ivLogo, @NonNull ImageView ivProp, @NonNull ImageView ivProp2,
      @NonNull ImageView jackarooLogo, @NonNull StrokeButton joinBtn,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llProp, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rlBtn, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlShowContent,
      @NonNull LudoSVGAView svgaImage, @NonNull ViewStub vsSuperExp) {
    this.rootView = rootView;
    this.btLudo = btLudo;
    this.btSingle = btSingle;
    this.btnStart = btnStart;
    this.flProp = flProp;
    this.flRule = flRule;
    this.gameOptionView = gameOptionView;
    this.ivCha = ivCha;
    this.ivDivider = ivDivider;
    this.ivLogo = ivLogo;
    this.ivProp = ivProp;
    this.ivProp2 = ivProp2;
    this.jackarooLogo = jackarooLogo;
    this.joinBtn = joinBtn;
    this.llContent = llContent;
    this.llProp = llProp;
    this.rl2 = rl2;
    this.rlBtn = rlBtn;
    this.rlContent = rlContent;
    this.rlMain = rlMain;
    this.rlShowContent = rlShowContent;
    this.svgaImage = svgaImage;
    this.vsSuperExp = vsSuperExp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJackrooCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJackrooCreateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so inflate returns the layout's own root rather than the
    // parent; the parent, if given, is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_jackroo_create, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJackrooCreateBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // The checks run in this fixed order and each one searches the children of rootView, so if
    // bt_ludo is found but bt_single is not, id ends as R.id.bt_single, only that name is reported
    // and the later views are never looked up.
    missingId: {
      id = R.id.bt_ludo;
      // A view with this id but a different class makes the cast throw ClassCastException rather
      // than the missing-view error; the same holds for each cast below.
      StrokeButton btLudo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btLudo == null) {
        break missingId;
      }

      id = R.id.bt_single;
      StrokeButton btSingle = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btSingle == null) {
        break missingId;
      }

      id = R.id.btn_start;
      StrokeButton btnStart = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.fl_prop;
      FrameLayout flProp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProp == null) {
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

      id = R.id.iv_prop;
      ImageView ivProp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProp == null) {
        break missingId;
      }

      id = R.id.iv_prop2;
      ImageView ivProp2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProp2 == null) {
        break missingId;
      }

      id = R.id.jackaroo_logo;
      ImageView jackarooLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jackarooLogo == null) {
        break missingId;
      }

      id = R.id.join_btn;
      StrokeButton joinBtn = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_prop;
      LinearLayout llProp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProp == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, and id is left unchanged, so this view can
      // never be the one reported as missing.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_show_content;
      RelativeLayout rlShowContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShowContent == null) {
        break missingId;
      }

      id = R.id.svgaImage;
      LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.vs_super_exp;
      ViewStub vsSuperExp = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsSuperExp == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is passed twice, once as the
      // root and once as rlMain.
      return new FragmentJackrooCreateBinding((RelativeLayout) rootView, btLudo, btSingle, btnStart,
          flProp, flRule, gameOptionView, ivCha, ivDivider, ivLogo, ivProp, ivProp2, jackarooLogo,
          joinBtn, llContent, llProp, rl2, rlBtn, rlContent, rlMain, rlShowContent, svgaImage,
          vsSuperExp);
    }
    // getResourceName returns the full package:type/entry name of the last id tried, which is the
    // one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
