/*
 * Binds the game_online_switch layout, whose root is a RelativeLayout, to typed fields for three
 * image views, two button containers and an RtlViewPager. inflate passes the root to bind, which
 * resolves each child by id in order and builds the binding only when all are present; otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.battle.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GameOnlineSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg2pIc;

  @NonNull
  public final ImageView ivBg4pIc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlBtn2p;

  @NonNull
  public final RelativeLayout rlBtn4p;

  @NonNull
  public final RtlViewPager vpOnline;

  private GameOnlineSwitchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg2pIc,
      @NonNull ImageView ivBg4pIc, @NonNull ImageView ivClose, @NonNull RelativeLayout rlBtn2p,
      @NonNull RelativeLayout rlBtn4p, @NonNull RtlViewPager vpOnline) {
    this.rootView = rootView;
    this.ivBg2pIc = ivBg2pIc;
    this.ivBg4pIc = ivBg4pIc;
    this.ivClose = ivClose;
    this.rlBtn2p = rlBtn2p;
    this.rlBtn4p = rlBtn4p;
    this.vpOnline = vpOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameOnlineSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameOnlineSwitchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView so root stays the
    // inflated view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.game_online_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameOnlineSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves the id of the view that was not found;
    // unlike the jackaroo binding, every field besides the root comes from a lookup.
    missingId: {
      id = R.id.iv_bg_2p_ic;
      ImageView ivBg2pIc = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2pIc == null) {
        break missingId;
      }

      id = R.id.iv_bg_4p_ic;
      ImageView ivBg4pIc = ViewBindings.findChildViewById(rootView, id);
      if (ivBg4pIc == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_btn_2p;
      RelativeLayout rlBtn2p = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn2p == null) {
        break missingId;
      }

      id = R.id.rl_btn_4p;
      RelativeLayout rlBtn4p = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn4p == null) {
        break missingId;
      }

      id = R.id.vp_online;
      RtlViewPager vpOnline = ViewBindings.findChildViewById(rootView, id);
      if (vpOnline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new GameOnlineSwitchBinding((RelativeLayout) rootView, ivBg2pIc, ivBg4pIc, ivClose,
          rlBtn2p, rlBtn4p, vpOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
