/*
 * Binds the nine views of a VIP in-room seat, including its head image, expression and star
 * images, invite and kick icons, and the name row with its two text views. inflate puts the
 * vip_in_room_seat_view layout into a parent that must be non-null, then binds against that
 * parent. bind looks up each ID below the root in a fixed order and either returns a holder with
 * all nine references or throws for the first one missing. getRoot returns whatever view bind was
 * given.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipInRoomSeatViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivKick;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final CustomTextView tvLeft;

  @NonNull
  public final LoopGradientTextView tvName;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every field.
   */
  private VipInRoomSeatViewBinding(@NonNull View rootView, @NonNull HeadView headView,
      @NonNull ImageView ivExpression, @NonNull ImageView ivInvite, @NonNull ImageView ivKick,
      @NonNull ImageView ivStar, @NonNull LinearLayout llName, @NonNull CustomTextView tvLeft,
      @NonNull LoopGradientTextView tvName) {
    this.rootView = rootView;
    this.headView = headView;
    this.ivExpression = ivExpression;
    this.ivInvite = ivInvite;
    this.ivKick = ivKick;
    this.ivStar = ivStar;
    this.llName = llName;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipInRoomSeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here with the message parent, since the layout has to be added to a
    // container before it can be bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, so later lookups in bind(parent) can find
    // them.
    inflater.inflate(R.layout.vip_in_room_seat_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VipInRoomSeatViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so when one fails, id names that view and no later lookup
    // runs; with both ll_name and tv_left absent, only ll_name is reported.
    missingId: {
      id = R.id.head_view;
      HeadView headView = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }
      id = R.id.iv_expression;
      ImageView ivExpression = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }
      id = R.id.iv_invite;
      ImageView ivInvite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }
      id = R.id.iv_kick;
      ImageView ivKick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKick == null) {
        break missingId;
      }
      id = R.id.iv_star;
      ImageView ivStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }
      id = R.id.ll_name;
      // ll_name must be a LinearLayout; a view with this ID of another type throws
      // ClassCastException at the cast.
      LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }
      id = R.id.tv_left;
      CustomTextView tvLeft = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }
      id = R.id.tv_name;
      LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      return new VipInRoomSeatViewBinding(rootView, headView, ivExpression, ivInvite, ivKick, ivStar,
          llName, tvLeft, tvName);
    }
    // Turns the numeric ID into its package:id/name resource form, for example ending in
    // id/tv_name when that view is the first one missing.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
