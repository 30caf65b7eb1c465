/*
 * Binds fragment_jackaroo_fragment_exchange to typed references for twenty views under a
 * RelativeLayout root. inflate builds the tree and bind resolves each view by id in a fixed
 * sequence. A missing one ends the bind with an exception naming its resource, so every field of a
 * returned binding is set. Unlike the face shop bindings, rlMain is a looked-up descendant rather
 * than the root. Text views come in two classes, StrokeTextView and CustomTextView, and each
 * field's type matches the cast used in bind.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind through the private constructor. The fields are final and public,
 * so callers read the views directly.
 */
public final class FragmentJackarooFragmentExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCount;

  @NonNull
  public final FrameLayout flTips;

  @NonNull
  public final ImageView ivBoard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivPoker;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final LinearLayout llBoard;

  @NonNull
  public final LinearLayout llPoker;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final StrokeTextView tvBlue;

  @NonNull
  public final CustomTextView tvBoard;

  @NonNull
  public final CustomTextView tvCateFragment;

  @NonNull
  public final StrokeTextView tvGold;

  @NonNull
  public final CustomTextView tvPoker;

  @NonNull
  public final StrokeTextView tvPurple;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final RtlViewPager viewPager;

  private FragmentJackarooFragmentExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCount, @NonNull FrameLayout flTips, @NonNull ImageView ivBoard,
      @NonNull ImageView ivClose, @NonNull ImageView ivHistory, @NonNull ImageView ivPoker,
      @NonNull ImageView ivRules, @NonNull LinearLayout llBoard, @NonNull LinearLayout llPoker,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTitle,
      @NonNull StrokeTextView tvBlue, @NonNull CustomTextView tvBoard,
      @NonNull CustomTextView tvCateFragment, @NonNull StrokeTextView tvGold,
      @NonNull CustomTextView tvPoker, @NonNull StrokeTextView tvPurple,
      @NonNull CustomTextView tvTitle, @NonNull ImageView viewBg, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.flCount = flCount;
    this.flTips = flTips;
    this.ivBoard = ivBoard;
    this.ivClose = ivClose;
    this.ivHistory = ivHistory;
    this.ivPoker = ivPoker;
    this.ivRules = ivRules;
    this.llBoard = llBoard;
    this.llPoker = llPoker;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.tvBlue = tvBlue;
    this.tvBoard = tvBoard;
    this.tvCateFragment = tvCateFragment;
    this.tvGold = tvGold;
    this.tvPoker = tvPoker;
    this.tvPurple = tvPurple;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind. No field refers to this root; rlMain is a separate
    // descendant.
    return rootView;
  }

  @NonNull
  public static FragmentJackarooFragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJackarooFragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params during inflation. Attaching is done by
    // addView so that bind receives the layout root, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_jackaroo_fragment_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJackarooFragmentExchangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_count;
      // findChildViewById returns null for an absent id, which breaks out to the error path. A
      // view of another class with this id fails the cast with ClassCastException instead.
      FrameLayout flCount = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCount == null) {
        break missingId;
      }

      id = R.id.fl_tips;
      FrameLayout flTips = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTips == null) {
        break missingId;
      }

      id = R.id.iv_board;
      ImageView ivBoard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBoard == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_poker;
      ImageView ivPoker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPoker == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.ll_board;
      LinearLayout llBoard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBoard == null) {
        break missingId;
      }

      id = R.id.ll_poker;
      LinearLayout llPoker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPoker == null) {
        break missingId;
      }

      id = R.id.rl_main;
      // rlMain is found by id below the root, so it must be a descendant. If the root itself
      // carried rl_main, this lookup would not return it and the bind would fail as missing.
      RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_blue;
      // tv_blue, tv_gold and tv_purple are cast to StrokeTextView while the other text views use
      // CustomTextView. Changing a view's class in the layout needs the matching field and cast
      // changed here.
      StrokeTextView tvBlue = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_board;
      CustomTextView tvBoard = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tv_cate_fragment;
      CustomTextView tvCateFragment = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCateFragment == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      StrokeTextView tvGold = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_poker;
      CustomTextView tvPoker = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoker == null) {
        break missingId;
      }

      id = R.id.tv_purple;
      StrokeTextView tvPurple = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPurple == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // viewBg is typed as ImageView, so the layout view with id view_bg must be an ImageView or
      // this cast fails.
      ImageView viewBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This is the last lookup, so it is reached only when the nineteen before it all succeeded.
      RtlViewPager viewPager = (RtlViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments are positional and many share a type (five ImageViews, three StrokeTextViews,
      // three CustomTextViews), so their order must track the constructor's parameter order
      // exactly.
      return new FragmentJackarooFragmentExchangeBinding((RelativeLayout) rootView, flCount, flTips,
          ivBoard, ivClose, ivHistory, ivPoker, ivRules, llBoard, llPoker, rlMain, rlTitle, tvBlue,
          tvBoard, tvCateFragment, tvGold, tvPoker, tvPurple, tvTitle, viewBg, viewPager);
    }
    // id names the first absent view in the lookup sequence. For example, with fl_tips and
    // view_pager both absent, fl_tips is reported because its check runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
