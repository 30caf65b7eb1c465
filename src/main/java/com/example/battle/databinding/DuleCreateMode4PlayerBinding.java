/*
 * Binds the dule_create_mode_4_player tree, whose root is a ScrollView, to a StrokeButton, a
 * GameOptionView, a divider, a logo ImageView, a content RelativeLayout, a CustomTextView and a
 * ViewStub. inflate builds the tree from the layout, and bind resolves the seven ids beneath the
 * root in order. It returns a binding only if every id is present; otherwise it throws
 * NullPointerException with the first missing id's name.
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

public final class DuleCreateMode4PlayerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final StrokeButton btLudo;

  @NonNull
  public final GameOptionView gameOptionView;

  /**
   * Declared as plain View, so bind stores whatever view carries iv_divider without a cast, and
   * any view class is accepted there.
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
   * Holds the stub itself. Once the stub is inflated it is replaced in the tree by its layout, so
   * the inflated views are not reachable through this field.
   */
  @NonNull
  public final ViewStub vsSuperExp;

  private DuleCreateMode4PlayerBinding(@NonNull ScrollView rootView, @NonNull StrokeButton btLudo,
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
  public static DuleCreateMode4PlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuleCreateMode4PlayerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. addView attaches the root before
    // bind when requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.dule_create_mode_4_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuleCreateMode4PlayerBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its resource id for the error message.
    int id;
    // Lookups stop at the first null and leave id on that view. For example, if tv_des is absent,
    // five lookups succeed and the message names tv_des.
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
      ViewStub vsSuperExp = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsSuperExp == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root class makes bind throw ClassCastException
      // rather than the missing-view exception.
      return new DuleCreateMode4PlayerBinding((ScrollView) rootView, btLudo, gameOptionView, ivDivider,
          ivLogo, rlContent, tvDes, vsSuperExp);
    }
    // Reached only by a break, so id always holds a looked-up id that resolved to null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
