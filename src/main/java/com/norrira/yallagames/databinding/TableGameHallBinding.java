/*
 * Binds the views of the game hall tab layout, whose root is a FrameLayout: five
 * MainBottomItemView entries, a RelativeLayout tab container, three CustomTextView labels and
 * three plain views. inflate builds the tree and hands its root to bind. bind resolves twelve
 * children by ID and builds the binding only when all of them are found. The ffBottom field is not
 * a separate child but the root itself, so ffBottom and getRoot return the same object.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;
import com.norrira.yallagames.main.MainBottomItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TableGameHallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MainBottomItemView battleItem;

  @NonNull
  public final MainBottomItemView eventsItem;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout ffBottom;

  @NonNull
  public final RelativeLayout flTabRoom;

  @NonNull
  public final MainBottomItemView friendItem;

  @NonNull
  public final MainBottomItemView miniGameItem;

  @NonNull
  public final MainBottomItemView roomItem;

  @NonNull
  public final CustomTextView tvAddFriend;

  @NonNull
  public final CustomTextView tvChatRed;

  @NonNull
  public final CustomTextView tvTaskRed;

  @NonNull
  public final View viewPoint;

  @NonNull
  public final View viewPoint2;

  @NonNull
  public final View viewPoint3;

  /**
   * Private; bind is the only caller and passes ffBottom and rootView as the same FrameLayout.
   */
  private TableGameHallBinding(@NonNull FrameLayout rootView,
      @NonNull MainBottomItemView battleItem, @NonNull MainBottomItemView eventsItem,
      @NonNull FrameLayout ffBottom, @NonNull RelativeLayout flTabRoom,
      @NonNull MainBottomItemView friendItem, @NonNull MainBottomItemView miniGameItem,
      @NonNull MainBottomItemView roomItem, @NonNull CustomTextView tvAddFriend,
      @NonNull CustomTextView tvChatRed, @NonNull CustomTextView tvTaskRed, @NonNull View viewPoint,
      @NonNull View viewPoint2, @NonNull View viewPoint3) {
    this.rootView = rootView;
    this.battleItem = battleItem;
    this.eventsItem = eventsItem;
    this.ffBottom = ffBottom;
    this.flTabRoom = flTabRoom;
    this.friendItem = friendItem;
    this.miniGameItem = miniGameItem;
    this.roomItem = roomItem;
    this.tvAddFriend = tvAddFriend;
    this.tvChatRed = tvChatRed;
    this.tvTaskRed = tvTaskRed;
    this.viewPoint = viewPoint;
    this.viewPoint2 = viewPoint2;
    this.viewPoint3 = viewPoint3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableGameHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableGameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so attaching happens at most once, below. A true attachToParent
    // with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.table_game_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableGameHallBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Any null lookup breaks out here with id holding the ID that failed, which the lines after
    // the block turn into a message.
    missingId: {
      id = R.id.battle_item;
      MainBottomItemView battleItem = ViewBindings.findChildViewById(rootView, id);
      if (battleItem == null) {
        break missingId;
      }

      id = R.id.events_item;
      MainBottomItemView eventsItem = ViewBindings.findChildViewById(rootView, id);
      if (eventsItem == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a FrameLayout throws
      // ClassCastException only after battle_item and events_item were found. If either of those
      // two is missing, that is reported first.
      FrameLayout ffBottom = (FrameLayout) rootView;

      id = R.id.fl_tab_room;
      RelativeLayout flTabRoom = ViewBindings.findChildViewById(rootView, id);
      if (flTabRoom == null) {
        break missingId;
      }

      id = R.id.friend_item;
      MainBottomItemView friendItem = ViewBindings.findChildViewById(rootView, id);
      if (friendItem == null) {
        break missingId;
      }

      id = R.id.mini_game_item;
      MainBottomItemView miniGameItem = ViewBindings.findChildViewById(rootView, id);
      if (miniGameItem == null) {
        break missingId;
      }

      id = R.id.room_item;
      MainBottomItemView roomItem = ViewBindings.findChildViewById(rootView, id);
      if (roomItem == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      CustomTextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_chat_red;
      CustomTextView tvChatRed = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRed == null) {
        break missingId;
      }

      id = R.id.tv_task_red;
      CustomTextView tvTaskRed = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRed == null) {
        break missingId;
      }

      id = R.id.view_point;
      // Looked up as a plain View, so any view type carrying this ID is accepted.
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      id = R.id.view_point_2;
      View viewPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint2 == null) {
        break missingId;
      }

      id = R.id.view_point_3;
      View viewPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint3 == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail here, since the cast for ffBottom already
      // succeeded.
      return new TableGameHallBinding((FrameLayout) rootView, battleItem, eventsItem, ffBottom,
          flTabRoom, friendItem, miniGameItem, roomItem, tvAddFriend, tvChatRed, tvTaskRed,
          viewPoint, viewPoint2, viewPoint3);
    }
    // getResourceName gives the full name of the missing ID for the message; the exception thrown
    // is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
