/*
 * Gives typed access to the gift-rank layout: a ReceivedGiftView, a close icon, a title text and
 * two RelativeLayouts. inflate creates the layout and hands its root to bind. bind finds five
 * required children in order and throws on the first one missing. The root must be a FrameLayout.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.view.ReceivedGiftView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOtherGiftRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ReceivedGiftView, so the element with this ID must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ReceivedGiftView giftView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomTextView tvTitle;

  private FragmentOtherGiftRankBinding(@NonNull FrameLayout rootView,
      @NonNull ReceivedGiftView giftView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTitle,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.giftView = giftView;
    this.ivClose = ivClose;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView runs only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_other_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherGiftRankBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view's ID and skips the remaining lookups.
    missingId: {
      id = R.id.gift_view;
      ReceivedGiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_main;
      // Found below the root, so it is a distinct view from the FrameLayout that getRoot returns.
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views are present. The cast throws if the root is not a FrameLayout.
      return new FragmentOtherGiftRankBinding((FrameLayout) rootView, giftView, ivClose, rlMain,
          rlTitle, tvTitle);
    }
    // The id left by the break is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
