/*
 * Connects the customer_listview_item layout to typed fields for one chat row rooted in a
 * LinearLayout. It holds two child containers, leftItem and rightItem, each looked up as a
 * separate child, together with name, content, avatar and picture views for both sides and a chat
 * time. inflate produces the tree and delegates to bind. bind looks up all eleven children in
 * order and builds the binding only when every one is present, which is why all fields can be
 * non-null. The lookups match CustomerUnloginListviewItemBinding except that this layout has no
 * iv_video_tag.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class CustomerListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView chatTime;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPicRight;

  @NonNull
  public final LinearLayout leftItem;

  /**
   * A child container found by id, distinct from the root, unlike bindings that reuse the root as
   * a field.
   */
  @NonNull
  public final LinearLayout rightItem;

  @NonNull
  public final CustomTextView robotContent;

  @NonNull
  public final ImageView robotHead;

  @NonNull
  public final CustomTextView robotName;

  @NonNull
  public final CustomTextView suggesterContent;

  @NonNull
  public final CircleImageView suggesterIv;

  @NonNull
  public final CustomTextView suggesterName;

  private CustomerListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView chatTime, @NonNull ImageView ivPic, @NonNull ImageView ivPicRight,
      @NonNull LinearLayout leftItem, @NonNull LinearLayout rightItem,
      @NonNull CustomTextView robotContent, @NonNull ImageView robotHead,
      @NonNull CustomTextView robotName, @NonNull CustomTextView suggesterContent,
      @NonNull CircleImageView suggesterIv, @NonNull CustomTextView suggesterName) {
    this.rootView = rootView;
    this.chatTime = chatTime;
    this.ivPic = ivPic;
    this.ivPicRight = ivPicRight;
    this.leftItem = leftItem;
    this.rightItem = rightItem;
    this.robotContent = robotContent;
    this.robotHead = robotHead;
    this.robotName = robotName;
    this.suggesterContent = suggesterContent;
    this.suggesterIv = suggesterIv;
    this.suggesterName = suggesterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a list container and is not attached.
    // Callers that need params matching the list should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the row itself. A non-null parent is used only to
    // build layout params, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.customer_listview_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerListviewItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and its id is reported below.
    int id;
    // Each step sets id before searching, so a null result is reported with the right id. Because
    // the order is fixed, a layout lacking both robot_head and suggester_iv is reported for
    // robot_head, the earlier check.
    missingId: {
      id = R.id.chat_time;
      CustomTextView chatTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_right;
      ImageView ivPicRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicRight == null) {
        break missingId;
      }

      id = R.id.left_item;
      LinearLayout leftItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftItem == null) {
        break missingId;
      }

      id = R.id.right_item;
      LinearLayout rightItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightItem == null) {
        break missingId;
      }

      id = R.id.robot_content;
      CustomTextView robotContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (robotContent == null) {
        break missingId;
      }

      id = R.id.robot_head;
      ImageView robotHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (robotHead == null) {
        break missingId;
      }

      id = R.id.robot_name;
      CustomTextView robotName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (robotName == null) {
        break missingId;
      }

      id = R.id.suggester_content;
      CustomTextView suggesterContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (suggesterContent == null) {
        break missingId;
      }

      id = R.id.suggester_iv;
      // The cast requires the project's CircleImageView at this id. A plain ImageView there throws
      // ClassCastException rather than the missing-view error.
      CircleImageView suggesterIv = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (suggesterIv == null) {
        break missingId;
      }

      id = R.id.suggester_name;
      CustomTextView suggesterName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (suggesterName == null) {
        break missingId;
      }

      // The root is cast here, not checked earlier, so a layout whose root is not a LinearLayout
      // fails only after all children were found.
      return new CustomerListviewItemBinding((LinearLayout) rootView, chatTime, ivPic, ivPicRight,
          leftItem, rightItem, robotContent, robotHead, robotName, suggesterContent, suggesterIv,
          suggesterName);
    }
    // The message carries the package-qualified name, ending in something like id/suggester_name,
    // and is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
