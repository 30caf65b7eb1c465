/*
 * Binds six required views of a GameAddFriendRequestFragment layout into the fragment's fields and
 * clears them again in unbind. No click listeners are attached, so the binding keeps no view
 * references of its own.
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

public class GameAddFriendRequestFragment_ViewBinding implements Unbinder {
  public GameAddFriendRequestFragment target;

  public GameAddFriendRequestFragment_ViewBinding(GameAddFriendRequestFragment target,
      View source) {
    this.target = target;

    // A missing id or a mismatched class throws here, naming the field, and later fields stay
    // unassigned.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", TouchListenRelativeLayout.class);
    target.mContentMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'mContentMain'", TouchListenRelativeLayout.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameAddFriendRequestFragment target = this.target;
    // unbind works once; a second call throws because the target field is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTitle = null;
    target.mIvClose = null;
    target.mRlMain = null;
    target.mContentMain = null;
    target.mLlMain = null;
    target.mIvArrow = null;
  }
}
