/*
 * Binds the fragment_domino_fragment_exchange layout to twenty typed child fields plus its
 * RelativeLayout root. inflate creates the view tree from the resource and passes its root to
 * bind. bind resolves each child by id in a fixed order and stops at the first one that is
 * missing. Only when all twenty are present does it call the private constructor, which stores
 * each view in a final field, so holders of an instance can use every field without null checks.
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

import com.booking.rtlviewpager.RtlViewPager;
import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDominoFragmentExchangeBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCount;

  @NonNull
  public final FrameLayout flTips;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDominoTheme;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final LinearLayout llCardBack;

  @NonNull
  public final LinearLayout llDominoTheme;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Field types differ among the tv fields: tvBlue, tvGold and tvPurple are StrokeTextView, while
   * tvCardBack, tvCateFragment, tvDominoTheme and tvTitle are CustomTextView. bind casts each
   * lookup to exactly these types.
   */
  @NonNull
  public final StrokeTextView tvBlue;

  @NonNull
  public final CustomTextView tvCardBack;

  @NonNull
  public final CustomTextView tvCateFragment;

  @NonNull
  public final CustomTextView tvDominoTheme;

  @NonNull
  public final StrokeTextView tvGold;

  @NonNull
  public final StrokeTextView tvPurple;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Typed as ImageView here, so the view with id view_bg in this layout must be an ImageView or a
   * subclass of it, or bind fails with ClassCastException at that lookup.
   */
  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Takes the root and all twenty children in the same order as the fields. bind is its only
   * caller in this class, and it passes a non-null view for every argument.
   */
  private FragmentDominoFragmentExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCount, @NonNull FrameLayout flTips,
      @NonNull ImageView ivCardBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivDominoTheme, @NonNull ImageView ivHistory,
      @NonNull ImageView ivRules, @NonNull LinearLayout llCardBack,
      @NonNull LinearLayout llDominoTheme, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlTitle, @NonNull StrokeTextView tvBlue,
      @NonNull CustomTextView tvCardBack, @NonNull CustomTextView tvCateFragment,
      @NonNull CustomTextView tvDominoTheme, @NonNull StrokeTextView tvGold,
      @NonNull StrokeTextView tvPurple, @NonNull CustomTextView tvTitle,
      @NonNull ImageView viewBg, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.flCount = flCount;
    this.flTips = flTips;
    this.ivCardBack = ivCardBack;
    this.ivClose = ivClose;
    this.ivDominoTheme = ivDominoTheme;
    this.ivHistory = ivHistory;
    this.ivRules = ivRules;
    this.llCardBack = llCardBack;
    this.llDominoTheme = llDominoTheme;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.tvBlue = tvBlue;
    this.tvCardBack = tvCardBack;
    this.tvCateFragment = tvCateFragment;
    this.tvDominoTheme = tvDominoTheme;
    this.tvGold = tvGold;
    this.tvPurple = tvPurple;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDominoFragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout params from a
    // parent until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDominoFragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's root, which bind requires.
    // When attachToParent is true, the root is added afterwards, and parent must then be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_domino_fragment_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDominoFragmentExchangeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as a lookup returns null. id is set before each
    // lookup, so after the block it holds the failing id. For example, if fl_count is found but
    // fl_tips is not, id equals R.id.fl_tips and none of the later eighteen lookups run.
    missingId: {
      id = R.id.fl_count;
      FrameLayout flCount = ViewBindings.findChildViewById(rootView, id);
      if (flCount == null) {
        break missingId;
      }

      id = R.id.fl_tips;
      FrameLayout flTips = ViewBindings.findChildViewById(rootView, id);
      if (flTips == null) {
        break missingId;
      }

      id = R.id.iv_card_back;
      ImageView ivCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_domino_theme;
      ImageView ivDominoTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivDominoTheme == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.ll_card_back;
      LinearLayout llCardBack = ViewBindings.findChildViewById(rootView, id);
      if (llCardBack == null) {
        break missingId;
      }

      id = R.id.ll_domino_theme;
      LinearLayout llDominoTheme = ViewBindings.findChildViewById(rootView, id);
      if (llDominoTheme == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_blue;
      StrokeTextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_card_back;
      CustomTextView tvCardBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBack == null) {
        break missingId;
      }

      id = R.id.tv_cate_fragment;
      CustomTextView tvCateFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvCateFragment == null) {
        break missingId;
      }

      id = R.id.tv_domino_theme;
      CustomTextView tvDominoTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvDominoTheme == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      StrokeTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_purple;
      StrokeTextView tvPurple = ViewBindings.findChildViewById(rootView, id);
      if (tvPurple == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast is reached only after all twenty child lookups succeed. A layout whose root
      // is not a RelativeLayout fails here with ClassCastException rather than the missing-view
      // exception.
      return new FragmentDominoFragmentExchangeBinding((RelativeLayout) rootView, flCount, flTips,
          ivCardBack, ivClose, ivDominoTheme, ivHistory, ivRules, llCardBack, llDominoTheme, rlMain,
          rlTitle, tvBlue, tvCardBack, tvCateFragment, tvDominoTheme, tvGold, tvPurple, tvTitle,
          viewBg, viewPager);
    }
    // The error text comes from the resource name of the last id tried. If iv_rules is absent but
    // every earlier view exists, the message names iv_rules even when later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
