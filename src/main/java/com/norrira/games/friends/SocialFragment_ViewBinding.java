/*
 * Looks up the social screen's views inside a given root view and stores them in fields of a
 * SocialFragment. It also wires four row layouts so that a click on any of them calls the
 * fragment's single onViewClicked handler with the clicked view. The constructor does all the
 * binding at once, and unbind undoes it and may run only once. The four row views are also kept in
 * this object so their listeners can still be removed after the fragment's fields are nulled.
 */
package com.norrira.games.friends;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.friends.R;

public class SocialFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public SocialFragment target;

  /**
   * Kept apart from target.llFbFriend so unbind can still reach the view to remove its listener
   * after clearing the fragment's fields; the other three View fields follow the same rule.
   */
  public View llFbFriendView;

  public View llGameFriendView;

  public View llMessageView;

  public View llRecentView;

  /**
   * source must contain every id used below. findRequiredView and findRequiredViewAsType throw
   * IllegalStateException naming the field and method from the description string when an id is
   * absent, and castView throws when the view is not the requested type. A layout change can
   * therefore fail the constructor part way, with the earlier fields already set.
   */
  public SocialFragment_ViewBinding(final SocialFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_fb_friend, "field 'llFbFriend' and method 'onViewClicked'");
    target.llFbFriend = Utils.castView(view, R.id.ll_fb_friend, "field 'llFbFriend'", LinearLayout.class);
    llFbFriendView = view;
    // Butter Knife's DebouncingOnClickListener drops repeat clicks that arrive before its reset
    // runs, so a quick double tap reaches onViewClicked once. All four rows call the same
    // onViewClicked and pass the row view v as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_game_friend, "field 'llGameFriend' and method 'onViewClicked'");
    target.llGameFriend = Utils.castView(view, R.id.ll_game_friend, "field 'llGameFriend'", LinearLayout.class);
    llGameFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recent, "field 'llRecent' and method 'onViewClicked'");
    target.llRecent = Utils.castView(view, R.id.ll_recent, "field 'llRecent'", LinearLayout.class);
    llRecentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are bound for the fragment's own use and get no listeners, so they need
    // no View field here and unbind only nulls them.
    target.mIvRedDot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'mIvRedDot'", ImageView.class);
    target.mIvRedDotRecent = Utils.findRequiredViewAsType(source, R.id.iv_red_dot_recent, "field 'mIvRedDotRecent'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_friend, "field 'mViewPager'", ViewPager.class);
    target.mIvFbFriend = Utils.findRequiredViewAsType(source, R.id.iv_icon_fb, "field 'mIvFbFriend'", ImageView.class);
    target.mIvGameFriend = Utils.findRequiredViewAsType(source, R.id.iv_icon_game, "field 'mIvGameFriend'", ImageView.class);
    target.mIvMsgFriend = Utils.findRequiredViewAsType(source, R.id.iv_icon_message, "field 'mIvMsgFriend'", ImageView.class);
    target.mIvRecent = Utils.findRequiredViewAsType(source, R.id.iv_icon_recent, "field 'mIvRecent'", ImageView.class);
    target.mTvFbFriend = Utils.findRequiredViewAsType(source, R.id.tv_fb, "field 'mTvFbFriend'", TextView.class);
    target.mTvGameFriend = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'mTvGameFriend'", TextView.class);
    target.mTvMsgFriend = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsgFriend'", TextView.class);
    target.mTvRecent = Utils.findRequiredViewAsType(source, R.id.tv_recent, "field 'mTvRecent'", TextView.class);
    target.mFlMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mFlMain'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The check comes before this.target is cleared, so a second call hits the
    // IllegalStateException instead of working on already nulled state.
    SocialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer holds any of its bound views after
    // unbind.
    target.llFbFriend = null;
    target.llGameFriend = null;
    target.llMessage = null;
    target.llRecent = null;
    target.mIvRedDot = null;
    target.mIvRedDotRecent = null;
    target.mViewPager = null;
    target.mIvFbFriend = null;
    target.mIvGameFriend = null;
    target.mIvMsgFriend = null;
    target.mIvRecent = null;
    target.mTvFbFriend = null;
    target.mTvGameFriend = null;
    target.mTvMsgFriend = null;
    target.mTvRecent = null;
    target.mFlMain = null;

    // Each anonymous listener captures target, so a listener left on its view would keep the
    // fragment reachable from that view; clearing the listener and the View field breaks that
    // link.
    llFbFriendView.setOnClickListener(null);
    llFbFriendView = null;
    llGameFriendView.setOnClickListener(null);
    llGameFriendView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llRecentView.setOnClickListener(null);
    llRecentView = null;
  }
}
