/*
 * Gives typed access to the views of the sys_msg layout, whose root is a
 * TouchListenRelativeLayout. The layout holds a RecyclerView inside a SmartRefreshLayout, title
 * and close controls, and an empty-state LinearLayout. inflate creates the tree and passes it to
 * bind. bind resolves ten child ids in order and throws at the first one missing. The root is used
 * twice, as rootView and as the rlMain field, so both refer to the same view.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TouchListenRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable once built; getRoot and rlMain return the same TouchListenRelativeLayout.
 */
public final class SysMsgBinding implements ViewBinding {
  @NonNull
  private final TouchListenRelativeLayout rootView;

  /**
   * Typed as the base RecyclerView, so any RecyclerView subclass declared under chat_recycle_view
   * passes the cast.
   */
  @NonNull
  public final RecyclerView chatRecycleView;

  @NonNull
  public final FrameLayout ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivSocial;

  @NonNull
  public final LinearLayout llNoMessage;

  /**
   * Not found by id; bind takes the root itself for this field.
   */
  @NonNull
  public final TouchListenRelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvSocial;

  private SysMsgBinding(@NonNull TouchListenRelativeLayout rootView,
      @NonNull RecyclerView chatRecycleView, @NonNull FrameLayout ivClose,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDivider, @NonNull ImageView ivSocial,
      @NonNull LinearLayout llNoMessage, @NonNull TouchListenRelativeLayout rlMain,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull CustomTextView tvName, @NonNull CustomTextView tvSocial) {
    this.rootView = rootView;
    this.chatRecycleView = chatRecycleView;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivDivider = ivDivider;
    this.ivSocial = ivSocial;
    this.llNoMessage = llNoMessage;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.smartRefresh = smartRefresh;
    this.tvName = tvName;
    this.tvSocial = tvSocial;
  }

  @Override
  @NonNull
  public TouchListenRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysMsgBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sys_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysMsgBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // Each lookup records its id first, so a null result breaks out with id naming that view and
    // no later ids searched.
    missingId: {
      id = R.id.chat_recycle_view;
      RecyclerView chatRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatRecycleView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      FrameLayout ivClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_social;
      ImageView ivSocial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSocial == null) {
        break missingId;
      }

      id = R.id.ll_no_message;
      LinearLayout llNoMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoMessage == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of another class throws ClassCastException here,
      // before rl_title, smart_refresh, tv_name and tv_social are checked.
      TouchListenRelativeLayout rlMain = (TouchListenRelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // SmartRefreshLayout is the third-party refresh container; the layout must declare exactly
      // that class or a subclass under smart_refresh.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_social;
      CustomTextView tvSocial = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      // rlMain is passed both as the root and as the rlMain field, which is why the two are one
      // object.
      return new SysMsgBinding(rlMain, chatRecycleView, ivClose,
          ivDelete, ivDivider, ivSocial, llNoMessage, rlMain, rlTitle, smartRefresh, tvName,
          tvSocial);
    }
    // Reached only through a break, with id still holding the failed lookup for getResourceName to
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
