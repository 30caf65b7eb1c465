/*
 * Turns the item_user_joined_room layout into an object holding its RelativeLayout root and five
 * views: four found by id below the root and one, rlCheck, that is the root itself. Construction
 * goes through bind, called directly or by the inflate overloads after inflation and optional
 * attachment. bind either returns a complete binding or throws naming the first id it could not
 * find.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserJoinedRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Same object as rootView. bind fills it by casting the root instead of looking it up, since
   * findChildViewById searches only the root's children and their descendants and never matches
   * the root's own id.
   */
  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final CustomTextView tvRoomId;

  @NonNull
  public final CustomTextView tvRoomName;

  private ItemUserJoinedRoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull CircleImageView ivHead, @NonNull RelativeLayout rlCheck,
      @NonNull CustomTextView tvRoomId, @NonNull CustomTextView tvRoomName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
    this.rlCheck = rlCheck;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserJoinedRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserJoinedRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_joined_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserJoinedRoomBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break leaves it at the missing view. The rlCheck step sets
    // no id because it does no lookup.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // rl_check is the root layout itself
      RelativeLayout rlCheck = (RelativeLayout) rootView;

      id = R.id.tv_room_id;
      CustomTextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      CustomTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as rlCheck, so getRoot() and rlCheck
      // return the same view.
      return new ItemUserJoinedRoomBinding((RelativeLayout) rootView, ivCheck, ivHead, rlCheck,
          tvRoomId, tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
