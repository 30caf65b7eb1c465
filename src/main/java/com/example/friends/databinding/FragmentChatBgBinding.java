/*
 * Gives typed access to the views of the fragment_chat_bg layout, whose root is a RelativeLayout.
 * The inflate overloads create the layout, optionally add it to a parent, and pass the new root to
 * bind. bind finds seven views by id in order, uses the root itself for one field, and throws
 * naming the first id it cannot find.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChatBgBinding implements ViewBinding {
  /**
   * Holds the same object as llMain, since bind reuses the root for that field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnSetAll;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomTextView tvTips;

  @NonNull
  public final CustomTextView tvTitle;

  private FragmentChatBgBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnSetAll,
      @NonNull ImageView ivClose, @NonNull ImageView ivRules, @NonNull RelativeLayout llMain,
      @NonNull RecyclerView rcyList, @NonNull RelativeLayout rlTitle,
      @NonNull CustomTextView tvTips, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnSetAll = btnSetAll;
    this.ivClose = ivClose;
    this.ivRules = ivRules;
    this.llMain = llMain;
    this.rcyList = rcyList;
    this.rlTitle = rlTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so a true attachToParent
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_chat_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id keeps the value of the last lookup tried; if btn_set_all is found but iv_close is not,
    // the exception names iv_close.
    missingId: {
      id = R.id.btn_set_all;
      StrokeButton btnSetAll = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSetAll == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      // ll_main is the root, so it is not looked up. A root that is not a RelativeLayout fails
      // this cast before rcy_list and the later views are checked.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.rcy_list;
      RecyclerView rcyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      CustomTextView tvTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llMain are the same object here, so both fields point at the root.
      return new FragmentChatBgBinding((RelativeLayout) rootView, btnSetAll, ivClose, ivRules,
          llMain, rcyList, rlTitle, tvTips, tvTitle);
    }
    // The resource name comes from rootView's resources, and the message reports only the first
    // absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
