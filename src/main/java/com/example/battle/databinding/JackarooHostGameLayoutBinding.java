/*
 * Binds the host-game layout. inflate builds the layout's view tree from a LayoutInflater and
 * passes the root to bind. bind looks up four child views by id and keeps them, with the root, in
 * an immutable holder. The root must be a RelativeLayout, and it serves as both rootView and
 * rlMain. If a required child is absent, bind throws a NullPointerException that names its
 * resource; a child of the wrong class fails with a ClassCastException instead.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.vip.jackaroo.view.JackarooVipGameOptionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JackarooHostGameLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnCreate;

  @NonNull
  public final FrameLayout flProp;

  @NonNull
  public final JackarooVipGameOptionView gameOptionView;

  @NonNull
  public final ImageView ivProp;

  /**
   * The same object as the root view: bind casts rootView instead of searching for it by id.
   */
  @NonNull
  public final RelativeLayout rlMain;

  private JackarooHostGameLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnCreate, @NonNull FrameLayout flProp,
      @NonNull JackarooVipGameOptionView gameOptionView, @NonNull ImageView ivProp,
      @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.flProp = flProp;
    this.gameOptionView = gameOptionView;
    this.ivProp = ivProp;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JackarooHostGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container, and the caller must
    // add the returned root to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JackarooHostGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than parent; a
    // parent, when given, still supplies matching LayoutParams. Attaching is done by hand below,
    // and it throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.jackaroo_host_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JackarooHostGameLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_create;
      StrokeButton btnCreate = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.fl_prop;
      FrameLayout flProp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProp == null) {
        break missingId;
      }

      id = R.id.game_option_view;
      JackarooVipGameOptionView gameOptionView =
          (JackarooVipGameOptionView) ViewBindings.findChildViewById(rootView, id);
      if (gameOptionView == null) {
        break missingId;
      }

      id = R.id.iv_prop;
      ImageView ivProp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProp == null) {
        break missingId;
      }

      // rlMain needs no lookup. The cast throws a ClassCastException if rootView is not a
      // RelativeLayout, and it runs only after the four children above were found.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      return new JackarooHostGameLayoutBinding((RelativeLayout) rootView, btnCreate, flProp,
          gameOptionView, ivProp, rlMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
