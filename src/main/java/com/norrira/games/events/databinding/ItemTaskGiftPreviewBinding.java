/*
 * Binds the item_task_gift_preview layout, a FrameLayout root with an ImageView and a
 * StrokeTextView child, into a holder. The inflate overloads and bind all resolve both children by
 * ID and throw an error naming the first one that is absent.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskGiftPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final StrokeTextView tvGiftNum;

  private ItemTaskGiftPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGift,
      @NonNull StrokeTextView tvGiftNum) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskGiftPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskGiftPreviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_gift_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskGiftPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so if iv_gift is absent the error names iv_gift even when
    // tv_gift_num is missing too.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      StrokeTextView tvGiftNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; otherwise ClassCastException is
      // thrown here, even after both children were found.
      return new ItemTaskGiftPreviewBinding((FrameLayout) rootView, ivGift, tvGiftNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
