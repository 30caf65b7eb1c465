/*
 * Connects a GameChatFragment to its layout. The constructor fills eighteen fragment fields from
 * required views under the given root. Only the close icon gets a debounced click listener, and
 * that listener forwards to the fragment's onViewClicked. unbind nulls every field, then detaches
 * that listener through the binding's own reference. A second unbind throws.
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
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.chat.view.EmojiEditText;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.common.view.TouchListenRelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.friends.R;

public class GameChatFragment_ViewBinding implements Unbinder {
  public GameChatFragment target;

  /**
   * This is the only view reference the binding keeps, because the close icon is the only view
   * given a listener; unbind needs it after mIvClose is nulled.
   */
  public View viewIvClose;

  public GameChatFragment_ViewBinding(final GameChatFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or its class does not match, so the layout
    // must contain all of these views before binding.
    target.mChatRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_recycle_view, "field 'mChatRecyclerView'", RecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The close icon is looked up once and then checked with castView, so the same object is both
    // the field value and the listener owner.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    viewIvClose = view;
    // The listener captures the final constructor parameter rather than this.target, so it stays
    // active until unbind removes it explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", TouchListenRelativeLayout.class);
    target.mContentMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'mContentMain'", TouchListenRelativeLayout.class);
    // bottom_view is checked only against RelativeLayout here, so any RelativeLayout subclass in
    // the layout passes.
    target.mChatBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mChatBottomView'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRlShortMsg = Utils.findRequiredViewAsType(source, R.id.rl_short_msg, "field 'mRlShortMsg'", RelativeLayout.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mEtChat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'mEtChat'", EmojiEditText.class);
    // The send button and the add-friend views are bound as fields only; the binding gives them no
    // click handling.
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.ll_btn_send, "field 'mBtnSend'", LinearLayout.class);
    target.mTvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'mTvTextNum'", StrokeTextView.class);
    target.mTvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'mTvSend'", StrokeTextView.class);
    target.mFlag = Utils.findRequiredViewAsType(source, R.id.vip_flag, "field 'mFlag'", PrivilegeFlagView.class);
    target.mBecomeFriends = Utils.findRequiredViewAsType(source, R.id.ll_add_friend, "field 'mBecomeFriends'", LinearLayout.class);
    target.mIvAddFriend = Utils.findRequiredViewAsType(source, R.id.iv_add_friend, "field 'mIvAddFriend'", ImageView.class);
    target.mTvAddFriend = Utils.findRequiredViewAsType(source, R.id.tv_add_friend, "field 'mTvAddFriend'", StrokeTextView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameChatFragment target = this.target;
    // Clearing this.target first means a repeated unbind hits the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatRecyclerView = null;
    target.mTvName = null;
    target.mIvClose = null;
    target.mRlMain = null;
    target.mContentMain = null;
    target.mChatBottomView = null;
    target.mSwipeRefreshLayout = null;
    target.mRlShortMsg = null;
    target.mRlTitle = null;
    target.mEtChat = null;
    target.mBtnSend = null;
    target.mTvTextNum = null;
    target.mTvSend = null;
    target.mFlag = null;
    target.mBecomeFriends = null;
    target.mIvAddFriend = null;
    target.mTvAddFriend = null;
    target.mLlMain = null;
    target.mIvArrow = null;

    // The listener is removed after the fields are cleared, using the stored reference because
    // mIvClose is already null.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
