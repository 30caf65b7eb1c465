/*
 * Maps the push_notification_no_appicon layout onto four typed fields: iv_app_logo, iv_head,
 * tv_content and tv_title. It performs no fl_head lookup. Callers reach an instance either by
 * inflating through an inflate overload or by passing an existing root to bind. In both cases bind
 * checks each id in turn, builds the binding only when all are found, and otherwise throws a
 * NullPointerException naming the first absent id.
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

public final class PushNotificationNoAppiconBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind received, cast to RelativeLayout.
   */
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

  private PushNotificationNoAppiconBinding(@NonNull RelativeLayout rootView,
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
  public static PushNotificationNoAppiconBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationNoAppiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Manual attachment follows only on
    // request, and it throws if parent is null.
    View root = inflater.inflate(R.layout.push_notification_no_appicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationNoAppiconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if only tv_title is missing, the first three lookups pass and id ends as
    // R.id.tv_title.
    missingId: {
      id = R.id.iv_app_logo;
      // A view with this id that is not an ImageView fails this cast with ClassCastException
      // rather than being reported as missing.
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

      // The root is cast only after all four children are found, so a root of another type fails
      // here.
      return new PushNotificationNoAppiconBinding((RelativeLayout) rootView, ivAppLogo, ivHead,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
