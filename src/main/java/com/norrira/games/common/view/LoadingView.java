/*
 * Builds a vertical, centered loading view from an inflated layout with an SVGA animation and a
 * tips label. The label shows a default "loading..." string unless the XML tips attribute gives
 * another. Subclasses change the layout through getLayoutRes, and the start and stop methods pass
 * straight through to the animation view.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.common.R;
import com.norrira.games.common.view.svga.LudoSVGAView;

import app.util2.ResourceUtils;

/** 通用加载动画View. */
public class LoadingView extends LinearLayout {
  public LudoSVGAView animView;
  public TextView tipsText;

  public LoadingView(Context ctx) {
    super(ctx);
    initView(ctx, null);
  }

  public LoadingView(Context ctx, AttributeSet attrs) {
    super(ctx, attrs);
    initView(ctx, attrs);
  }

  public LoadingView(Context ctx, AttributeSet attrs, int defStyleAttr) {
    super(ctx, attrs, defStyleAttr);
    initView(ctx, attrs);
  }

  public final void initView(Context ctx, AttributeSet attrs) {
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    // getLayoutRes is overridable and runs inside the constructor, so subclasses get their layout
    // inflated here. The layout must contain sv_loading and tv_tips.
    View contentView = View.inflate(ctx, getLayoutRes(), this);
    animView = contentView.findViewById(R.id.sv_loading);
    tipsText = contentView.findViewById(R.id.tv_tips);
    tipsText.setText(ResourceUtils.getString(R.string.in_the_load) + "...");
    // Views created in code pass null attrs, so only XML-inflated views can override the tip text.
    if (attrs != null) {
      TypedArray ta = ctx.obtainStyledAttributes(attrs, R.styleable.LoadingView);
      String tips = ta.getString(R.styleable.LoadingView_tips);
      ta.recycle();
      // A missing tips attribute returns null and keeps the default text.
      if (tips != null) {
        tipsText.setText(tips);
      }
    }
  }

  public void startLoading() {
    this.animView.startAnimation();
  }

  public void stopLoading() {
    this.animView.stopAnimation();
  }

  public void stopLoading(boolean addAnimEndListener) {
    // The flag is passed to the animation view unchanged.
    this.animView.stopAnimation(addAnimEndListener);
  }

  public int getLayoutRes(){
    return R.layout.view_loading;
  }

  public void setTips(String tips){
    tipsText.setText(tips);
  }
}
