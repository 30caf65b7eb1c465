/*
 * Binds the member-rules layout: a close icon, a title and a BaseBusinessWebView under a
 * ConstraintLayout root. inflate builds R.layout.room_fragment_member_rules and calls bind, which
 * looks up the three children by ID and throws at the first one missing. clSetting is not searched
 * for. It is the root itself, so clSetting and getRoot return the same object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentMemberRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ImageView ivRoomSettingClose;

  @NonNull
  public final CustomTextView tvSettingTitle;

  @NonNull
  public final BaseBusinessWebView webView;

  private RoomFragmentMemberRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSetting, @NonNull ImageView ivRoomSettingClose,
      @NonNull CustomTextView tvSettingTitle, @NonNull BaseBusinessWebView webView) {
    this.rootView = rootView;
    this.clSetting = clSetting;
    this.ivRoomSettingClose = ivRoomSettingClose;
    this.tvSettingTitle = tvSettingTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentMemberRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentMemberRulesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. addView then attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.room_fragment_member_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentMemberRulesBinding bind(@NonNull View rootView) {
    // The root view itself is the settings container.
    ConstraintLayout clSetting = (ConstraintLayout) rootView;

    // Holds the ID of the current lookup so the throw below can name the view that was missing.
    // The cast to clSetting above runs before any lookup, so a root of another type fails with
    // ClassCastException first.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only below the root, which is why clSetting comes
      // from the cast rather than a lookup here.
      id = R.id.iv_room_setting_close;
      ImageView ivRoomSettingClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomSettingClose == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      CustomTextView tvSettingTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      BaseBusinessWebView webView = (BaseBusinessWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and clSetting are the same ConstraintLayout, so two constructor arguments come
      // from one object.
      return new RoomFragmentMemberRulesBinding((ConstraintLayout) rootView, clSetting,
          ivRoomSettingClose, tvSettingTitle, webView);
    }
    // Only the first missing view in lookup order is named; for example, a missing title is
    // reported even if the web view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
