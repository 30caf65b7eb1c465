/*
 * Binds the activity_game_hall layout. Plain views are found by id and cast to their field types.
 * game_hall_bottom and guide_battle are included layouts: their root views are passed to the bind
 * methods of their own binding classes, so the children of both are resolved in the same call.
 * mainHall is the root itself rather than a looked-up child. Lookups run in field order, and the
 * first absent id ends bind with a NullPointerException naming it.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.battle.databinding.GuideAnimLayoutBinding;
import com.norrira.games.common.view.CoverView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;
import com.norrira.yallagames.main.MainHeaderView;
import com.norrira.yallagames.main.MainRtlViewPager;

public final class ActivityGameHallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoverView ffCover;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final FrameLayout flMainHeader;

  /**
   * Binding for the included bottom layout; its children are reached through this object's fields,
   * not through this class.
   */
  @NonNull
  public final TableGameHallBinding gameHallBottom;

  @NonNull
  public final GuideAnimLayoutBinding guideBattle;

  @NonNull
  public final LudoSVGAView ivChatFinger;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Same object as getRoot(); bind casts the root rather than searching for a child.
   */
  @NonNull
  public final FrameLayout mainHall;

  @NonNull
  public final MainHeaderView mainHeader;

  @NonNull
  public final CustomTextView tvSkip;

  @NonNull
  public final MainRtlViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityGameHallBinding(@NonNull FrameLayout rootView, @NonNull CoverView ffCover,
      @NonNull FrameLayout flGuide, @NonNull FrameLayout flMain,
      @NonNull FrameLayout flMainHeader, @NonNull TableGameHallBinding gameHallBottom,
      @NonNull GuideAnimLayoutBinding guideBattle, @NonNull LudoSVGAView ivChatFinger,
      @NonNull LinearLayout llMain, @NonNull FrameLayout mainHall,
      @NonNull MainHeaderView mainHeader, @NonNull CustomTextView tvSkip,
      @NonNull MainRtlViewPager viewPager) {
    this.rootView = rootView;
    this.ffCover = ffCover;
    this.flGuide = flGuide;
    this.flMain = flMain;
    this.flMainHeader = flMainHeader;
    this.gameHallBottom = gameHallBottom;
    this.guideBattle = guideBattle;
    this.ivChatFinger = ivChatFinger;
    this.llMain = llMain;
    this.mainHall = mainHall;
    this.mainHeader = mainHeader;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameHallBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it still names the view that was
    // missing when the error message is built.
    missingId: {
      id = R.id.ff_cover;
      CoverView ffCover = ViewBindings.findChildViewById(rootView, id);
      if (ffCover == null) {
        break missingId;
      }

      id = R.id.fl_guide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.fl_main_header;
      FrameLayout flMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (flMainHeader == null) {
        break missingId;
      }

      // Finds only the include's root view; TableGameHallBinding.bind then resolves its children.
      // Any exception from that nested bind leaves this method at once, before the later ids here
      // are checked.
      id = R.id.game_hall_bottom;
      View gameHallBottom = ViewBindings.findChildViewById(rootView, id);
      if (gameHallBottom == null) {
        break missingId;
      }
      TableGameHallBinding binding_gameHallBottom = TableGameHallBinding.bind(gameHallBottom);

      id = R.id.guide_battle;
      View guideBattle = ViewBindings.findChildViewById(rootView, id);
      if (guideBattle == null) {
        break missingId;
      }
      GuideAnimLayoutBinding binding_guideBattle = GuideAnimLayoutBinding.bind(guideBattle);

      id = R.id.iv_chat_finger;
      LudoSVGAView ivChatFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivChatFinger == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is used. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout mainHall = (FrameLayout) rootView;

      id = R.id.main_header;
      MainHeaderView mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      CustomTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MainRtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGameHallBinding((FrameLayout) rootView, ffCover, flGuide, flMain,
          flMainHeader, binding_gameHallBottom, binding_guideBattle, ivChatFinger, llMain, mainHall,
          mainHeader, tvSkip, viewPager);
    }
    // id holds the last id assigned before the break, which is the first view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
