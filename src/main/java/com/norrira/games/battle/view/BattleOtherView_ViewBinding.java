/*
 * Fills BattleOtherView's fields with views found under a source view, sends clicks on two of them
 * to target.click, and undoes both steps in unbind. The constructor and unbind share the target
 * field and the two clickable views kept in snake2PView and configContentView. Those two fields
 * exist so unbind can detach their listeners. The expected lifecycle is one construction and then
 * one unbind; a second unbind throws.
 */
package com.norrira.games.battle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.example.battle.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

public class BattleOtherView_ViewBinding implements Unbinder {
  public BattleOtherView target;

  public View snake2PView;

  public View configContentView;

  @UiThread
  public BattleOtherView_ViewBinding(BattleOtherView target, View source) {
    this.target = target;

    // Each lookup gets the source, a view id, a label naming the field, and the class the field
    // expects.
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_other_logo, "field 'mIvTitle'", LudoSVGAView.class);
    // A clickable view is fetched once here, then passed to Utils.castView for its typed field. The
    // same instance therefore fills the field, receives the listener, and is stored for unbind.
    View view = Utils.findRequiredView(source, R.id.iv_snake_2p, "field 'mSnake2PLudoSVGAView' and method 'click'");
    target.mSnake2PLudoSVGAView = Utils.castView(view, R.id.iv_snake_2p, "field 'mSnake2PLudoSVGAView'", LudoSVGAView.class);
    snake2PView = view;
    // The listener captures the constructor parameter target rather than the field, so clearing
    // the field alone would not stop clicks from reaching click. Removing the listener in unbind
    // is what breaks that link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mLlSnakeModeLock = Utils.findRequiredViewAsType(source, R.id.ll_snake_mode_lock, "field 'mLlSnakeModeLock'", LinearLayout.class);
    target.mLlSnakeModeLockLowLevel = Utils.findRequiredViewAsType(source, R.id.tv_snake_2p_1_v_1_low_level, "field 'mLlSnakeModeLockLowLevel'", StrokeTextView.class);
    target.mLlSnakeModeLockTip = Utils.findRequiredViewAsType(source, R.id.ll_mode_lock__snake_tip, "field 'mLlSnakeModeLockTip'", LinearLayout.class);
    target.mTvSnakeMinLevelTip = Utils.findRequiredViewAsType(source, R.id.tv_snake_min_level_tip, "field 'mTvSnakeMinLevelTip'", TextView.class);
    target.mTvSnakeMode = Utils.findRequiredViewAsType(source, R.id.tv_snake_2p_1_v_1, "field 'mTvSnakeMode'", TextView.class);
    target.mConfigSVGAView = Utils.findRequiredViewAsType(source, R.id.iv_config, "field 'mConfigSVGAView'", LudoSVGAView.class);
    target.mLlConfigModeLock = Utils.findRequiredViewAsType(source, R.id.ll_config_mode_lock, "field 'mLlConfigModeLock'", LinearLayout.class);
    target.mTvConfigModeLowLevel = Utils.findRequiredViewAsType(source, R.id.tv_config_title_name_low_level, "field 'mTvConfigModeLowLevel'", StrokeTextView.class);
    target.mTvConfigMinLevelTip = Utils.findRequiredViewAsType(source, R.id.tv_config_min_level_tip, "field 'mTvConfigMinLevelTip'", TextView.class);
    target.mTvConfigMode = Utils.findRequiredViewAsType(source, R.id.tv_config_title_name, "field 'mTvConfigMode'", StrokeTextView.class);
    target.mIvConfigLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading_place, "field 'mIvConfigLoading'", ImageView.class);
    View view1 = Utils.findRequiredView(source, R.id.rl_config_content, "field 'mRlConfigContent' and method 'click'");
    target.mRlConfigContent = Utils.castView(view1, R.id.rl_config_content, "field 'mRlConfigContent'", RelativeLayout.class);
    configContentView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // nulled below.
    BattleOtherView target = this.target;
    // A null field means unbind has already run, and a second call raises IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvTitle = null;
    target.mSnake2PLudoSVGAView = null;
    target.mLlSnakeModeLock = null;
    target.mLlSnakeModeLockLowLevel = null;
    target.mLlSnakeModeLockTip = null;
    target.mTvSnakeMinLevelTip = null;
    target.mTvSnakeMode = null;
    target.mConfigSVGAView = null;
    target.mLlConfigModeLock = null;
    target.mTvConfigModeLowLevel = null;
    target.mTvConfigMinLevelTip = null;
    target.mTvConfigMode = null;
    target.mIvConfigLoading = null;
    target.mRlConfigContent = null;

    // The listeners are removed before the references are dropped; otherwise these views would
    // keep calling click on the unbound target.
    snake2PView.setOnClickListener(null);
    snake2PView = null;
    configContentView.setOnClickListener(null);
    configContentView = null;
  }
}
