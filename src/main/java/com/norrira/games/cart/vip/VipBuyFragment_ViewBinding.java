/*
 * Sets the fragment's RecyclerView from the inflated view using the rv_buy id, and clears that
 * field again on unbind.
 */
package com.norrira.games.cart.vip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.game.R;

public class VipBuyFragment_ViewBinding implements Unbinder {
    public VipBuyFragment target;

    public VipBuyFragment_ViewBinding(VipBuyFragment target, View source) {
        this.target = target;

        target.mRvBuy = Utils.findRequiredViewAsType(source, R.id.rv_buy, "field 'mRvBuy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VipBuyFragment target = this.target;
        // Calling unbind a second time throws, because the target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvBuy = null;
    }
}
