/*
 * Holds typed references to the views of the fragment_celebrity_main layout so callers can reach
 * them without looking IDs up again. Callers either pass an already inflated view to bind, or call
 * an inflate method, which inflates the layout and then delegates to bind. bind checks the
 * required child IDs in a fixed order and either builds the binding or throws an error naming the
 * first ID it could not find.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TouchListenConstraintLayout;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCelebrityMainBinding implements ViewBinding {
  @NonNull
  private final TouchListenConstraintLayout rootView;

  @NonNull
  public final TouchListenConstraintLayout clMain;

  @NonNull
  public final FrameLayout flEnd;

  @NonNull
  public final FrameLayout flExt;

  @NonNull
  public final ImageView ivBgMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LudoSVGAView ivReward;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final StrokeTextView tvHistory;

  @NonNull
  public final StrokeTextView tvHonor;

  @NonNull
  public final CustomTextView tvShare;

  @NonNull
  public final View viewBgSwitch;

  @NonNull
  public final RtlViewPager viewPager;

  @NonNull
  public final View viewTopBg;

  private FragmentCelebrityMainBinding(@NonNull TouchListenConstraintLayout rootView,
      @NonNull TouchListenConstraintLayout clMain, @NonNull FrameLayout flEnd,
      @NonNull FrameLayout flExt, @NonNull ImageView ivBgMain, @NonNull ImageView ivClose,
      @NonNull LudoSVGAView ivReward, @NonNull ImageView ivRules, @NonNull ImageView ivShare,
      @NonNull LinearLayout llFriends, @NonNull LinearLayout llLink,
      @NonNull RelativeLayout rlShare, @NonNull StrokeTextView tvHistory,
      @NonNull StrokeTextView tvHonor, @NonNull CustomTextView tvShare, @NonNull View viewBgSwitch,
      @NonNull RtlViewPager viewPager, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.flEnd = flEnd;
    this.flExt = flExt;
    this.ivBgMain = ivBgMain;
    this.ivClose = ivClose;
    this.ivReward = ivReward;
    this.ivRules = ivRules;
    this.ivShare = ivShare;
    this.llFriends = llFriends;
    this.llLink = llLink;
    this.rlShare = rlShare;
    this.tvHistory = tvHistory;
    this.tvHonor = tvHonor;
    this.tvShare = tvShare;
    this.viewBgSwitch = viewBgSwitch;
    this.viewPager = viewPager;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public TouchListenConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCelebrityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot turn the root tag's layout_ attributes into layout
    // params, and the view is not attached; the caller has to add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCelebrityMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout params for it, and attaching separately means the inflated
    // root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_celebrity_main, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCelebrityMainBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another class fails with ClassCastException
    // instead of the missing-view error below.
    TouchListenConstraintLayout root = (TouchListenConstraintLayout) rootView;

    // id holds the ID of the lookup in progress, and a break leaves it in place for the error. For
    // example, if fl_end is found but fl_ext is not, the break leaves id equal to R.id.fl_ext, and
    // that resource's name ends up in the exception.
    int id;
    missingId: {
      id = R.id.fl_end;
      FrameLayout flEnd = ViewBindings.findChildViewById(rootView, id);
      if (flEnd == null) {
        break missingId;
      }

      id = R.id.fl_ext;
      FrameLayout flExt = ViewBindings.findChildViewById(rootView, id);
      if (flExt == null) {
        break missingId;
      }

      id = R.id.iv_bg_main;
      ImageView ivBgMain = ViewBindings.findChildViewById(rootView, id);
      if (ivBgMain == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      LudoSVGAView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_friends;
      LinearLayout llFriends = ViewBindings.findChildViewById(rootView, id);
      if (llFriends == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.tv_history;
      StrokeTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_honor;
      StrokeTextView tvHonor = ViewBindings.findChildViewById(rootView, id);
      if (tvHonor == null) {
        break missingId;
      }

      id = R.id.tv_share;
      CustomTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_bg_switch;
      View viewBgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewBgSwitch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is passed twice, once as
      // rootView and once, through root, as clMain.
      return new FragmentCelebrityMainBinding((TouchListenConstraintLayout) rootView, root, flEnd,
          flExt, ivBgMain, ivClose, ivReward, ivRules, ivShare, llFriends, llLink, rlShare,
          tvHistory, tvHonor, tvShare, viewBgSwitch, viewPager, viewTopBg);
    }
    // Reached only through a break. The numeric ID is turned into its resource name, so the
    // NullPointerException message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
