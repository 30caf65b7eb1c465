/*
 * Binds the view_share_friend_list layout, a FrameLayout holding a no-result image, a no-friends
 * container, a RecyclerView and a tips label. inflate creates the tree from the layout and passes
 * its root to bind. bind looks up the four children by ID in order and builds the instance through
 * the private constructor. A missing child makes bind throw a NullPointerException naming that
 * resource. A root that is not a FrameLayout fails the cast.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewShareFriendListBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoResult;

  @NonNull
  public final LinearLayout llNoFriends;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final CustomTextView tvTips;

  private ViewShareFriendListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNoResult,
      @NonNull LinearLayout llNoFriends, @NonNull RecyclerView rcyList,
      @NonNull CustomTextView tvTips) {
    this.rootView = rootView;
    this.ivNoResult = ivNoResult;
    this.llNoFriends = llNoFriends;
    this.rcyList = rcyList;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside the inflater; the addView below does it, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_share_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareFriendListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Any null lookup breaks to the throw below with id on the failing view; iv_no_result is
    // checked first.
    missingId: {
      id = R.id.iv_no_result;
      ImageView ivNoResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoResult == null) {
        break missingId;
      }

      id = R.id.ll_no_friends;
      LinearLayout llNoFriends = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoFriends == null) {
        break missingId;
      }

      id = R.id.rcy_list;
      RecyclerView rcyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      CustomTextView tvTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root and throws ClassCastException for any other layout
      // type.
      return new ViewShareFriendListBinding((FrameLayout) rootView, ivNoResult, llNoFriends,
          rcyList, tvTips);
    }
    // For example, if iv_no_result, ll_no_friends and rcy_list are found but tv_tips is not, id
    // holds R.id.tv_tips, and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
