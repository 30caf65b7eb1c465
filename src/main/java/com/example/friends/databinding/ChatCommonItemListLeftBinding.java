/*
 * Binds the views of the chat_common_item_list_left layout, whose root is a LinearLayout, to typed
 * public fields. The two inflate methods inflate the layout and hand the root to bind; bind can
 * also wrap an existing root. bind looks up nine required children in a fixed order and returns a
 * binding only if every one is present. The first absent child instead ends binding with a
 * NullPointerException naming its id.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.TouchListenFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatCommonItemListLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchListenFrameLayout content;

  @NonNull
  public final FrameLayout flExtra;

  @NonNull
  public final HeadView ivHeadView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout rlMsgMain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final StrokeTextView tvName;

  @NonNull
  public final CustomTextView tvTips;

  @NonNull
  public final View viewLocationTip;

  /**
   * Private: instances come only from bind, after all nine children were found non-null.
   */
  private ChatCommonItemListLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TouchListenFrameLayout content, @NonNull FrameLayout flExtra,
      @NonNull HeadView ivHeadView, @NonNull ImageView ivStatus, @NonNull RelativeLayout rlMsgMain,
      @NonNull TextView tvDate, @NonNull StrokeTextView tvName, @NonNull CustomTextView tvTips,
      @NonNull View viewLocationTip) {
    this.rootView = rootView;
    this.content = content;
    this.flExtra = flExtra;
    this.ivHeadView = ivHeadView;
    this.ivStatus = ivStatus;
    this.rlMsgMain = rlMsgMain;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.viewLocationTip = viewLocationTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCommonItemListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCommonItemListLeftBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only supplies layout params. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.chat_common_item_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCommonItemListLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break out of this block leaves id pointing
    // at the view that was missing.
    missingId: {
      id = R.id.content;
      // A child found under this id with a different class fails at this cast with a
      // ClassCastException rather than reaching the null check.
      TouchListenFrameLayout content = (TouchListenFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_extra;
      FrameLayout flExtra = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flExtra == null) {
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

      id = R.id.rl_msg_main;
      RelativeLayout rlMsgMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMsgMain == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      StrokeTextView tvName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      CustomTextView tvTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_location_tip;
      // No cast on this lookup, matching the plain View type of the field.
      View viewLocationTip = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationTip == null) {
        break missingId;
      }

      // Reached only once all nine lookups have succeeded.
      return new ChatCommonItemListLeftBinding((LinearLayout) rootView, content, flExtra, ivHeadView,
          ivStatus, rlMsgMain, tvDate, tvName, tvTips, viewLocationTip);
    }
    // Converts the missing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
