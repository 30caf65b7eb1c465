/*
 * Connects a ChatFragment to its layout. The constructor looks up twenty required views and stores
 * each in a fragment field. It also gives the head view, close icon, enter-room text and option
 * icon debounced click listeners that all call the fragment's onViewClicked with the clicked view.
 * unbind clears every field, then detaches those four listeners through references the binding
 * keeps itself. It throws if it is called twice.
 */
package com.norrira.games.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.common.view.TouchListenRelativeLayout;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.friends.view.chat.ChatBottomView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.friends.R;

public class ChatFragment_ViewBinding implements Unbinder {
  public ChatFragment target;

  /**
   * The four clickable views are also fragment fields, but unbind nulls those fields before it
   * removes the listeners, so the binding needs its own copies to reach them.
   */
  public View viewIvHeadView;

  public View viewIvClose;

  public View viewTvEnterRoom;

  public View viewIvOption;

  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the class check in one step. A missing id or a
    // mismatched class throws and stops the constructor with earlier fields already set.
    target.mChatRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_recycle_view, "field 'mChatRecyclerView'", RecyclerView.class);
    // Clickable views are looked up once as plain Views and then checked against their class with
    // castView, so the same reference can be stored as the listener owner.
    view = Utils.findRequiredView(source, R.id.iv_head_view, "field 'mHeadView' and method 'onViewClicked'");
    target.mHeadView = Utils.castView(view, R.id.iv_head_view, "field 'mHeadView'", HeadView.class);
    viewIvHeadView = view;
    // The handler captures the final constructor parameter, so it keeps calling the fragment until
    // unbind removes it, even after this.target is cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", LoopGradientTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvRedDot = Utils.findRequiredViewAsType(source, R.id.chat_iv_dot, "field 'mIvRedDot'", ImageView.class);
    // rl_main and content_main must both be TouchListenRelativeLayout instances (or subclasses) in
    // the layout, or the cast fails at bind time.
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", TouchListenRelativeLayout.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mContentMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'mContentMain'", TouchListenRelativeLayout.class);
    target.mChatBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mChatBottomView'", ChatBottomView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mIvVipFlag = Utils.findRequiredViewAsType(source, R.id.vip_flag, "field 'mIvVipFlag'", PrivilegeFlagView.class);
    // The enter-room text shares the single onViewClicked handler, so that method has to recognise
    // this view along with the head view, close and option icons.
    view = Utils.findRequiredView(source, R.id.tv_enter_room, "field 'mTvEnterRoom' and method 'onViewClicked'");
    target.mTvEnterRoom = Utils.castView(view, R.id.tv_enter_room, "field 'mTvEnterRoom'", TextView.class);
    viewTvEnterRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlDisturb = Utils.findRequiredViewAsType(source, R.id.rl_disturb, "field 'mRlDisturb'", RelativeLayout.class);
    target.mIvBgChat = Utils.findRequiredViewAsType(source, R.id.bg_chat, "field 'mIvBgChat'", ImageView.class);
    target.mTvDisturbTips = Utils.findRequiredViewAsType(source, R.id.tv_disturb_tips, "field 'mTvDisturbTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'mIvOption' and method 'onViewClicked'");
    target.mIvOption = Utils.castView(view, R.id.iv_option, "field 'mIvOption'", ImageView.class);
    viewIvOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvOptionDivider = Utils.findRequiredViewAsType(source, R.id.iv_divider, "field 'mIvOptionDivider'", ImageView.class);
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
    target.mGuideView = Utils.findRequiredViewAsType(source, R.id.guide_chat, "field 'mGuideView'", RelativeLayout.class);
    target.mSvgaNameplate = Utils.findRequiredViewAsType(source, R.id.svga_nameplate, "field 'mSvgaNameplate'", LudoSVGAView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the clearing steps below after the field is
    // set to null.
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatRecyclerView = null;
    target.mHeadView = null;
    target.mTvName = null;
    target.mIvClose = null;
    target.mIvRedDot = null;
    target.mRlMain = null;
    target.mRlContent = null;
    target.mContentMain = null;
    target.mChatBottomView = null;
    target.mSwipeRefreshLayout = null;
    target.mIvVipFlag = null;
    target.mTvEnterRoom = null;
    target.mRlDisturb = null;
    target.mIvBgChat = null;
    target.mTvDisturbTips = null;
    target.mIvOption = null;
    target.mIvOptionDivider = null;
    target.mLlName = null;
    target.mGuideView = null;
    target.mSvgaNameplate = null;

    // Listeners are removed last, through the binding's own references, because mHeadView,
    // mIvClose, mTvEnterRoom and mIvOption were already nulled above.
    viewIvHeadView.setOnClickListener(null);
    viewIvHeadView = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvEnterRoom.setOnClickListener(null);
    viewTvEnterRoom = null;
    viewIvOption.setOnClickListener(null);
    viewIvOption = null;
  }
}
