/*
 * Holds typed references to the views the reward dialog layout needs, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload builds
 * R.layout.dialog_reward and passes the new root to bind. bind finds each required child by id and
 * stops at the first one that is absent, throwing with that id's resource name. A successful bind
 * hands all the views to the private constructor, so an instance exists only with every field set.
 * The root must be a RelativeLayout, because bind casts it.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRewardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as ffBg, since bind passes the root view in for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnCollect;

  /**
   * Not looked up by id: bind casts the root itself to RelativeLayout and stores it here, so
   * changing the layout's root type breaks this cast.
   */
  @NonNull
  public final RelativeLayout ffBg;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivDiamonds;

  @NonNull
  public final ImageView ivHeadDecor;

  @NonNull
  public final ImageView ivHeadFrame;

  @NonNull
  public final ImageView ivProfileCard;

  @NonNull
  public final ImageView ivRoomGift;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llDiamonds;

  @NonNull
  public final FrameLayout llHeadDecor;

  @NonNull
  public final FrameLayout llHeadFrame;

  @NonNull
  public final LinearLayout llProfileCard;

  @NonNull
  public final LinearLayout llRoomHeart;

  @NonNull
  public final StrokeTextView tvCoin;

  @NonNull
  public final StrokeTextView tvDiamonds;

  @NonNull
  public final StrokeTextView tvHeadDecor;

  @NonNull
  public final StrokeTextView tvHeadFrame;

  @NonNull
  public final CustomTextView tvPlayPointsTips;

  @NonNull
  public final StrokeTextView tvProfileCard;

  @NonNull
  public final StrokeTextView tvRoomGift;

  @NonNull
  public final StrokeTextView tvTitle;

  private DialogRewardBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnCollect,
      @NonNull RelativeLayout ffBg, @NonNull ImageView ivCoin, @NonNull ImageView ivDiamonds,
      @NonNull ImageView ivHeadDecor, @NonNull ImageView ivHeadFrame,
      @NonNull ImageView ivProfileCard, @NonNull ImageView ivRoomGift, @NonNull ImageView ivTitle,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llCoin, @NonNull LinearLayout llDiamonds,
      @NonNull FrameLayout llHeadDecor, @NonNull FrameLayout llHeadFrame,
      @NonNull LinearLayout llProfileCard, @NonNull LinearLayout llRoomHeart,
      @NonNull StrokeTextView tvCoin, @NonNull StrokeTextView tvDiamonds,
      @NonNull StrokeTextView tvHeadDecor, @NonNull StrokeTextView tvHeadFrame,
      @NonNull CustomTextView tvPlayPointsTips, @NonNull StrokeTextView tvProfileCard,
      @NonNull StrokeTextView tvRoomGift, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.ffBg = ffBg;
    this.ivCoin = ivCoin;
    this.ivDiamonds = ivDiamonds;
    this.ivHeadDecor = ivHeadDecor;
    this.ivHeadFrame = ivHeadFrame;
    this.ivProfileCard = ivProfileCard;
    this.ivRoomGift = ivRoomGift;
    this.ivTitle = ivTitle;
    this.ll1 = ll1;
    this.llCoin = llCoin;
    this.llDiamonds = llDiamonds;
    this.llHeadDecor = llHeadDecor;
    this.llHeadFrame = llHeadFrame;
    this.llProfileCard = llProfileCard;
    this.llRoomHeart = llRoomHeart;
    this.tvCoin = tvCoin;
    this.tvDiamonds = tvDiamonds;
    this.tvHeadDecor = tvHeadDecor;
    this.tvHeadFrame = tvHeadFrame;
    this.tvPlayPointsTips = tvPlayPointsTips;
    this.tvProfileCard = tvProfileCard;
    this.tvRoomGift = tvRoomGift;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given. The parent still supplies
    // layout params for the root, and attaching is done by hand below so that the same root View
    // can then be passed to bind.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    // With attachToParent true the parent must be non-null; a null parent reaches addView and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout holding all twenty-three
   * child ids checked below; otherwise it throws.
   */
  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails and control jumps past the
    // block, the error below names exactly that view.
    int id;
    // Each break leaves this labelled block early and skips the constructor call; reaching its end
    // means every lookup succeeded.
    missingId: {
      id = R.id.btn_collect;
      // findChildViewById searches only the root's descendants and returns null when the id is
      // absent. Assigning the result to a typed local also throws ClassCastException if that id
      // belongs to a view of another type.
      StrokeButton btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      // Cast right after the first lookup, so a root of another type throws ClassCastException
      // even if every child is present.
      RelativeLayout ffBg = (RelativeLayout) rootView;

      // Lookups run in declaration order. If btn_collect is found but iv_coin is not, id still
      // holds R.id.iv_coin at the break and the later views are never searched.
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_diamonds;
      ImageView ivDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamonds == null) {
        break missingId;
      }

      id = R.id.iv_head_decor;
      ImageView ivHeadDecor = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadDecor == null) {
        break missingId;
      }

      id = R.id.iv_head_frame;
      ImageView ivHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadFrame == null) {
        break missingId;
      }

      id = R.id.iv_profile_card;
      ImageView ivProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileCard == null) {
        break missingId;
      }

      id = R.id.iv_room_gift;
      ImageView ivRoomGift = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomGift == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ll_diamonds;
      LinearLayout llDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (llDiamonds == null) {
        break missingId;
      }

      id = R.id.ll_head_decor;
      FrameLayout llHeadDecor = ViewBindings.findChildViewById(rootView, id);
      if (llHeadDecor == null) {
        break missingId;
      }

      id = R.id.ll_head_frame;
      FrameLayout llHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (llHeadFrame == null) {
        break missingId;
      }

      id = R.id.ll_profile_card;
      LinearLayout llProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (llProfileCard == null) {
        break missingId;
      }

      id = R.id.ll_room_heart;
      LinearLayout llRoomHeart = ViewBindings.findChildViewById(rootView, id);
      if (llRoomHeart == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      StrokeTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      StrokeTextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_head_decor;
      StrokeTextView tvHeadDecor = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadDecor == null) {
        break missingId;
      }

      id = R.id.tv_head_frame;
      StrokeTextView tvHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadFrame == null) {
        break missingId;
      }

      id = R.id.tv_play_points_tips;
      CustomTextView tvPlayPointsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayPointsTips == null) {
        break missingId;
      }

      id = R.id.tv_profile_card;
      StrokeTextView tvProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCard == null) {
        break missingId;
      }

      id = R.id.tv_room_gift;
      StrokeTextView tvRoomGift = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomGift == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already stored as
      // ffBg.
      return new DialogRewardBinding((RelativeLayout) rootView, btnCollect, ffBg, ivCoin,
          ivDiamonds, ivHeadDecor, ivHeadFrame, ivProfileCard, ivRoomGift, ivTitle, ll1, llCoin,
          llDiamonds, llHeadDecor, llHeadFrame, llProfileCard, llRoomHeart, tvCoin, tvDiamonds,
          tvHeadDecor, tvHeadFrame, tvPlayPointsTips, tvProfileCard, tvRoomGift, tvTitle);
    }
    // Only reached after a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
