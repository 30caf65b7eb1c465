/*
 * Binds RoyalGiftFragment's four view fields and routes clicks on its close and rule buttons to
 * onViewClicked, then undoes both in unbind. The two buttons have no fragment field. The binding
 * keeps them in closeView and ruleView only so that unbind can detach their listeners.
 */
package com.norrira.games.shop.royal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shop.R;

public class RoyalGiftFragment_ViewBinding implements Unbinder {
  public RoyalGiftFragment target;

  public View closeView;

  public View ruleView;

  public RoyalGiftFragment_ViewBinding(final RoyalGiftFragment target, View source) {
    View view;
    this.target = target;

    target.mRcyGift = Utils.findRequiredViewAsType(source, R.id.rcv_gift, "field 'mRcyGift'", RecyclerView.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.ivTopic = Utils.findRequiredViewAsType(source, R.id.iv_top_dec_ic, "field 'ivTopic'", ImageView.class);
    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
    // The lookup is required, so a layout without this id fails at bind time, and the quoted text
    // names the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_gift_close, "method 'onViewClicked'");
    closeView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, then forwards the view. Because onViewClicked receives both buttons, it can tell
    // them apart only through p_view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rule, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
  }

  @Override
  public void unbind() {
    RoyalGiftFragment target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyGift = null;
    target.mRlMain = null;
    target.ivTopic = null;
    target.mIvTopBg = null;

    // Removing the listener lets the view drop the anonymous listener, which captures the
    // fragment.
    closeView.setOnClickListener(null);
    closeView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
