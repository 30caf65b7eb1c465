package com.norrira.games.shop;

import com.norrira.games.common.entity.AccountVipInfo;

import app.shop.VipSubscriptionManager;

/**
 * Loads the account's VIP info for a page. register() starts listening, loadVipInfo() shows the
 * cached info and then fetches it again, and unregister() stops both. The work is done by
 * VipSubscriptionManager, which the shop's privileges page uses as well.
 */
public class VipInfoLoader {

    public OnVipInfoListener listener;
    public VipSubscriptionManager manager;

    public VipInfoLoader(OnVipInfoListener listener) {
        this.listener = listener;
    }

    public void register() {
        manager = new VipSubscriptionManager(new VipSubscriptionManager.SubscribeCallback() {
            @Override
            public void onVipInfoUpdated(AccountVipInfo info) {
                listener.onLoadingChanged(false);
                listener.onVipInfoLoaded(info);
            }

            @Override
            public void onSubscribeResult(boolean success) {
            }
        });
    }

    public void loadVipInfo() {
        listener.onLoadingChanged(true);
        manager.loadCachedVipInfo();
        manager.fetchSubscription();
    }

    public void unregister() {
        manager.onDestroy();
        manager = null;
    }

    public interface OnVipInfoListener {
        void onLoadingChanged(boolean isLoading);

        void onVipInfoLoaded(AccountVipInfo vipInfo);
    }
}
