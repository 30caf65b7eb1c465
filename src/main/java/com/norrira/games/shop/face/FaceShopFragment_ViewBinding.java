/*
 * Assigns the five required views of the face shop layout to a FaceShopFragment's fields in the
 * constructor and clears them in unbind(). No listeners are installed, so unbinding only drops the
 * references. A missing id or a view of the wrong type makes the constructor throw.
 */
package com.norrira.games.shop.face;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norrira.games.common.view.TitleWithDiamondView;

import butterknife.internal.Utils;

import com.example.shop.R;

public class FaceShopFragment_ViewBinding implements Unbinder {
  public FaceShopFragment target;

  public FaceShopFragment_ViewBinding(FaceShopFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_shop_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlLoadData = Utils.findRequiredViewAsType(source, R.id.ll_load_data, "field 'mLlLoadData'", LinearLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
    target.mTitleWithDiamondView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleWithDiamondView'", TitleWithDiamondView.class);
  }

  @Override
  public void unbind() {
    FaceShopFragment target = this.target;
    // A second unbind() call throws, because the first call set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mLlLoadData = null;
    target.mTvTips = null;
    target.mRlContainer = null;
    target.mTitleWithDiamondView = null;
  }
}
