/*
 * Wraps the friend_recent_chat_msg layout so callers reach each of its child views through a typed
 * field instead of repeated id lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind finds every required child by id, casts it to its declared class and passes them all
 * to the private constructor. A layout that lacks any of them fails at once with an exception
 * naming the missing id. The object holds only these final references, so they never change after
 * construction.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.chat.view.EmojiTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FriendRecentChatMsgBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the View return type of the ViewBinding
   * interface to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final HeadView ivHeadView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout rlItemMain;

  @NonNull
  public final EmojiTextView tvLastMsg;

  @NonNull
  public final LevelFlagView tvLevel;

  @NonNull
  public final StrokeTextView tvMsgNum;

  @NonNull
  public final LoopGradientTextView tvName;

  @NonNull
  public final StrokeTextView tvTime;

  @NonNull
  public final View viewDividerLine;

  @NonNull
  public final PrivilegeFlagView vipFlagView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FriendRecentChatMsgBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flName,
      @NonNull HeadView ivHeadView, @NonNull ImageView ivStatus, @NonNull RelativeLayout rlItemMain,
      @NonNull EmojiTextView tvLastMsg, @NonNull LevelFlagView tvLevel,
      @NonNull StrokeTextView tvMsgNum, @NonNull LoopGradientTextView tvName,
      @NonNull StrokeTextView tvTime, @NonNull View viewDividerLine,
      @NonNull PrivilegeFlagView vipFlagView) {
    this.rootView = rootView;
    this.flName = flName;
    this.ivHeadView = ivHeadView;
    this.ivStatus = ivStatus;
    this.rlItemMain = rlItemMain;
    this.tvLastMsg = tvLastMsg;
    this.tvLevel = tvLevel;
    this.tvMsgNum = tvMsgNum;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewDividerLine = viewDividerLine;
    this.vipFlagView = vipFlagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_ attributes are not resolved against any container,
   * and the view stays unattached until the caller adds it.
   */
  @NonNull
  public static FriendRecentChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendRecentChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachment is always false here and done by hand below, so the value bound is always the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.friend_recent_chat_msg, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendRecentChatMsgBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when the labeled block is left early it holds the id of
    // the first view that was not found.
    int id;
    // The lookups run in a fixed order and the first null breaks out of this block; only when all
    // eleven children are found does the method return from inside it.
    missingId: {
      id = R.id.fl_name;
      // Each cast assumes the layout declares this class for the id; a different class raises
      // ClassCastException here instead of the missing-view error.
      FrameLayout flName = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      HeadView ivHeadView = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rl_item_main;
      RelativeLayout rlItemMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlItemMain == null) {
        break missingId;
      }

      id = R.id.tv_last_msg;
      EmojiTextView tvLastMsg = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastMsg == null) {
        break missingId;
      }

      id = R.id.tv_level;
      LevelFlagView tvLevel = (LevelFlagView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      StrokeTextView tvMsgNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      StrokeTextView tvTime = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      // No cast is needed because the field is typed as a plain View.
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      id = R.id.vip_flag_view;
      PrivilegeFlagView vipFlagView = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
      if (vipFlagView == null) {
        break missingId;
      }

      // This cast requires the top element of the layout to be a RelativeLayout.
      return new FriendRecentChatMsgBinding((RelativeLayout) rootView, flName, ivHeadView, ivStatus,
          rlItemMain, tvLastMsg, tvLevel, tvMsgNum, tvName, tvTime, viewDividerLine, vipFlagView);
    }
    // Reached only through a break; converts the numeric id into its package:type/entry resource
    // name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
