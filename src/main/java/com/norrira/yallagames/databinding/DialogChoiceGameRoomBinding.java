/*
 * Binds the eleven child views of the dialog_choice_game_room layout to public final fields,
 * keeping its RelativeLayout root for getRoot. Both inflate overloads create the tree and end in
 * bind, which can also be called directly on an inflated root. bind searches each child by id in a
 * fixed order and constructs the binding only once every search succeeds. Otherwise it throws a
 * NullPointerException built from the resource name of the first missing id, so callers can use
 * every field without null checks.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChoiceGameRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnGoGame;

  @NonNull
  public final StrokeButton btnGoRoom;

  @NonNull
  public final FrameLayout flGoChat;

  @NonNull
  public final FrameLayout flGoGame;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMagicDice;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final StrokeTextView tvGameInfo;

  @NonNull
  public final StrokeTextView tvGameMode;

  @NonNull
  public final CustomTextView tvService;

  /**
   * Private so that instances come only from bind, which guarantees each argument was found.
   */
  private DialogChoiceGameRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnGoGame, @NonNull StrokeButton btnGoRoom,
      @NonNull FrameLayout flGoChat, @NonNull FrameLayout flGoGame, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivMagicDice, @NonNull ImageView ivSelect,
      @NonNull StrokeTextView tvGameInfo, @NonNull StrokeTextView tvGameMode,
      @NonNull CustomTextView tvService) {
    this.rootView = rootView;
    this.btnGoGame = btnGoGame;
    this.btnGoRoom = btnGoRoom;
    this.flGoChat = flGoChat;
    this.flGoGame = flGoGame;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivMagicDice = ivMagicDice;
    this.ivSelect = ivSelect;
    this.tvGameInfo = tvGameInfo;
    this.tvGameMode = tvGameMode;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The layout root's own layout params are then not
   * applied, so they must be supplied when the view is added somewhere.
   */
  @NonNull
  public static DialogChoiceGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate's return value as the layout root instead of parent, while a non-null
    // parent still shapes its layout params. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_choice_game_room, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing view in lookup order is the one reported. Example: with iv_close absent, the
   * four views btn_go_game to fl_go_game and then iv_bg are found. id then stays at R.id.iv_close,
   * iv_magic_dice and the later views are not searched, and the message names iv_close.
   */
  @NonNull
  public static DialogChoiceGameRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before every search lets the code after the block report exactly the view whose
      // lookup returned null.
      id = R.id.btn_go_game;
      StrokeButton btnGoGame = ViewBindings.findChildViewById(rootView, id);
      if (btnGoGame == null) {
        break missingId;
      }

      id = R.id.btn_go_room;
      StrokeButton btnGoRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRoom == null) {
        break missingId;
      }

      id = R.id.fl_go_chat;
      FrameLayout flGoChat = ViewBindings.findChildViewById(rootView, id);
      if (flGoChat == null) {
        break missingId;
      }

      id = R.id.fl_go_game;
      FrameLayout flGoGame = ViewBindings.findChildViewById(rootView, id);
      if (flGoGame == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_magic_dice;
      ImageView ivMagicDice = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicDice == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_game_info;
      StrokeTextView tvGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfo == null) {
        break missingId;
      }

      id = R.id.tv_game_mode;
      StrokeTextView tvGameMode = ViewBindings.findChildViewById(rootView, id);
      if (tvGameMode == null) {
        break missingId;
      }

      id = R.id.tv_service;
      CustomTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. This only happens after all
      // eleven lookups succeed.
      return new DialogChoiceGameRoomBinding((RelativeLayout) rootView, btnGoGame, btnGoRoom,
          flGoChat, flGoGame, ivBg, ivClose, ivMagicDice, ivSelect, tvGameInfo, tvGameMode,
          tvService);
    }
    // Maps the int id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
