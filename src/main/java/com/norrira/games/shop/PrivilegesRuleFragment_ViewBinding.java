/*
 * Attaches a PrivilegesRuleFragment to its main layout, rule WebView, title text and loading view,
 * and sends taps on the close button to its onViewClicked. Every lookup is required, so a layout
 * that lacks any of these ids fails in the constructor, with the field named in the error.
 */
package com.norrira.games.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.LoadingView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shop.R;

public class PrivilegesRuleFragment_ViewBinding implements Unbinder {
  public PrivilegesRuleFragment target;

  public View closeView;

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public PrivilegesRuleFragment_ViewBinding(final PrivilegesRuleFragment target, View source) {
    this.target = target;

    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb_rule, "field 'mWebView'", WebView.class);
    target.mCtvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mCtvTitle'", CustomTextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoadingView'", LoadingView.class);
    // The fragment has no field for the close button, so this class keeps the only reference to
    // it.
    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
  }

  @Override
  public void unbind() {
    PrivilegesRuleFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlMain = null;
    target.mWebView = null;
    target.mCtvTitle = null;
    target.mLoadingView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
