/*
 * Binds six required views of a GameRecentMsgFragment layout into the fragment's fields and nulls
 * them again in unbind. No listeners are attached, so clearing the fields is the whole teardown.
 */
package com.norrira.games.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.games.common.view.TouchListenRelativeLayout;

import butterknife.internal.Utils;

import com.example.friends.R;

public class GameRecentMsgFragment_ViewBinding implements Unbinder {
  public GameRecentMsgFragment target;

  public GameRecentMsgFragment_ViewBinding(GameRecentMsgFragment target, View source) {
    this.target = target;

    // Any missing id or mismatched class throws, naming the field, and the binding stops partway.
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    // rl_main only has to be a RelativeLayout here, while content_main must be a
    // TouchListenRelativeLayout.
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mContentMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'mContentMain'", TouchListenRelativeLayout.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameRecentMsgFragment target = this.target;
    // Because this.target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mRlTitle = null;
    target.mRlMain = null;
    target.mContentMain = null;
    target.mLlMain = null;
    target.mIvArrow = null;
  }
}
