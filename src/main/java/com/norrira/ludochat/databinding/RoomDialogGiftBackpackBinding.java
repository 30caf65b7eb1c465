/*
 * Holds typed references to the views of the room_dialog_gift_backpack layout, whose root is a
 * LinearLayout. Either inflate creates the layout and hands its root to bind, or a caller passes
 * an existing view straight to bind. bind looks up thirteen child views by id in a fixed order and
 * builds the instance only when all are present. The first missing one aborts with a
 * NullPointerException naming its resource. Every field is final and set once by the private
 * constructor.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.GiftBackpackPanelView;
import com.norrira.ludochat.view.RoundImageView;

public final class RoomDialogGiftBackpackBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to LinearLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GiftBackpackPanelView backpackView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final AutoMirrorImageView ivBack;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final RoundImageView ivUserHead;

  @NonNull
  public final LinearLayout llSendNum;

  @NonNull
  public final LinearLayout llShowUsers;

  @NonNull
  public final View shadowView;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final CustomTextView tvGiftNum;

  @NonNull
  public final CustomTextView tvSend;

  @NonNull
  public final CustomTextView tvUserName;

  @NonNull
  public final CustomTextView tvWorth;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private RoomDialogGiftBackpackBinding(@NonNull LinearLayout rootView,
      @NonNull GiftBackpackPanelView backpackView, @NonNull LinearLayout bottom,
      @NonNull AutoMirrorImageView ivBack, @NonNull ImageView ivRule,
      @NonNull RoundImageView ivUserHead, @NonNull LinearLayout llSendNum,
      @NonNull LinearLayout llShowUsers, @NonNull View shadowView, @NonNull RelativeLayout top,
      @NonNull CustomTextView tvGiftNum, @NonNull CustomTextView tvSend,
      @NonNull CustomTextView tvUserName, @NonNull CustomTextView tvWorth) {
    this.rootView = rootView;
    this.backpackView = backpackView;
    this.bottom = bottom;
    this.ivBack = ivBack;
    this.ivRule = ivRule;
    this.ivUserHead = ivUserHead;
    this.llSendNum = llSendNum;
    this.llShowUsers = llShowUsers;
    this.shadowView = shadowView;
    this.top = top;
    this.tvGiftNum = tvGiftNum;
    this.tvSend = tvSend;
    this.tvUserName = tvUserName;
    this.tvWorth = tvWorth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogGiftBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogGiftBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately, so the value returned is the layout's own root rather
    // than the parent. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.room_dialog_gift_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogGiftBackpackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Any break out of this labeled block skips the return and lands on the error path, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.backpackView;
      GiftBackpackPanelView backpackView = ViewBindings.findChildViewById(rootView, id);
      if (backpackView == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AutoMirrorImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      // The layout id here is iv_user_head, unlike the camel-case field it fills.
      id = R.id.iv_user_head;
      RoundImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llSendNum;
      LinearLayout llSendNum = ViewBindings.findChildViewById(rootView, id);
      if (llSendNum == null) {
        break missingId;
      }

      id = R.id.llShowUsers;
      LinearLayout llShowUsers = ViewBindings.findChildViewById(rootView, id);
      if (llShowUsers == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      CustomTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvSend;
      CustomTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWorth;
      CustomTextView tvWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvWorth == null) {
        break missingId;
      }

      return new RoomDialogGiftBackpackBinding((LinearLayout) rootView, backpackView, bottom,
          ivBack, ivRule, ivUserHead, llSendNum, llShowUsers, shadowView, top, tvGiftNum, tvSend,
          tvUserName, tvWorth);
    }
    // For example, if tvSend is absent, id equals R.id.tvSend here and the message ends with that
    // id's full resource name. getResourceName itself throws Resources.NotFoundException if the id
    // is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
