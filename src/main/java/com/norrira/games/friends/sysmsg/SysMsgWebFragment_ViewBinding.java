/*
 * Finds the system-message screen's web view, web container, name label, delete icon, main layout
 * and empty-message layout in the inflated source view and stores them on the fragment. Clicks on
 * the delete and close icons are sent to the fragment's onViewClicked. unbind clears the same
 * fields and listeners and may run only once.
 */
package com.norrira.games.friends.sysmsg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norrira.games.common.view.TouchListenRelativeLayout;
import com.norrira.games.common.view.webview.BaseBusinessWebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.friends.R;

public class SysMsgWebFragment_ViewBinding implements Unbinder {
  public SysMsgWebFragment target;

  public View viewDelete;

  public View viewClose;

  public SysMsgWebFragment_ViewBinding(final SysMsgWebFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils
        .findRequiredViewAsType(source, R.id.sys_web, "field 'webView'", BaseBusinessWebView.class);
    target.flWebContainer = Utils
        .findRequiredViewAsType(source, R.id.fl_web_container, "field 'flWebContainer'", FrameLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The delete icon is both a fragment field and a click source, so it is looked up once as a
    // View, then cast, and the same instance is kept in viewDelete for unbind.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils
        .castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    viewDelete = view;
    // Both listeners pass along the tapped view, so onViewClicked has to tell the delete and close
    // icons apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", TouchListenRelativeLayout.class);
    target.mLlNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_message, "field 'mLlNoMsg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SysMsgWebFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any second unbind call hit the exception above.
    this.target = null;

    target.webView = null;
    target.flWebContainer = null;
    target.mTvName = null;
    target.mIvDelete = null;
    target.mRlMain=null;
    target.mLlNoMsg = null;

    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
