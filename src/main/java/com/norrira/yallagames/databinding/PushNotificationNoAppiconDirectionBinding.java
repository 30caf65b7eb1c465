/*
 * Binds the push_notification_no_appicon_direction layout to four typed child fields and its
 * RelativeLayout root. There is no fl_head lookup. Both inflate overloads inflate the layout and
 * delegate to bind, which can also be called on an existing view tree. bind looks up iv_app_logo,
 * iv_head, tv_content and tv_title in that order and constructs the binding only if all exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PushNotificationNoAppiconDirectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all four lookups have returned views.
   */
  private PushNotificationNoAppiconDirectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAppLogo, @NonNull ImageView ivHead, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static PushNotificationNoAppiconDirectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationNoAppiconDirectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root instead of parent. The later
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.push_notification_no_appicon_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationNoAppiconDirectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if iv_app_logo is missing, id is R.id.iv_app_logo at the first break and no later
    // lookups run.
    missingId: {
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

      return new PushNotificationNoAppiconDirectionBinding((RelativeLayout) rootView, ivAppLogo,
          ivHead, tvContent, tvTitle);
    }
    // Converts the numeric id into its resource name so the exception identifies which child was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
