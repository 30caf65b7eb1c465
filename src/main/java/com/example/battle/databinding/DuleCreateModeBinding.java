/*
 * Binds the dule_create_mode layout, rooted in a ScrollView, to typed fields for a StrokeButton, a
 * GameOptionView, a divider View, a logo, a content RelativeLayout, a description CustomTextView
 * and a ViewStub. Both inflate overloads pass the new tree to bind. bind finds the seven children
 * by id in a fixed order and constructs the binding only when all are present; otherwise it
 * reports the first absent id through a NullPointerException.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DuleCreateModeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final StrokeButton btLudo;

  @NonNull
  public final GameOptionView gameOptionView;

  /**
   * Typed as View, so no cast is applied and the divider may be of any view class.
   */
  @NonNull
  public final View ivDivider;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final CustomTextView tvDes;

  /**
   * Refers to the stub, not to its content. After the stub is inflated, it leaves the tree and its
   * inflated views have to be reached some other way.
   */
  @NonNull
  public final ViewStub vsSuperExp;

  private DuleCreateModeBinding(@NonNull ScrollView rootView, @NonNull StrokeButton btLudo,
      @NonNull GameOptionView gameOptionView, @NonNull View ivDivider, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlContent, @NonNull CustomTextView tvDes,
      @NonNull ViewStub vsSuperExp) {
    this.rootView = rootView;
    this.btLudo = btLudo;
    this.gameOptionView = gameOptionView;
    this.ivDivider = ivDivider;
    this.ivLogo = ivLogo;
    this.rlContent = rlContent;
    this.tvDes = tvDes;
    this.vsSuperExp = vsSuperExp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DuleCreateModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuleCreateModeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only gives layout params to the inflater. Attaching happens via addView
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dule_create_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuleCreateModeBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its resource id for the error message.
    int id;
    // Lookups run until one returns null; the break skips construction and keeps id on that view.
    // For example, a missing rl_content is reported after four lookups succeed.
    missingId: {
      id = R.id.bt_ludo;
      StrokeButton btLudo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btLudo == null) {
        break missingId;
      }

      id = R.id.game_option_view;
      GameOptionView gameOptionView = (GameOptionView) ViewBindings.findChildViewById(rootView, id);
      if (gameOptionView == null) {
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

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      CustomTextView tvDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.vs_super_exp;
      // bind expects the stub to still be in the tree, as it is right after inflate; calling bind
      // on a tree whose stub was already inflated breaks out here.
      ViewStub vsSuperExp = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsSuperExp == null) {
        break missingId;
      }

      return new DuleCreateModeBinding((ScrollView) rootView, btLudo, gameOptionView, ivDivider,
          ivLogo, rlContent, tvDes, vsSuperExp);
    }
    // The message carries the id's full resource name, so it identifies which entry the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
