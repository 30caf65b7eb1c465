/*
 * Binds the view_pop_msg_copy_reply_group layout to typed fields. It holds four CustomTextView
 * entries for copy, delete, reply and report. It also holds four plain views: an arrow and three
 * dividers. inflate builds the tree from the layout and passes its root to bind. bind finds all
 * eight children by ID in a fixed order and then calls the private constructor. The first ID it
 * cannot find stops binding with a NullPointerException naming that resource.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.friends.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPopMsgCopyReplyGroupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvCopy;

  @NonNull
  public final CustomTextView tvDelete;

  @NonNull
  public final CustomTextView tvReply;

  @NonNull
  public final CustomTextView tvReport;

  /**
   * Typed as plain View, so callers get no type-specific methods without their own cast.
   */
  @NonNull
  public final View viewArrow;

  @NonNull
  public final View viewDividerCopy;

  @NonNull
  public final View viewDividerReply;

  @NonNull
  public final View viewDividerReport;

  private ViewPopMsgCopyReplyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvCopy, @NonNull CustomTextView tvDelete,
      @NonNull CustomTextView tvReply, @NonNull CustomTextView tvReport, @NonNull View viewArrow,
      @NonNull View viewDividerCopy, @NonNull View viewDividerReply,
      @NonNull View viewDividerReport) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
    this.viewArrow = viewArrow;
    this.viewDividerCopy = viewDividerCopy;
    this.viewDividerReply = viewDividerReply;
    this.viewDividerReport = viewDividerReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopMsgCopyReplyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopMsgCopyReplyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_pop_msg_copy_reply_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopMsgCopyReplyGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Every lookup breaks from this block on a null result, so id names the failing view when
    // control reaches the throw below.
    missingId: {
      id = R.id.tv_copy;
      CustomTextView tvCopy = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      CustomTextView tvDelete = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      CustomTextView tvReply = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_report;
      CustomTextView tvReport = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.view_arrow;
      // No cast is applied for the four plain View lookups, so any view type carrying these IDs is
      // accepted.
      View viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      id = R.id.view_divider_copy;
      View viewDividerCopy = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerCopy == null) {
        break missingId;
      }

      id = R.id.view_divider_reply;
      View viewDividerReply = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerReply == null) {
        break missingId;
      }

      id = R.id.view_divider_report;
      View viewDividerReport = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerReport == null) {
        break missingId;
      }

      // Only reached after all eight views are found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ViewPopMsgCopyReplyGroupBinding((LinearLayout) rootView, tvCopy, tvDelete, tvReply,
          tvReport, viewArrow, viewDividerCopy, viewDividerReply, viewDividerReport);
    }
    // For example, if the four text views and view_arrow are found but view_divider_copy is not,
    // id equals R.id.view_divider_copy, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
