/*
 * Binds the view_pop_msg_copy_reply layout, a LinearLayout holding two CustomTextView children,
 * tv_copy and tv_reply. inflate creates the tree and passes the root to bind. bind finds both
 * children by ID, in that order, and builds the instance through the private constructor. A
 * missing child makes bind throw a NullPointerException with that ID's resource name.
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

public final class ViewPopMsgCopyReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvCopy;

  @NonNull
  public final CustomTextView tvReply;

  private ViewPopMsgCopyReplyBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvCopy,
      @NonNull CustomTextView tvReply) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopMsgCopyReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopMsgCopyReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always handled by the addView below, never by the inflater; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_pop_msg_copy_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopMsgCopyReplyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // tv_copy is checked first, so if both views are missing the message names tv_copy.
    missingId: {
      id = R.id.tv_copy;
      CustomTextView tvCopy = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      CustomTextView tvReply = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout fails the
      // cast.
      return new ViewPopMsgCopyReplyBinding((LinearLayout) rootView, tvCopy, tvReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
