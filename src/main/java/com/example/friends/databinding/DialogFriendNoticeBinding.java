/*
 * Binds the dialog_friend_notice layout: a LinearLayout root, also exposed as llFriendNotice, with
 * a Button, a HeadView and two CustomTextViews found by id. The inflate overloads inflate the
 * layout and pass it to bind, the only place that constructs the binding. bind looks up the four
 * children in a fixed order and stops at the first one missing, throwing with that id's resource
 * name.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.friends.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;

public final class DialogFriendNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClosed;

  @NonNull
  public final HeadView civFriendHead;

  @NonNull
  public final LinearLayout llFriendNotice;

  @NonNull
  public final CustomTextView tvFriendContent;

  @NonNull
  public final CustomTextView tvFriendName;

  private DialogFriendNoticeBinding(@NonNull LinearLayout rootView, @NonNull Button btnClosed,
      @NonNull HeadView civFriendHead, @NonNull LinearLayout llFriendNotice,
      @NonNull CustomTextView tvFriendContent, @NonNull CustomTextView tvFriendName) {
    this.rootView = rootView;
    this.btnClosed = btnClosed;
    this.civFriendHead = civFriendHead;
    this.llFriendNotice = llFriendNotice;
    this.tvFriendContent = tvFriendContent;
    this.tvFriendName = tvFriendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate never attaches directly. The root is added to parent below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_friend_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendNoticeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // For example, if btn_closed is found but civ_friend_head is not, the break leaves id at
    // R.id.civ_friend_head and the two text views are never looked up.
    missingId: {
      id = R.id.btn_closed;
      Button btnClosed = ViewBindings.findChildViewById(rootView, id);
      if (btnClosed == null) {
        break missingId;
      }

      id = R.id.civ_friend_head;
      HeadView civFriendHead = ViewBindings.findChildViewById(rootView, id);
      if (civFriendHead == null) {
        break missingId;
      }

      // The root itself is reused here without any id check, and the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llFriendNotice = (LinearLayout) rootView;

      id = R.id.tv_friend_content;
      CustomTextView tvFriendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendContent == null) {
        break missingId;
      }

      id = R.id.tv_friend_name;
      CustomTextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      return new DialogFriendNoticeBinding((LinearLayout) rootView, btnClosed, civFriendHead,
          llFriendNotice, tvFriendContent, tvFriendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
