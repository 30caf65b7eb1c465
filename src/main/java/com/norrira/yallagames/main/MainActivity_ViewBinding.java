/*
 * Fills eight activity fields with views found by id under the given root, casting each to its
 * field's declared type, and nulls them again on unbind. No listeners are attached, so unbind only
 * clears fields.
 */
package com.norrira.yallagames.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.NoticeView;
import com.norrira.yallagames.R;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * A missing id or a type mismatch throws IllegalStateException, and fields assigned earlier in
   * the list stay set on the activity.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mEngineSwitch = Utils.findRequiredViewAsType(source, R.id.main_engine_switch, "field 'mEngineSwitch'", TextView.class);
    target.mFlGameContainer = Utils.findRequiredViewAsType(source, R.id.ff_game_container, "field 'mFlGameContainer'", FrameLayout.class);
    target.mNoticeView = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'mNoticeView'", NoticeView.class);
    target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLog'", CustomTextView.class);
    target.mScView = Utils.findRequiredViewAsType(source, R.id.sc_view, "field 'mScView'", ScrollView.class);
    target.mRlLog = Utils.findRequiredViewAsType(source, R.id.rl_log, "field 'mRlLog'", RelativeLayout.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a second unbind on the same instance throws instead of silently repeating.
    this.target = null;

    target.mFlContainer = null;
    target.mEngineSwitch = null;
    target.mFlGameContainer = null;
    target.mNoticeView = null;
    target.mTvLog = null;
    target.mScView = null;
    target.mRlLog = null;
    target.mTvClose = null;
  }
}
