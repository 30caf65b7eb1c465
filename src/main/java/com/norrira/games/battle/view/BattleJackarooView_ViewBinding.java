/*
 * Binds the BattleJackarooView layout: eight views go into target fields, and five container views
 * get a debounced listener that forwards to the target's click. Only the big-complex container is
 * both a field and clickable. The classic, complex, 1v1 and vip containers are clickable only,
 * while the remaining seven views are fields only. unbind nulls the fields and detaches the five
 * listeners, and it may run once.
 */
package com.norrira.games.battle.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.games.common.view.svga.LudoSVGAView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

public class BattleJackarooView_ViewBinding implements Unbinder {
  public BattleJackarooView target;

  /**
   * Handles for the five clickable containers. Four of them have no target field, so these are the
   * only references unbind can use.
   */
  public View viewBigComplex;

  public View viewClassic;

  public View viewComplex;

  public View view1v1;

  public View viewVip;

  public BattleJackarooView_ViewBinding(final BattleJackarooView target, View source) {
    this.target = target;

    View view;
    // Any id missing from the layout, or a view of another type, throws IllegalStateException here
    // and stops binding.
    target.mIvEnterClassic = Utils.findRequiredViewAsType(source, R.id.iv_jackaroo_classic, "field 'mIvEnterClassic'", LudoSVGAView.class);
    target.mIvEnter1v1 = Utils.findRequiredViewAsType(source, R.id.iv_jackaroo_1v1, "field 'mIvEnter1v1'", LudoSVGAView.class);
    target.mIvBigComplex = Utils.findRequiredViewAsType(source, R.id.iv_big_jackaroo_complex, "field 'mIvBigComplex'", LudoSVGAView.class);
    target.mIvJackarooLogo = Utils.findRequiredViewAsType(source, R.id.iv_jackaroo_logo, "field 'mIvJackarooLogo'", LudoSVGAView.class);
    target.mllJackarooVip = Utils.findRequiredViewAsType(source, R.id.ll_jackaroo_vip, "field 'mllJackarooVip'", LinearLayout.class);
    // The big complex container is looked up by its rl_content id but stored as
    // mRlJackarooComplex, while iv_jackaroo_complex further down fills mIvJackarooComplex. Keep
    // the two ids apart when renaming.
    view = Utils.findRequiredView(source, R.id.rl_content_big_jackaroo_complex, "field 'mRlJackarooComplex' and method 'click'");
    target.mRlJackarooComplex = Utils.castView(view, R.id.rl_content_big_jackaroo_complex, "field 'mRlJackarooComplex'", RelativeLayout.class);
    viewBigComplex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mIvJackarooComplex = Utils.findRequiredViewAsType(source, R.id.iv_jackaroo_complex, "field 'mIvJackarooComplex'", LudoSVGAView.class);
    target.mIvJackarooVip = Utils.findRequiredViewAsType(source, R.id.iv_jackaroo_vip, "field 'mIvJackarooVip'", LudoSVGAView.class);
    // The listener goes on the container rather than the image inside it, so a tap anywhere in the
    // card reaches click with the container as its argument.
    view = Utils.findRequiredView(source, R.id.rl_content_jackaroo_classic, "method 'click'");
    viewClassic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_content_jackaroo_complex, "method 'click'");
    viewComplex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_content_jackaroo_1v1, "method 'click'");
    view1v1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_content_jackaroo_vip, "method 'click'");
    viewVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    BattleJackarooView target = this.target;
    // Clearing target first turns a repeated unbind into an immediate exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvEnterClassic = null;
    target.mIvEnter1v1 = null;
    target.mIvBigComplex = null;
    target.mIvJackarooLogo = null;
    target.mllJackarooVip = null;
    target.mRlJackarooComplex = null;
    target.mIvJackarooComplex = null;
    target.mIvJackarooVip = null;

    // Detaching the listeners drops the references they hold to the target through the captured
    // constructor parameter.
    viewBigComplex.setOnClickListener(null);
    viewBigComplex = null;
    viewClassic.setOnClickListener(null);
    viewClassic = null;
    viewComplex.setOnClickListener(null);
    viewComplex = null;
    view1v1.setOnClickListener(null);
    view1v1 = null;
    viewVip.setOnClickListener(null);
    viewVip = null;
  }
}
