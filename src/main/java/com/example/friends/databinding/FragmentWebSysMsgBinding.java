/*
 * Gives typed access to the views of the fragment_web_sys_msg layout, which holds a
 * BaseBusinessWebView, its FrameLayout container, a panel for when there are no messages, and
 * title-bar views. Instances come from inflate, which creates the tree and calls bind, or from
 * bind on a tree inflated elsewhere. bind checks each ID in turn and uses the
 * TouchListenRelativeLayout root as rlMain. It builds the binding only when every view is found
 * and otherwise throws NullPointerException naming the first absent ID.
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
import androidx.annotation.Nullable;

import com.example.friends.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TouchListenRelativeLayout;
import com.norrira.games.common.view.webview.BaseBusinessWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWebSysMsgBinding implements ViewBinding {
  @NonNull
  private final TouchListenRelativeLayout rootView;

  @NonNull
  public final FrameLayout flWebContainer;

  /**
   * Typed as FrameLayout, so the view with ID iv_close must be a FrameLayout or a subclass in the
   * layout. A different class there would fail with ClassCastException in bind.
   */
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
   * Same object as rootView; bind takes it from the root rather than looking it up by ID.
   */
  @NonNull
  public final TouchListenRelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final BaseBusinessWebView sysWeb;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvSocial;

  /**
   * Private, so every instance comes from bind with all eleven views already confirmed present.
   */
  private FragmentWebSysMsgBinding(@NonNull TouchListenRelativeLayout rootView,
      @NonNull FrameLayout flWebContainer, @NonNull FrameLayout ivClose,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDivider, @NonNull ImageView ivSocial,
      @NonNull LinearLayout llNoMessage, @NonNull TouchListenRelativeLayout rlMain,
      @NonNull RelativeLayout rlTitle, @NonNull BaseBusinessWebView sysWeb,
      @NonNull CustomTextView tvName, @NonNull CustomTextView tvSocial) {
    this.rootView = rootView;
    this.flWebContainer = flWebContainer;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivDivider = ivDivider;
    this.ivSocial = ivSocial;
    this.llNoMessage = llNoMessage;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.sysWeb = sysWeb;
    this.tvName = tvName;
    this.tvSocial = tvSocial;
  }

  @Override
  @NonNull
  public TouchListenRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater set layout params suited to it, while attachToRoot stays
    // false so that attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_web_sys_msg, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebSysMsgBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below. Because id is assigned before
    // each search, it then identifies exactly which view was missing.
    missingId: {
      id = R.id.fl_web_container;
      FrameLayout flWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWebContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      FrameLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_social;
      ImageView ivSocial = ViewBindings.findChildViewById(rootView, id);
      if (ivSocial == null) {
        break missingId;
      }

      id = R.id.ll_no_message;
      LinearLayout llNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (llNoMessage == null) {
        break missingId;
      }

      // The root must be a TouchListenRelativeLayout; otherwise this cast throws
      // ClassCastException, before rl_title and the later IDs are checked.
      TouchListenRelativeLayout rlMain = (TouchListenRelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sys_web;
      BaseBusinessWebView sysWeb = ViewBindings.findChildViewById(rootView, id);
      if (sysWeb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_social;
      CustomTextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      return new FragmentWebSysMsgBinding((TouchListenRelativeLayout) rootView, flWebContainer,
          ivClose, ivDelete, ivDivider, ivSocial, llNoMessage, rlMain, rlTitle, sysWeb, tvName,
          tvSocial);
    }
    // Converts the numeric ID into its resource name so the error names the view, for example one
    // ending in id/sys_web if the web view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
