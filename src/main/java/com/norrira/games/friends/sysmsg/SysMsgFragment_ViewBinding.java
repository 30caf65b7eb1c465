/*
 * Connects SysMsgFragment's view fields to the views in its layout by id and sends close and
 * delete clicks to onViewClicked. The constructor finds each required view, casts it to the
 * field's type and assigns it. unbind undoes all of this in reverse.
 */
package com.norrira.games.friends.sysmsg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.TouchListenRelativeLayout;
import com.norrira.yallagames.StringDecoder;

import com.example.friends.R;

public class SysMsgFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which marks the binding as released.
   */
  private SysMsgFragment target;

  /**
   * The close and delete views are kept so unbind can remove their click listeners.
   */
  private View closeView;

  private View deleteView;

  public SysMsgFragment_ViewBinding(final SysMsgFragment target, View source) {
    this.target = target;

    View view;
    target.mChatRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_recycle_view, StringDecoder.decode(""), RecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, StringDecoder.decode(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, StringDecoder.decode(""));
    target.mIvClose = Utils.castView(view, R.id.iv_close, StringDecoder.decode(""), ImageView.class);
    closeView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap cannot open two delete
    // dialogs or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, StringDecoder.decode(""));
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, StringDecoder.decode(""), ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, StringDecoder.decode(""), TouchListenRelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, StringDecoder.decode(""), SmartRefreshLayout.class);
    target.mLlNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_message, StringDecoder.decode(""), LinearLayout.class);
  }

  @Override
  public void unbind() {
    SysMsgFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.mChatRecyclerView = null;
    target.mTvName = null;
    target.mIvClose = null;
    target.mIvDelete = null;
    target.mRlMain = null;
    target.mSwipeRefreshLayout = null;
    target.mLlNoMsg = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous click handlers.
    closeView.setOnClickListener(null);
    closeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
