/*
 * Holds typed references to the views of the fragment_skin_fragment_exchange layout, so callers
 * can reach them without doing their own lookups. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up thirty child views by id in a fixed order and throws at the
 * first one that is absent. Otherwise it passes every view it found to the private constructor.
 * Each view field is final and is set once, so an instance keeps the references it had when bind
 * ran.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

public final class FragmentSkinFragmentExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCount;

  @NonNull
  public final FrameLayout flTips;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDice;

  @NonNull
  public final ImageView ivDotBubble;

  @NonNull
  public final ImageView ivDotDice;

  @NonNull
  public final ImageView ivDotTheme;

  @NonNull
  public final ImageView ivDotToken;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ImageView ivToken;

  @NonNull
  public final RelativeLayout llBubble;

  @NonNull
  public final RelativeLayout llDice;

  @NonNull
  public final RelativeLayout llTheme;

  @NonNull
  public final RelativeLayout llToken;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final StrokeTextView tvBlue;

  @NonNull
  public final CustomTextView tvBubble;

  @NonNull
  public final CustomTextView tvCateFragment;

  @NonNull
  public final CustomTextView tvDice;

  @NonNull
  public final StrokeTextView tvGold;

  @NonNull
  public final StrokeTextView tvPurple;

  @NonNull
  public final CustomTextView tvTheme;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvToken;

  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, so bind's
   * argument list must follow this parameter order exactly. Swapping two ImageView arguments still
   * compiles but wires each field to the other view.
   */
  private FragmentSkinFragmentExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCount, @NonNull FrameLayout flTips, @NonNull ImageView ivBubble,
      @NonNull ImageView ivClose, @NonNull ImageView ivDice, @NonNull ImageView ivDotBubble,
      @NonNull ImageView ivDotDice, @NonNull ImageView ivDotTheme, @NonNull ImageView ivDotToken,
      @NonNull ImageView ivHistory, @NonNull ImageView ivRules, @NonNull ImageView ivTheme,
      @NonNull ImageView ivToken, @NonNull RelativeLayout llBubble, @NonNull RelativeLayout llDice,
      @NonNull RelativeLayout llTheme, @NonNull RelativeLayout llToken, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlTitle, @NonNull StrokeTextView tvBlue, @NonNull CustomTextView tvBubble,
      @NonNull CustomTextView tvCateFragment, @NonNull CustomTextView tvDice,
      @NonNull StrokeTextView tvGold, @NonNull StrokeTextView tvPurple,
      @NonNull CustomTextView tvTheme, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvToken, @NonNull ImageView viewBg, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.flCount = flCount;
    this.flTips = flTips;
    this.ivBubble = ivBubble;
    this.ivClose = ivClose;
    this.ivDice = ivDice;
    this.ivDotBubble = ivDotBubble;
    this.ivDotDice = ivDotDice;
    this.ivDotTheme = ivDotTheme;
    this.ivDotToken = ivDotToken;
    this.ivHistory = ivHistory;
    this.ivRules = ivRules;
    this.ivTheme = ivTheme;
    this.ivToken = ivToken;
    this.llBubble = llBubble;
    this.llDice = llDice;
    this.llTheme = llTheme;
    this.llToken = llToken;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.tvBlue = tvBlue;
    this.tvBubble = tvBubble;
    this.tvCateFragment = tvCateFragment;
    this.tvDice = tvDice;
    this.tvGold = tvGold;
    this.tvPurple = tvPurple;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
    this.tvToken = tvToken;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, which is the inflated layout root when the instance
    // came from inflate.
    return rootView;
  }

  @NonNull
  public static FragmentSkinFragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from its layout_
    // attributes. The caller has to attach or size the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkinFragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent,
    // and bind receives the view this layout defines. parent is still passed so that the root's
    // layout params are built for that parent type.
    View root = inflater.inflate(R.layout.fragment_skin_fragment_exchange, parent, false);
    // Attaching is done by hand after inflating. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a view is missing, the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSkinFragmentExchangeBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding that view's id.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, which turns id into an
    // exception. Only a run in which all thirty views are found reaches the return inside the
    // block.
    missingId: {
      id = R.id.fl_count;
      // findChildViewById returns null when no descendant of rootView has this id. The result
      // takes its type from the variable, so a view of the wrong class under this id fails here
      // with ClassCastException, not with the missing-view error.
      FrameLayout flCount = ViewBindings.findChildViewById(rootView, id);
      if (flCount == null) {
        break missingId;
      }

      id = R.id.fl_tips;
      FrameLayout flTips = ViewBindings.findChildViewById(rootView, id);
      if (flTips == null) {
        break missingId;
      }

      id = R.id.iv_bubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      // Lookups stop at the first gap, so when several views are missing only the earliest in this
      // sequence is reported. For example, with both iv_close and tv_title absent, the exception
      // names iv_close and tv_title is never searched.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dice;
      ImageView ivDice = ViewBindings.findChildViewById(rootView, id);
      if (ivDice == null) {
        break missingId;
      }

      id = R.id.iv_dot_bubble;
      ImageView ivDotBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivDotBubble == null) {
        break missingId;
      }

      id = R.id.iv_dot_dice;
      ImageView ivDotDice = ViewBindings.findChildViewById(rootView, id);
      if (ivDotDice == null) {
        break missingId;
      }

      id = R.id.iv_dot_theme;
      ImageView ivDotTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivDotTheme == null) {
        break missingId;
      }

      id = R.id.iv_dot_token;
      ImageView ivDotToken = ViewBindings.findChildViewById(rootView, id);
      if (ivDotToken == null) {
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

      id = R.id.iv_theme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.iv_token;
      ImageView ivToken = ViewBindings.findChildViewById(rootView, id);
      if (ivToken == null) {
        break missingId;
      }

      id = R.id.ll_bubble;
      RelativeLayout llBubble = ViewBindings.findChildViewById(rootView, id);
      if (llBubble == null) {
        break missingId;
      }

      id = R.id.ll_dice;
      RelativeLayout llDice = ViewBindings.findChildViewById(rootView, id);
      if (llDice == null) {
        break missingId;
      }

      id = R.id.ll_theme;
      RelativeLayout llTheme = ViewBindings.findChildViewById(rootView, id);
      if (llTheme == null) {
        break missingId;
      }

      id = R.id.ll_token;
      RelativeLayout llToken = ViewBindings.findChildViewById(rootView, id);
      if (llToken == null) {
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

      id = R.id.tv_bubble;
      CustomTextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_cate_fragment;
      CustomTextView tvCateFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvCateFragment == null) {
        break missingId;
      }

      id = R.id.tv_dice;
      CustomTextView tvDice = ViewBindings.findChildViewById(rootView, id);
      if (tvDice == null) {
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

      id = R.id.tv_theme;
      CustomTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_token;
      CustomTextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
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

      // The root cast comes only after all thirty lookups succeed. A layout whose root is not a
      // RelativeLayout therefore fails here with ClassCastException even though every child was
      // found.
      return new FragmentSkinFragmentExchangeBinding((RelativeLayout) rootView, flCount, flTips,
          ivBubble, ivClose, ivDice, ivDotBubble, ivDotDice, ivDotTheme, ivDotToken, ivHistory,
          ivRules, ivTheme, ivToken, llBubble, llDice, llTheme, llToken, rlMain, rlTitle, tvBlue,
          tvBubble, tvCateFragment, tvDice, tvGold, tvPurple, tvTheme, tvTitle, tvToken, viewBg,
          viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, the
    // name ends in :id/fl_count when fl_count was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name. Callers of bind, and of
    // both inflate overloads, learn which view the layout lacks instead of meeting a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
