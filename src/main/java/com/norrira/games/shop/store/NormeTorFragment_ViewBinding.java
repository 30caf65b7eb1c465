/*
 * Connects the views of an inflated store layout to fields of a NormeTorFragment, and sends clicks
 * on three views to that fragment's single onViewClicked handler. The constructor does all lookups
 * and listener wiring against the given root view. The three clickable views are also kept in
 * fields here so that unbind can later take their listeners off. unbind may run only once: it
 * clears the target reference first and fails if that reference is already gone.
 */
package com.norrira.games.shop.store;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norrira.games.common.view.CustomTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shop.R;

public class NormeTorFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; the null state is what unbind checks to reject a
   * second call.
   */
  public NormeTorFragment target;

  /**
   * The close view has no fragment field of its own, so this reference is the only way unbind can
   * reach it to detach the listener.
   */
  public View viewIvClose;

  public View viewIvRecord;

  public View viewFlRule;

  public NormeTorFragment_ViewBinding(final NormeTorFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // and the quoted text names the failing binding in the error message.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", FrameLayout.class);
    target.mRcvStore = Utils.findRequiredViewAsType(source, R.id.rcv_store, "field 'mRcvStore'", RecyclerView.class);
    target.mCtvCoin = Utils.findRequiredViewAsType(source, R.id.ctv_coin, "field 'mCtvCoin'", CustomTextView.class);
    target.mViewTopBg = Utils.findRequiredView(source, R.id.view_banner_bg, "field 'mViewTopBg'");
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three click views call the same onViewClicked, so the fragment must tell them apart by
    // the view it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.iv_record, "method 'onViewClicked'");
    viewIvRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_rule, "method 'onViewClicked'");
    viewFlRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NormeTorFragment target = this.target;
    // Reading target before clearing it means a second call fails here instead of failing later on
    // null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTitle = null;
    target.mRcvStore = null;
    target.mCtvCoin = null;
    target.mViewTopBg = null;

    // Removing the listener drops the anonymous class that captured target, so the view no longer
    // keeps the fragment reachable.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvRecord.setOnClickListener(null);
    viewIvRecord = null;
    viewFlRule.setOnClickListener(null);
    viewFlRule = null;
  }
}
