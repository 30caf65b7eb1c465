/*
 * Binds the room_friend_request_item_message layout to final, typed references to its
 * RelativeLayout root and eleven named views: a head image, two StrokeButtons, name and message
 * texts, level and privilege flags, and their containers. inflate produces the tree and delegates
 * to bind. bind resolves each child by id in a fixed order and passes all of them to the private
 * constructor. If any required id is absent, bind throws a NullPointerException that carries the
 * resource name of the first missing one, so no partly filled binding is ever returned.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFriendRequestItemMessageBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and also handed to the constructor as llInvited, so both fields refer
   * to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadView civHeadInviter;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final StrokeButton ivMessageNo;

  @NonNull
  public final StrokeButton ivMessageYes;

  /**
   * Set to the root view itself, not to a child found by search.
   */
  @NonNull
  public final RelativeLayout llInvited;

  @NonNull
  public final LinearLayout llNameVip;

  @NonNull
  public final RelativeLayout rlInvitedContent;

  @NonNull
  public final LevelFlagView tvLevel;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final PrivilegeFlagView vipFlagView;

  private RoomFriendRequestItemMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadView civHeadInviter, @NonNull FrameLayout flHead,
      @NonNull StrokeButton ivMessageNo, @NonNull StrokeButton ivMessageYes,
      @NonNull RelativeLayout llInvited, @NonNull LinearLayout llNameVip,
      @NonNull RelativeLayout rlInvitedContent, @NonNull LevelFlagView tvLevel,
      @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvName,
      @NonNull PrivilegeFlagView vipFlagView) {
    this.rootView = rootView;
    this.civHeadInviter = civHeadInviter;
    this.flHead = flHead;
    this.ivMessageNo = ivMessageNo;
    this.ivMessageYes = ivMessageYes;
    this.llInvited = llInvited;
    this.llNameVip = llNameVip;
    this.rlInvitedContent = rlInvitedContent;
    this.tvLevel = tvLevel;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.vipFlagView = vipFlagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFriendRequestItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from a container until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFriendRequestItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields LayoutParams of the parent's type. The
    // explicit addView below then attaches the root, and it requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.room_friend_request_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFriendRequestItemMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every null lookup breaks here with id set to the missing view's id, so the code after the
    // block knows what to report.
    missingId: {
      id = R.id.civ_head_inviter;
      HeadView civHeadInviter = ViewBindings.findChildViewById(rootView, id);
      if (civHeadInviter == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_message_no;
      StrokeButton ivMessageNo = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageNo == null) {
        break missingId;
      }

      id = R.id.iv_message_yes;
      StrokeButton ivMessageYes = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageYes == null) {
        break missingId;
      }

      // The root is taken by cast because the child search checks only descendants. A root of
      // another type throws ClassCastException before the remaining lookups run.
      RelativeLayout llInvited = (RelativeLayout) rootView;

      id = R.id.ll_name_vip;
      LinearLayout llNameVip = ViewBindings.findChildViewById(rootView, id);
      if (llNameVip == null) {
        break missingId;
      }

      id = R.id.rl_invited_content;
      RelativeLayout rlInvitedContent = ViewBindings.findChildViewById(rootView, id);
      if (rlInvitedContent == null) {
        break missingId;
      }

      id = R.id.tv_level;
      LevelFlagView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vip_flag_view;
      PrivilegeFlagView vipFlagView = ViewBindings.findChildViewById(rootView, id);
      if (vipFlagView == null) {
        break missingId;
      }

      // This is reached only when all ten searched children are non-null.
      return new RoomFriendRequestItemMessageBinding((RelativeLayout) rootView, civHeadInviter,
          flHead, ivMessageNo, ivMessageYes, llInvited, llNameVip, rlInvitedContent, tvLevel,
          tvMessage, tvName, vipFlagView);
    }
    // getResourceName turns the numeric id into the form "<package>:id/<name>". For example, a
    // missing tv_message yields "Missing required view with ID: <package>:id/tv_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
