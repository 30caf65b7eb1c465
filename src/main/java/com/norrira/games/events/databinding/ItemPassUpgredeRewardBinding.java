/*
 * Binds the views of the item_pass_upgrede_reward layout to typed fields. The layout matches the
 * chest reward item except that it has no SVGA icon. Either inflate overload builds the tree and
 * hands its root to bind. bind finds four children by id in order and wraps them with the
 * FrameLayout root. A missing child ends the search with a NullPointerException that names it.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPassUpgredeRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeadFrameView chestIvFrameElite;

  @NonNull
  public final ImageView ivLocalIcon;

  @NonNull
  public final ImageView ivNetIcon;

  @NonNull
  public final StrokeTextView stvNum;

  /**
   * Private, so a binding is created only after bind has found all four children.
   */
  private ItemPassUpgredeRewardBinding(@NonNull FrameLayout rootView,
      @NonNull HeadFrameView chestIvFrameElite, @NonNull ImageView ivLocalIcon,
      @NonNull ImageView ivNetIcon, @NonNull StrokeTextView stvNum) {
    this.rootView = rootView;
    this.chestIvFrameElite = chestIvFrameElite;
    this.ivLocalIcon = ivLocalIcon;
    this.ivNetIcon = ivNetIcon;
    this.stvNum = stvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassUpgredeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassUpgredeRewardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because nothing is attached during inflation, the new root is returned instead of the
    // parent. addView runs only when attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_pass_upgrede_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassUpgredeRewardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The lookup stops at the first null result. For example, if iv_net_icon is missing, id stays
    // at R.id.iv_net_icon and stv_num is not searched.
    missingId: {
      id = R.id.chest_iv_frame_elite;
      HeadFrameView chestIvFrameElite = (HeadFrameView) ViewBindings.findChildViewById(rootView, id);
      if (chestIvFrameElite == null) {
        break missingId;
      }

      id = R.id.iv_local_icon;
      ImageView ivLocalIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocalIcon == null) {
        break missingId;
      }

      id = R.id.iv_net_icon;
      ImageView ivNetIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNetIcon == null) {
        break missingId;
      }

      id = R.id.stv_num;
      StrokeTextView stvNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvNum == null) {
        break missingId;
      }

      // If the layout's root is not a FrameLayout, this cast throws ClassCastException.
      return new ItemPassUpgredeRewardBinding((FrameLayout) rootView, chestIvFrameElite,
          ivLocalIcon, ivNetIcon, stvNum);
    }
    // The message ends with the missing entry name, for example id/stv_num when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
