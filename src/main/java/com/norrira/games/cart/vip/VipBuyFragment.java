/*
 * Shows a two-column grid of VIP items to buy, first filled from a cached "vip_buy" entry when it
 * belongs to the current user, then from the presenter's loadData. Tapping an item plays a click
 * sound and, unless ClickGuard reports a rapid click, opens a confirm dialog whose confirmation
 * asks the presenter to buy that item. The presenter answers through onLoadData and onBuyResult,
 * and both refresh the adapter's tip through formatTip. setupRecycler creates the adapter, so it
 * has to run before any of these callbacks.
 */
package com.norrira.games.cart.vip;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norrira.games.cart.vip.data.VipBuyInfo;
import com.norrira.games.cart.vip.data.VipBuyItem;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import app.util2.ClickGuard;
import app.util2.ResourceUtils;
import core.LocalCache;

import vipbuy.VipBuyPresenter;
import vipbuy.VipBuyPresenterImpl;
import vipbuy.VipBuyView;

import com.example.game.R;

import vipadapter.VipBuyAdapter;

import tracking.EventReporter;

import pay.PayResultHandler;

import tracking.CollectionUtils2;
import tracking.SoundManager;

import app.session.UserManager;

public class VipBuyFragment extends BaseMvpFragment<VipBuyPresenter> implements VipBuyView {

    /**
     * Stays null until setupRecycler runs, and updateTip and onLoadData use it without a check.
     */
    public VipBuyAdapter adapter;

    @BindView(R.id.rv_buy)
    public RecyclerView mRvBuy;

    @Override
    public int setView() {
        return R.layout.fragment_buy_vip;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Runs before loadData so the adapter already exists when the presenter reports back.
        setupRecycler();
        getPresenter().loadData();
    }

    @Override
    public void onBuyResult(int itemId, int code, long period, long gold, long diamond) {
        // The tip is rebuilt from the gold and diamond values passed in, then event code 56 is
        // reported and the item id goes to a new PayResultHandler.
        updateTip(gold, diamond);
        EventReporter.trackEventCode(56);
        new PayResultHandler().handle(itemId);
    }

    @Override
    public void onLoadData(List<VipBuyItem> items, long total, long gold, long diamond) {
        adapter.setItems(items);
        updateTip(gold, diamond);
    }

    public final void setupRecycler() {
        GridLayoutManager manager = new GridLayoutManager(mRvBuy.getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // first item spans both columns
            @Override
            public int getSpanSize(int i) {
                // With five items the rows are [0], [1, 2], [3, 4].
                return i == 0 ? 2 : 1;
            }
        });
        mRvBuy.setLayoutManager(manager);
        VipBuyInfo buyInfo = (VipBuyInfo) LocalCache.getInstance().get("vip_buy");
        // Cached items are shown only if the cache exists, holds items and its idx matches the
        // current user's. Otherwise the grid starts empty until onLoadData fills it.
        List<VipBuyItem> items = buyInfo != null && CollectionUtils2.isNotEmpty(buyInfo.items) && buyInfo.idx == UserManager.getInstance().getBasicInfo().getIdx() ? buyInfo.items : new ArrayList<>();
        // With no cache, or a cache for another user's idx, the tip starts as an empty string.
        adapter = new VipBuyAdapter(items, buyInfo == null || buyInfo.idx != UserManager.getInstance().getBasicInfo().getIdx() ? "" : getPresenter().formatTip(buyInfo.gold, buyInfo.diamond), new VipBuyAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, final VipBuyItem item, int position) {
                SoundManager.playClick();
                // The click sound has already played when a rapid click returns here.
                if (ClickGuard.isRapidClick()) return;
                final ConfirmDialog dialog = new ConfirmDialog(view.getContext(), new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The final item captured from the tap is the one bought, even if the list
                        // changes while the dialog is open.
                        getPresenter().buy(item);
                    }
                });
                dialog.setMessage(ResourceUtils.getString(R.string.re_tip_to_buy_vip)).show();
            }
        });
        mRvBuy.setAdapter(adapter);
    }

    public final void updateTip(long gold, long diamond) {
        String tip = getPresenter().formatTip(gold, diamond);
        adapter.setTip(tip);
    }

    @Override
    public VipBuyPresenter createPresenter() {
        return new VipBuyPresenterImpl();
    }
}
