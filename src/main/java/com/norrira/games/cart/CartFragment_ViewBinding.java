/*
 * Connects a CartFragment to the views inside a given root view. The constructor fills its nine
 * view fields and sends clicks from four views to the fragment's click(View) method through
 * debouncing listeners. Those four are the two navigation frames, the close view and the diamond
 * area. unbind() clears the fields and removes the listeners, and it throws if bindings were
 * already cleared.
 */
package com.norrira.games.cart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.norrira.games.common.view.CustomTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.games.cart.R;

public class CartFragment_ViewBinding implements Unbinder {
  public CartFragment target;

  /**
   * These four references exist so unbind() can remove the listeners. skinCloseView and
   * diamondsView are the only handles to their views, since the fragment has no field for them.
   */
  public View navStartView;

  public View navEndView;

  public View skinCloseView;

  public View diamondsView;

  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException if the id is missing from source or the view is
    // not of the requested class.
    target.mTvDiamondsNum = Utils.findRequiredViewAsType(source, R.id.tv_diamonds_num, "field 'mTvDiamondsNum'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fl_navigation_start, "field 'mFlNavigationStart' and method 'click'");
    target.mFlNavigationStart = Utils.castView(view, R.id.fl_navigation_start, "field 'mFlNavigationStart'", FrameLayout.class);
    navStartView = view;
    // All four listeners call the same click(View), which works out the action from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_navigation_end, "field 'mFlNavigationEnd' and method 'click'");
    target.mFlNavigationEnd = Utils.castView(view, R.id.fl_navigation_end, "field 'mFlNavigationEnd'", FrameLayout.class);
    navEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mIvNavigationStart = Utils.findRequiredViewAsType(source, R.id.iv_navigation_start, "field 'mIvNavigationStart'", ImageView.class);
    target.mIvNavigationEnd = Utils.findRequiredViewAsType(source, R.id.iv_navigation_end, "field 'mIvNavigationEnd'", ImageView.class);
    target.mCtvStart = Utils.findRequiredViewAsType(source, R.id.ctv_start, "field 'mCtvStart'", CustomTextView.class);
    target.mCtvEnd = Utils.findRequiredViewAsType(source, R.id.ctv_end, "field 'mCtvEnd'", CustomTextView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.skin_close, "method 'click'");
    skinCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_diamonds, "method 'click'");
    diamondsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind() call throws at the check above.
    this.target = null;

    target.mTvDiamondsNum = null;
    target.mViewPager = null;
    target.mFlNavigationStart = null;
    target.mFlNavigationEnd = null;
    target.mIvNavigationStart = null;
    target.mIvNavigationEnd = null;
    target.mCtvStart = null;
    target.mCtvEnd = null;
    target.mLlMain = null;

    // Listeners are removed before the references are dropped, so no view keeps a listener that
    // captures the fragment.
    navStartView.setOnClickListener(null);
    navStartView = null;
    navEndView.setOnClickListener(null);
    navEndView = null;
    skinCloseView.setOnClickListener(null);
    skinCloseView = null;
    diamondsView.setOnClickListener(null);
    diamondsView = null;
  }
}
