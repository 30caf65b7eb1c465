/*
 * Binds the view_pop_msg_reply layout, a LinearLayout with a single CustomTextView, tv_reply.
 * inflate builds the tree and calls bind on its root. bind looks up that one child and either
 * builds the instance or throws a NullPointerException naming the missing ID.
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

public final class ViewPopMsgReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvReply;

  private ViewPopMsgReplyBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvReply) {
    this.rootView = rootView;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopMsgReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopMsgReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_pop_msg_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopMsgReplyBinding bind(@NonNull View rootView) {
    // With one view there is no labeled block; a single null check goes straight to the throw.
    int id = R.id.tv_reply;
    CustomTextView tvReply = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvReply == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root and throws ClassCastException otherwise.
    return new ViewPopMsgReplyBinding((LinearLayout) rootView, tvReply);
  }
}
