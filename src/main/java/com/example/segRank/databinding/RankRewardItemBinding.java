/*
 * Wraps the seventeen children of the rank_reward_item layout under a LinearLayout root: image
 * views, a HeadFrameView, a LudoSVGAView, linear and relative layouts, and stroke text views.
 * Callers get an instance from inflate or bind. Either way, bind finds each child by id in a fixed
 * order and returns only when every one is present; otherwise it throws NullPointerException
 * naming the first absent id. All fields are final and non-null once built.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RankRewardItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different top-element type ends in
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headBg;

  /**
   * The cast in bind requires the head_frame element to be a HeadFrameView or a subclass of it.
   */
  @NonNull
  public final HeadFrameView headFrame;

  @NonNull
  public final ImageView ivItemSrc;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivRewardTag;

  @NonNull
  public final LudoSVGAView ivSvgaIcon;

  @NonNull
  public final LinearLayout llCommonType;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RelativeLayout rlHeadFrame;

  @NonNull
  public final RelativeLayout rlOtherBg;

  @NonNull
  public final StrokeTextView tvFrame;

  @NonNull
  public final StrokeTextView tvHonorValue;

  @NonNull
  public final StrokeTextView tvItemDescr;

  @NonNull
  public final StrokeTextView tvMedal;

  @NonNull
  public final StrokeTextView tvOther;

  /**
   * Takes the root and all seventeen children in the same order that bind finds them. Keep
   * argument order aligned with bind's call, because many parameters share a type (five
   * ImageViews, three LinearLayouts, five StrokeTextViews), so a swap would still compile and
   * silently mix up fields.
   */
  private RankRewardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView headBg,
      @NonNull HeadFrameView headFrame, @NonNull ImageView ivItemSrc, @NonNull ImageView ivMedal,
      @NonNull ImageView ivOther, @NonNull ImageView ivRewardTag, @NonNull LudoSVGAView ivSvgaIcon,
      @NonNull LinearLayout llCommonType, @NonNull LinearLayout llMedal,
      @NonNull LinearLayout llOther, @NonNull RelativeLayout rlHeadFrame,
      @NonNull RelativeLayout rlOtherBg, @NonNull StrokeTextView tvFrame,
      @NonNull StrokeTextView tvHonorValue, @NonNull StrokeTextView tvItemDescr,
      @NonNull StrokeTextView tvMedal, @NonNull StrokeTextView tvOther) {
    this.rootView = rootView;
    this.headBg = headBg;
    this.headFrame = headFrame;
    this.ivItemSrc = ivItemSrc;
    this.ivMedal = ivMedal;
    this.ivOther = ivOther;
    this.ivRewardTag = ivRewardTag;
    this.ivSvgaIcon = ivSvgaIcon;
    this.llCommonType = llCommonType;
    this.llMedal = llMedal;
    this.llOther = llOther;
    this.rlHeadFrame = rlHeadFrame;
    this.rlOtherBg = rlOtherBg;
    this.tvFrame = tvFrame;
    this.tvHonorValue = tvHonorValue;
    this.tvItemDescr = tvItemDescr;
    this.tvMedal = tvMedal;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankRewardItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed as false so that the inflater returns the item root; attaching,
    // when asked, happens through addView below.
    View root = inflater.inflate(R.layout.rank_reward_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankRewardItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, and id is updated before each one, so a break reports the exact
    // view that is missing. For example, a layout lacking only rl_other_bg passes the first eleven
    // lookups and reports rl_other_bg.
    missingId: {
      id = R.id.head_bg;
      ImageView headBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.head_frame;
      HeadFrameView headFrame = (HeadFrameView) ViewBindings.findChildViewById(rootView, id);
      if (headFrame == null) {
        break missingId;
      }

      id = R.id.iv_item_src;
      ImageView ivItemSrc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemSrc == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_reward_tag;
      ImageView ivRewardTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRewardTag == null) {
        break missingId;
      }

      id = R.id.iv_svga_icon;
      // A view with this id that is not a LudoSVGAView fails the cast with ClassCastException, not
      // the missing-view exception.
      LudoSVGAView ivSvgaIcon = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivSvgaIcon == null) {
        break missingId;
      }

      id = R.id.ll_common_type;
      LinearLayout llCommonType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCommonType == null) {
        break missingId;
      }

      id = R.id.ll_medal;
      LinearLayout llMedal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMedal == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.rl_head_frame;
      RelativeLayout rlHeadFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeadFrame == null) {
        break missingId;
      }

      id = R.id.rl_other_bg;
      RelativeLayout rlOtherBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOtherBg == null) {
        break missingId;
      }

      id = R.id.tv_frame;
      StrokeTextView tvFrame = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tv_honor_value;
      StrokeTextView tvHonorValue = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHonorValue == null) {
        break missingId;
      }

      id = R.id.tv_item_descr;
      StrokeTextView tvItemDescr = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescr == null) {
        break missingId;
      }

      id = R.id.tv_medal;
      StrokeTextView tvMedal = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tv_other;
      StrokeTextView tvOther = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // Reached only after all seventeen non-null checks pass.
      return new RankRewardItemBinding((LinearLayout) rootView, headBg, headFrame, ivItemSrc,
          ivMedal, ivOther, ivRewardTag, ivSvgaIcon, llCommonType, llMedal, llOther, rlHeadFrame,
          rlOtherBg, tvFrame, tvHonorValue, tvItemDescr, tvMedal, tvOther);
    }
    // getResourceName gives the package-qualified name of the absent id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
