/*
 * Binds the four child views of the friend-option layout to typed fields so callers need not look
 * them up again. `inflate` adds the layout's views into the given parent, then `bind` finds each
 * child under that parent by id, in a fixed order. The first child not found stops binding with a
 * NullPointerException naming its resource.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewUserFriendOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeButton btnMsg;

  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final LinearLayout llAddFriend;

  @NonNull
  public final StrokeTextView tvAddFriend;

  private ViewUserFriendOptionBinding(@NonNull View rootView, @NonNull StrokeButton btnMsg,
      @NonNull ImageView ivAddFriend, @NonNull LinearLayout llAddFriend,
      @NonNull StrokeTextView tvAddFriend) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.ivAddFriend = ivAddFriend;
    this.llAddFriend = llAddFriend;
    this.tvAddFriend = tvAddFriend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserFriendOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here before
    // inflation, because the views must be attached to a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_user_friend_option, parent);
    // Inflation with a non-null parent attaches the views to it, so the parent itself becomes the
    // binding's root and is what getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static ViewUserFriendOptionBinding bind(@NonNull View rootView) {
    // Tracks the id of the child being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping construction, while id still holds the
    // missing child's id.
    missingId: {
      id = R.id.btn_msg;
      // The cast throws ClassCastException if a view with this id exists but has another type.
      StrokeButton btnMsg = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.iv_add_friend;
      ImageView ivAddFriend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriend == null) {
        break missingId;
      }

      id = R.id.ll_add_friend;
      LinearLayout llAddFriend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      StrokeTextView tvAddFriend = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      return new ViewUserFriendOptionBinding(rootView, btnMsg, ivAddFriend, llAddFriend,
          tvAddFriend);
    }
    // If only ll_add_friend is absent, id is R.id.ll_add_friend here and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
