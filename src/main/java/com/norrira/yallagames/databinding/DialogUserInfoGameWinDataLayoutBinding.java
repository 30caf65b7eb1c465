/*
 * Gives typed access to the views of the dialog_user_info_game_win_data_layout layout: a
 * RelativeLayout root with an ImageView, a LinearLayout, two CustomTextViews and a plain View.
 * inflate builds the tree and passes it to bind. bind finds each of the five children by id in a
 * fixed order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUserInfoGameWinDataLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final LinearLayout rlWins;

  @NonNull
  public final CustomTextView tvWinNum;

  @NonNull
  public final CustomTextView tvWinRate;

  @NonNull
  public final View viewDivider;

  private DialogUserInfoGameWinDataLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gameIcon, @NonNull LinearLayout rlWins,
      @NonNull CustomTextView tvWinNum, @NonNull CustomTextView tvWinRate,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.gameIcon = gameIcon;
    this.rlWins = rlWins;
    this.tvWinNum = tvWinNum;
    this.tvWinRate = tvWinRate;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoGameWinDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoGameWinDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, which bind
    // needs; attaching is then done explicitly, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_info_game_win_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoGameWinDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up, so a break leaves id naming the missing
    // view; for example, if game_icon is found but rl_wins is not, the message names rl_wins and
    // the last three lookups never run.
    missingId: {
      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.rl_wins;
      LinearLayout rlWins = ViewBindings.findChildViewById(rootView, id);
      if (rlWins == null) {
        break missingId;
      }

      id = R.id.tv_win_num;
      CustomTextView tvWinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWinNum == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      CustomTextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // viewDivider is typed as plain View, so any kind of view carrying this id satisfies the
      // check.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // An unchecked cast: the root must be a RelativeLayout or a ClassCastException is thrown.
      return new DialogUserInfoGameWinDataLayoutBinding((RelativeLayout) rootView, gameIcon,
          rlWins, tvWinNum, tvWinRate, viewDivider);
    }
    // The resource name, not the bare integer, goes into the message, so the failing id can be
    // matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
