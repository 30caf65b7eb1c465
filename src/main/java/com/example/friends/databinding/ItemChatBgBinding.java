/*
 * Binds the item_chat_bg layout, a RelativeLayout root with two ImageViews and two
 * StrokeTextViews, to typed fields. Both inflate overloads build the tree and pass it to bind,
 * which looks up iv_select, iv_skin, tv_time_limit and tv_title in that order. As soon as one
 * lookup returns null, bind stops and throws a NullPointerException carrying that id's resource
 * name. Only a layout containing all four children yields a binding, and its fields never change
 * afterwards.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final StrokeTextView tvTimeLimit;

  @NonNull
  public final StrokeTextView tvTitle;

  private ItemChatBgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ImageView ivSkin, @NonNull StrokeTextView tvTimeLimit,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivSkin = ivSkin;
    this.tvTimeLimit = tvTimeLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching supplies the root's layout parameters, while
    // the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.item_chat_bg, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBgBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; if iv_select and iv_skin are found but tv_time_limit is not,
    // it holds tv_time_limit when the exception is built.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_skin;
      ImageView ivSkin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.tv_time_limit;
      // The cast needs the layout to declare a StrokeTextView, or a subclass, here; another class
      // raises ClassCastException instead of the missing-view error.
      StrokeTextView tvTimeLimit = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ItemChatBgBinding((RelativeLayout) rootView, ivSelect, ivSkin, tvTimeLimit,
          tvTitle);
    }
    // Reached only through a break; converts the recorded id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
