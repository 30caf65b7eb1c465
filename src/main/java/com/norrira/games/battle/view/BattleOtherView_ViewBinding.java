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
import com.hihonor.iap.sdk.nr3;
import com.hihonor.iap.sdk.xu;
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
    target.mIvTitle = nr3.OooO0OO(source, R.id.iv_other_logo, "field 'mIvTitle'", LudoSVGAView.class);
    // A clickable view is fetched once here, then passed to nr3.OooO00o for its typed field. The
    // same instance therefore fills the field, receives the listener, and is stored for unbind.
    View view = nr3.OooO0O0(source, R.id.iv_snake_2p, "field 'mSnake2PLudoSVGAView' and method 'click'");
    target.mSnake2PLudoSVGAView = nr3.OooO00o(view, R.id.iv_snake_2p, "field 'mSnake2PLudoSVGAView'", LudoSVGAView.class);
    snake2PView = view;
    // The listener captures the constructor parameter target rather than the field, so clearing
    // the field alone would not stop clicks from reaching click. Removing the listener in unbind
    // is what breaks that link.
    view.setOnClickListener(new xu() {
      @Override
      public void OooO0O0(View v) {
        target.click(v);
      }
    });
    target.mLlSnakeModeLock = nr3.OooO0OO(source, R.id.ll_snake_mode_lock, "field 'mLlSnakeModeLock'", LinearLayout.class);
    target.mLlSnakeModeLockLowLevel = nr3.OooO0OO(source, R.id.tv_snake_2p_1_v_1_low_level, "field 'mLlSnakeModeLockLowLevel'", StrokeTextView.class);
    target.mLlSnakeModeLockTip = nr3.OooO0OO(source, R.id.ll_mode_lock__snake_tip, "field 'mLlSnakeModeLockTip'", LinearLayout.class);
    target.mTvSnakeMinLevelTip = nr3.OooO0OO(source, R.id.tv_snake_min_level_tip, "field 'mTvSnakeMinLevelTip'", TextView.class);
    target.mTvSnakeMode = nr3.OooO0OO(source, R.id.tv_snake_2p_1_v_1, "field 'mTvSnakeMode'", TextView.class);
    target.mConfigSVGAView = nr3.OooO0OO(source, R.id.iv_config, "field 'mConfigSVGAView'", LudoSVGAView.class);
    target.mLlConfigModeLock = nr3.OooO0OO(source, R.id.ll_config_mode_lock, "field 'mLlConfigModeLock'", LinearLayout.class);
    target.mTvConfigModeLowLevel = nr3.OooO0OO(source, R.id.tv_config_title_name_low_level, "field 'mTvConfigModeLowLevel'", StrokeTextView.class);
    target.mTvConfigMinLevelTip = nr3.OooO0OO(source, R.id.tv_config_min_level_tip, "field 'mTvConfigMinLevelTip'", TextView.class);
    target.mTvConfigMode = nr3.OooO0OO(source, R.id.tv_config_title_name, "field 'mTvConfigMode'", StrokeTextView.class);
    target.mIvConfigLoading = nr3.OooO0OO(source, R.id.iv_loading_place, "field 'mIvConfigLoading'", ImageView.class);
    View view1 = nr3.OooO0O0(source, R.id.rl_config_content, "field 'mRlConfigContent' and method 'click'");
    target.mRlConfigContent = nr3.OooO00o(view1, R.id.rl_config_content, "field 'mRlConfigContent'", RelativeLayout.class);
    configContentView = view1;
    view1.setOnClickListener(new xu() {
      @Override
      public void OooO0O0(View v) {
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
