/*
 * Holds a typed field for each view of the friends fragment layout: four tab rows built from a
 * layout, an icon, a label and, for two of them, a dot image, plus a pager, close and search
 * frames and an add button. inflate creates the layout, optionally adds it to a parent, and hands
 * the root to bind. bind resolves each required child by id in a fixed order, so a returned
 * binding has no null fields. The root must be a FrameLayout; it is stored both as rootView and as
 * flMain. Unlike the chat binding, rlMain here is a child found by id, not the root.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.friends.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFriendsBinding implements ViewBinding {
  /**
   * The view passed to bind; it is cast at the flMain step, so a root of another type throws
   * ClassCastException before any later lookup runs.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flFriendGroupSearch;

  /**
   * The same object as rootView under the layout's name for it; bind performs no id lookup for it.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final FrameLayout flRecent;

  @NonNull
  public final ImageView ivAddFriendGroup;

  @NonNull
  public final ImageView ivIconFb;

  @NonNull
  public final ImageView ivIconGame;

  @NonNull
  public final ImageView ivIconMessage;

  @NonNull
  public final ImageView ivIconRecent;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView ivRedDotRecent;

  @NonNull
  public final LinearLayout llFbFriend;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llGameFriend;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llRecent;

  /**
   * A RelativeLayout found by id below the root, unlike rlMain in the chat binding, which is the
   * root itself.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CustomTextView tvFb;

  @NonNull
  public final CustomTextView tvGame;

  @NonNull
  public final CustomTextView tvMsg;

  @NonNull
  public final CustomTextView tvRecent;

  /**
   * The pager, typed as the library subclass; the cast in bind fails if the layout declares a
   * plain ViewPager under this id.
   */
  @NonNull
  public final RtlViewPager vpFriend;

  /**
   * Private, so instances exist only through bind, after every view passed in has been found.
   */
  private FragmentFriendsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flClose,
      @NonNull FrameLayout flFriendGroupSearch, @NonNull FrameLayout flMain,
      @NonNull FrameLayout flRecent, @NonNull ImageView ivAddFriendGroup,
      @NonNull ImageView ivIconFb, @NonNull ImageView ivIconGame,
      @NonNull ImageView ivIconMessage, @NonNull ImageView ivIconRecent,
      @NonNull ImageView ivRedDot, @NonNull ImageView ivRedDotRecent,
      @NonNull LinearLayout llFbFriend, @NonNull LinearLayout llFriend,
      @NonNull LinearLayout llGameFriend, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llRecent, @NonNull RelativeLayout rlMain, @NonNull CustomTextView tvFb,
      @NonNull CustomTextView tvGame, @NonNull CustomTextView tvMsg,
      @NonNull CustomTextView tvRecent, @NonNull RtlViewPager vpFriend) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flFriendGroupSearch = flFriendGroupSearch;
    this.flMain = flMain;
    this.flRecent = flRecent;
    this.ivAddFriendGroup = ivAddFriendGroup;
    this.ivIconFb = ivIconFb;
    this.ivIconGame = ivIconGame;
    this.ivIconMessage = ivIconMessage;
    this.ivIconRecent = ivIconRecent;
    this.ivRedDot = ivRedDot;
    this.ivRedDotRecent = ivRedDotRecent;
    this.llFbFriend = llFbFriend;
    this.llFriend = llFriend;
    this.llGameFriend = llGameFriend;
    this.llMessage = llMessage;
    this.llRecent = llRecent;
    this.rlMain = rlMain;
    this.tvFb = tvFb;
    this.tvGame = tvGame;
    this.tvMsg = tvMsg;
    this.tvRecent = tvRecent;
    this.vpFriend = vpFriend;
  }

  /**
   * Returns FrameLayout rather than View, so callers can add children or change frame params on
   * the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not applied; a container must
   * supply params when it adds the view.
   */
  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false, so the parent only shapes the root's layout params; attaching is left to the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if fl_recent is missing, the close and search lookups succeed, flMain is taken from
   * the root, the fl_recent lookup returns null with id set to R.id.fl_recent, and the throw
   * reports that name.
   */
  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Labeled block: a failed lookup breaks straight to the throw below, and the return is reached
    // only when every lookup succeeds.
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_friend_group_search;
      FrameLayout flFriendGroupSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFriendGroupSearch == null) {
        break missingId;
      }

      // The root needs no lookup; id keeps R.id.fl_friend_group_search here until the fl_recent
      // step sets it again.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.fl_recent;
      FrameLayout flRecent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRecent == null) {
        break missingId;
      }

      id = R.id.iv_add_friend_group;
      ImageView ivAddFriendGroup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriendGroup == null) {
        break missingId;
      }

      id = R.id.iv_icon_fb;
      ImageView ivIconFb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconFb == null) {
        break missingId;
      }

      id = R.id.iv_icon_game;
      ImageView ivIconGame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconGame == null) {
        break missingId;
      }

      id = R.id.iv_icon_message;
      ImageView ivIconMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconMessage == null) {
        break missingId;
      }

      id = R.id.iv_icon_recent;
      ImageView ivIconRecent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconRecent == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.iv_red_dot_recent;
      ImageView ivRedDotRecent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRedDotRecent == null) {
        break missingId;
      }

      id = R.id.ll_fb_friend;
      LinearLayout llFbFriend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFbFriend == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      LinearLayout llFriend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_game_friend;
      LinearLayout llGameFriend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGameFriend == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_recent;
      LinearLayout llRecent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRecent == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_fb;
      CustomTextView tvFb = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.tv_game;
      CustomTextView tvGame = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      CustomTextView tvMsg = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      CustomTextView tvRecent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.vp_friend;
      RtlViewPager vpFriend = (RtlViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpFriend == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and flMain are always the
      // same object.
      return new FragmentFriendsBinding((FrameLayout) rootView, flClose, flFriendGroupSearch, flMain,
          flRecent, ivAddFriendGroup, ivIconFb, ivIconGame, ivIconMessage, ivIconRecent, ivRedDot,
          ivRedDotRecent, llFbFriend, llFriend, llGameFriend, llMessage, llRecent, rlMain, tvFb,
          tvGame, tvMsg, tvRecent, vpFriend);
    }
    // Resolves the last id tried into its package:type/name string; at this point id always names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
