/*
 * Gives typed, non-null access to the views of the gift-rank layout, whose root is a FrameLayout.
 * The inflate overloads inflate R.layout.fragment_gift_rank and pass the root to bind. bind looks
 * up each child by id in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it, so only a complete set reaches the private constructor. Unlike
 * the dice binding, the root is not also stored in a public field.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGiftRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomTextView tvGift;

  @NonNull
  public final CustomTextView tvGiftRank;

  @NonNull
  public final CustomTextView tvGiftRecord;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Held as RtlViewPager, so the view with id vp_gift must be that class or a subclass, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final RtlViewPager vpGift;

  private FragmentGiftRankBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTitle,
      @NonNull CustomTextView tvGift, @NonNull CustomTextView tvGiftRank,
      @NonNull CustomTextView tvGiftRecord, @NonNull CustomTextView tvTitle,
      @NonNull RtlViewPager vpGift) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.tvGift = tvGift;
    this.tvGiftRank = tvGiftRank;
    this.tvGiftRecord = tvGiftRecord;
    this.tvTitle = tvTitle;
    this.vpGift = vpGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; the parent only supplies layout
    // params, and attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftRankBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in the order written; with both tv_gift and vp_gift absent, only tv_gift is
    // reported because its break comes first.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      CustomTextView tvGift = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_rank;
      CustomTextView tvGiftRank = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRank == null) {
        break missingId;
      }

      id = R.id.tv_gift_record;
      CustomTextView tvGiftRecord = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_gift;
      RtlViewPager vpGift = (RtlViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpGift == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after each child has been found, so a root of
      // the wrong class is detected last.
      return new FragmentGiftRankBinding((FrameLayout) rootView, ivClose, llTitle, rlMain, rlTitle,
          tvGift, tvGiftRank, tvGiftRecord, tvTitle, vpGift);
    }
    // getResourceName turns the int id left by the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
