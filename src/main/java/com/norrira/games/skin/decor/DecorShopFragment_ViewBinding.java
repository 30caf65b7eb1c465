/*
 * Wires five views from an inflated layout into a fragment's fields and later clears them. The
 * constructor looks each id up under the source view and writes it straight into the target's
 * fields. unbind undoes this, and it can be called only once.
 */
package com.norrira.games.skin.decor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norrira.games.common.view.TitleWithDiamondView;

import butterknife.internal.Utils;

import com.norrira.games.skin.R;

public class DecorShopFragment_ViewBinding implements Unbinder {
  public DecorShopFragment target;

  public DecorShopFragment_ViewBinding(DecorShopFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // description appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_shop_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlLoadData = Utils.findRequiredViewAsType(source, R.id.ll_load_data, "field 'mLlLoadData'", LinearLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
    target.mTitleWithDiamondView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleWithDiamondView'", TitleWithDiamondView.class);
  }

  @Override
  public void unbind() {
    DecorShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call fails the check above instead
    // of running again.
    this.target = null;

    target.mRecyclerView = null;
    target.mLlLoadData = null;
    target.mTvTips = null;
    target.mRlContainer = null;
    target.mTitleWithDiamondView = null;
  }
}
