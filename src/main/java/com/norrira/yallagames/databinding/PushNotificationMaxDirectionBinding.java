/*
 * Exposes the five children of the push_notification_max_direction layout as typed final fields,
 * alongside the RelativeLayout root that getRoot returns. The inflate overloads build the view
 * tree and delegate to bind. bind may also be called directly on a view tree the caller already
 * has. bind looks up each required id in turn and constructs the binding only after all of them
 * are found; otherwise it throws a NullPointerException naming the first id that was missing.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PushNotificationMaxDirectionBinding implements ViewBinding {
  /**
   * Held only to answer getRoot. It is the same object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private PushNotificationMaxDirectionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flHead, @NonNull ImageView ivAppLogo, @NonNull ImageView ivHead,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivAppLogo = ivAppLogo;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationMaxDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationMaxDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. Attachment
    // happens manually, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.push_notification_max_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationMaxDirectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if only tv_content is missing, the first three lookups succeed, id is set to
    // R.id.tv_content, and the block breaks before tv_title is checked.
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PushNotificationMaxDirectionBinding((RelativeLayout) rootView, flHead, ivAppLogo,
          ivHead, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always the id of the first missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
