/*
 * Fetches the server's rewarded-ad configuration and keeps the latest result in a lazily created
 * singleton. fetchAdReward requests it for the current language index, stores it, asks the
 * registry to refresh events after a delay, and then notifies the optional callback. On HarmonyOS
 * it returns at once and never calls the callback. getAdvertiseInfo returns null until the first
 * successful fetch.
 */
package com.norrira.games.common.ad.admob;

import com.norrira.games.common.api.Address;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;

import app.util2.DeviceInfo2;
import app.util2.LocaleUtils;

import tracking.ApiClient;

import app.game.ServiceRegistry;

public class AdRewardManager {

    private AdvertiseInfo mAdvertiseInfo;

    private AdRewardManager() {

    }

    public static class Holder {
        static AdRewardManager manager = new AdRewardManager();

        private Holder() {}
    }

    public static AdRewardManager getInstance() {
        return Holder.manager;
    }


    public void fetchAdReward() {
        fetchAdReward(null);
    }

    public void fetchAdReward(CallBack callBack) {
        if (DeviceInfo2.isHarmonyOs()) {
            // HMOS禁用广告
            return;
        }

        Address api = ApiClient.createPrimaryApi(Address.class);

        api.getAdvertiseRewardInfo(LocaleUtils.getLanguageIndex()).enqueue(new SimpleApiResultCallback<AdvertiseInfo>() {
            @Override
            public void onSuccess(AdvertiseInfo data) {
                super.onSuccess(data);

                mAdvertiseInfo = data;

                ServiceRegistry.getInstance().getPreferences().refreshEventsDelayed();

                if (callBack != null) {
                    callBack.onFetched(data);
                }
            }
        });
    }

    public AdvertiseInfo getAdvertiseInfo() {
        return mAdvertiseInfo;
    }

    public interface CallBack {

        void onFetched(AdvertiseInfo data);
    }

}
