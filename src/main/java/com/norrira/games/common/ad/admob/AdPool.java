/*
 * Caches preloaded rewarded ads per ad unit id in a map of lists, held in a lazily created
 * singleton. fetchAd hands out the oldest cached ad synchronously or, when the list is empty,
 * starts a fresh load that reports straight to the caller's callback. Both paths need
 * setAdMobInit(true) first, which UMPManager calls after SDK initialization. Only the
 * video-activity unit is refilled, up to one ad, after each fetch and by preload.
 */
package com.norrira.games.common.ad.admob;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tracking.CollectionUtils2;

import app.game.ServiceRegistry;

public class AdPool {

    /**
     * Stays false until UMPManager sets it after MobileAds.initialize; until then fetchAd fails at
     * once with a null error and preload does nothing.
     */
    private boolean adMobInit = false;

    /**
     * Keyed by ad unit id; each list is FIFO, with the oldest ad at index 0.
     */
    private Map<String, List<RewardedAd>> pool;

    /**
     * These lists are registered for the four known units; any other id gets a list created on
     * first use by load or fetchAd.
     */
    private List<RewardedAd> mListVideoActivity = new ArrayList<>();
    private List<RewardedAd> mListSign = new ArrayList<>();
    private List<RewardedAd> mListOnlineBox = new ArrayList<>();
    private List<RewardedAd> mListTask = new ArrayList<>();

    private AdPool() {
        pool = new HashMap<>();

        pool.put(AdUnit.AD_UNIT_ONLINE_BOX, mListOnlineBox);
        pool.put(AdUnit.AD_UNIT_SIGN, mListSign);
        pool.put(AdUnit.AD_UNIT_TASK, mListTask);
        pool.put(AdUnit.AD_UNIT_VIDEO_ACTIVITY, mListVideoActivity);
    }

    /**
     * The instance is built on the first getInstance call, and class initialization makes that
     * thread-safe.
     */
    public static class Holder {
        static AdPool pool = new AdPool();

        private Holder() {}
    }

    public static AdPool getInstance() {
        return Holder.pool;
    }

    /**
     * Starts count minus current size loads; with count 1 and an empty list it starts one load,
     * and with one cached ad it starts none. Loads still in flight are not counted, so the size
     * check in onAdLoaded keeps the list at no more than count.
     */
    private void load(String adId, int count) {
        List<RewardedAd> list = pool.get(adId);

        if (list == null) {
            list = new ArrayList<>();

            pool.put(adId, list);
        }

        int curCount = list.size();

        if (curCount < count) {
            int diff = count - curCount;

            for (int i = 0; i < diff; i++) {
                // Each load uses the registry's current activity as its context.
                RewardedAd.load(ServiceRegistry.getInstance().getPreferences().getActivity(), adId,
                        new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                                List<RewardedAd> adList = pool.get(adId);

                                // 缓存已满时，加载出来的广告会被丢弃
                                if (adList != null) {
                                    if (adList.size() < count) {
                                        adList.add(rewardedAd);
                                    }
                                }
                            }

                            // Failed preloads are ignored; the list simply stays short until the
                            // next load call.
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                            }
                        });
            }
        }
    }

    /**
     * The callback runs synchronously when the SDK is not initialized (error null) or when a
     * cached ad exists; otherwise the SDK calls it after its own load.
     */
    public void fetchAd(String adId, RewardedAdLoadCallback callback) {
        if (!adMobInit) {
            // 未初始化
            callback.onAdFailedToLoad(null);

            return;
        }

        List<RewardedAd> list = pool.get(adId);

        if (list == null) {
            list = new ArrayList<>();

            pool.put(adId, list);
        }

        if (list.isEmpty()) {
            RewardedAd.load(ServiceRegistry.getInstance().getPreferences().getActivity(), adId,
                    new AdRequest.Builder().build(), callback);
        } else {
            // The ad is removed before it is handed over, so each cached ad is given to exactly
            // one caller.
            RewardedAd ad = list.remove(0);
            callback.onAdLoaded(ad);
        }

        // 取出后补充预加载
        if (AdUnit.AD_UNIT_VIDEO_ACTIVITY.equals(adId)) {
            // The refill runs after either branch, so an empty cache leads to the caller's direct
            // load plus one preload for the next request.
            load(adId, 1);
        }
    }

    /**
     * AdPlayer uses this to decide whether to show a loading state before fetchAd.
     */
    public boolean hasAd(String adId) {
        return CollectionUtils2.isNotEmpty(pool.get(adId));
    }

    public boolean isAdMobInit() {
        return adMobInit;
    }

    /**
     * Meant to warm the video-activity cache; it is skipped until the SDK is marked initialized.
     */
    public void preload() {
        if (!adMobInit) {
            return;
        }

        load(AdUnit.AD_UNIT_VIDEO_ACTIVITY, 1);
    }

    public void setAdMobInit(boolean adMobInit) {
        this.adMobInit = adMobInit;
    }
}
