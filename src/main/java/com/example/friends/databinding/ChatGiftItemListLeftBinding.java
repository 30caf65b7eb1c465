/*
 * Wraps one chat gift list item, inflated from R.layout.chat_gift_item_list_left, in an object
 * whose public final fields point at its RelativeLayout root and nine child views. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and builds the instance
 * only once all of them are found. If an id is not found, bind throws a NullPointerException
 * naming that id's resource, so an instance never holds a null field.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.NumberFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatGiftItemListLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view, not a child: bind fills it by casting the root itself.
   */
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPlayFlag;

  @NonNull
  public final ImageView ivThx;

  @NonNull
  public final ImageView ivXGift;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llThx;

  /**
   * Despite the tv prefix this field holds a NumberFrameLayout, as the cast in bind requires.
   */
  @NonNull
  public final NumberFrameLayout tvChatGiftNum;

  @NonNull
  public final StrokeTextView tvThx;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private ChatGiftItemListLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flContent, @NonNull ImageView ivGift, @NonNull ImageView ivLoading,
      @NonNull ImageView ivPlayFlag, @NonNull ImageView ivThx, @NonNull ImageView ivXGift,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llThx,
      @NonNull NumberFrameLayout tvChatGiftNum, @NonNull StrokeTextView tvThx) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivGift = ivGift;
    this.ivLoading = ivLoading;
    this.ivPlayFlag = ivPlayFlag;
    this.ivThx = ivThx;
    this.ivXGift = ivXGift;
    this.llNum = llNum;
    this.llThx = llThx;
    this.tvChatGiftNum = tvChatGiftNum;
    this.tvThx = tvThx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that flContent holds.
    return rootView;
  }

  @NonNull
  public static ChatGiftItemListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and with no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGiftItemListLeftBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent's type but leaves the adding to the next step, which runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.chat_gift_item_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGiftItemListLeftBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a jump target: each break skips the return and falls through to the
    // exception, with id still set to the lookup that failed.
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before any child
      // is looked up.
      RelativeLayout flContent = (RelativeLayout) rootView;

      id = R.id.iv_gift;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent, which the check after it tests.
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_play_flag;
      ImageView ivPlayFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayFlag == null) {
        break missingId;
      }

      id = R.id.iv_thx;
      ImageView ivThx = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThx == null) {
        break missingId;
      }

      id = R.id.ivXGift;
      ImageView ivXGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivXGift == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_thx;
      LinearLayout llThx = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llThx == null) {
        break missingId;
      }

      id = R.id.tvChatGiftNum;
      NumberFrameLayout tvChatGiftNum = (NumberFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvChatGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_thx;
      StrokeTextView tvThx = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThx == null) {
        break missingId;
      }

      return new ChatGiftItemListLeftBinding((RelativeLayout) rootView, flContent, ivGift,
          ivLoading, ivPlayFlag, ivThx, ivXGift, llNum, llThx, tvChatGiftNum, tvThx);
    }
    // Turns the failed id into a name of the form package:id/entry, so a missing tv_thx yields a
    // message ending in id/tv_thx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
