/*
 * Binds the room_dialog_item_new_star_rule layout, whose whole tree is a single CustomTextView.
 * bind does no id lookup: it checks the view for null and uses it as both the root and tvContent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomDialogItemNewStarRuleBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  /**
   * tvContent is the same object as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final CustomTextView tvContent;

  private RoomDialogItemNewStarRuleBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogItemNewStarRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogItemNewStarRuleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_item_new_star_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogItemNewStarRuleBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding holding null references, so this check fails
    // early with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomTextView tvContent = (CustomTextView) rootView;

    return new RoomDialogItemNewStarRuleBinding((CustomTextView) rootView, tvContent);
  }
}
