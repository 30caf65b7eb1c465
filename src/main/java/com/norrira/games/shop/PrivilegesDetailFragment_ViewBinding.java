/*
 * Links a PrivilegesDetailFragment to its main layout, privilege pager and close button, and
 * routes close taps to onViewClicked. unbind releases all of these and may be called only once.
 */
package com.norrira.games.shop;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.booking.rtlviewpager.RtlViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shop.R;

public class PrivilegesDetailFragment_ViewBinding implements Unbinder {
  public PrivilegesDetailFragment target;

  /**
   * Kept here so unbind can remove the listener, which holds a reference to target.
   */
  public View closeView;

  public PrivilegesDetailFragment_ViewBinding(final PrivilegesDetailFragment target,
      View source) {
    this.target = target;

    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mPrivilegeViewPager = Utils.findRequiredViewAsType(source, R.id.vp_privilege, "field 'mPrivilegeViewPager'", RtlViewPager.class);
    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    // The debouncing listener filters out rapid repeated taps before they reach the fragment.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
  }

  @Override
  public void unbind() {
    PrivilegesDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlMain = null;
    target.mPrivilegeViewPager = null;

    // Detaching the listener ends the anonymous class's hold on the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
