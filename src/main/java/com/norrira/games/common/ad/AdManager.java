/*
 * Singleton that keeps the latest ad list from the server and counts clicks, shows and downloads
 * for each ad. fetchAd loads the list, announces it with MessageBus message 96, and schedules
 * itself again for when the next ad starts. getAdList filters the stored list by position and
 * time. click, recordAdShow and recordAdDownload add to counters in a static map keyed by ad id,
 * and report turns those counters into one upload and empties the map.
 */
package com.norrira.games.common.ad;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.norrira.games.common.api.Address;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util2.DeviceInfo2;
import util.MainThreadHelper;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;
import app.util2.AppContextHolder;
import event.MessageBus;

import tracking.ApiClient;
import tracking.CollectionUtils2;

import app.core.SessionHub;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告管理器
 */
public class AdManager {
    /**
     * Position ids compared against each ad's adPositionId in getAdList.
     */
    public static final int POSITION_BATTLE_BL = 1;
    public static final int POSITION_EVENT = 2;
    public static final int POSITION_CHAT_ROOM_EXPLORE = 3;
    public static final int POSITION_CHAT_ROOM_HOT = 4;
    public static final int POSITION_BATTLE_TL = 5;
    public static final int POSITION_BATTLE_BR = 6;
    public static final int POSITION_BATTLE_TR = 7;

    private List<LudoAd> mLudoAdList;
    /**
     * Static map from ad id to its counters; entries build up across calls until report empties
     * it.
     */
    private static final Map<Integer, AdEvent> reportMap = new HashMap<>();

    private AdManager() {
    }

    /**
     * The single instance is created when Holder is first used, that is on the first getInstance
     * call.
     */
    public static class Holder {
        static AdManager manager = new AdManager();

        private Holder() {
        }
    }

    public static AdManager getInstance() {
        return Holder.manager;
    }

    /**
     * Empties the stored list in place; lists already returned by getAdList are separate copies
     * and are not affected.
     */
    public void clear() {
        if (mLudoAdList != null) {
            mLudoAdList.clear();
        }
    }

    /**
     * 广告点击
     */
    public void click(LudoAd ad) {
        // Ads with activeType 6001 only clear the game state's dialog buttons; they are neither
        // counted nor opened.
        if (ad != null && ad.activeType == 6001) {
            SessionHub.getInstance().getGameState().clearDialogButtons();
            return;
        }
        // Ads with no h5Url are ignored entirely, so they are not counted as clicks.
        if (ad == null || TextUtils.isEmpty(ad.h5Url)) {
            return;
        }
        // The first click on an ad creates its AdEvent with clickTime 1; each later click adds
        // one.
        AdEvent event = reportMap.get(ad.getAdId());
        if (event == null) {
            event = new AdEvent();
            event.clickTime = 1;
            reportMap.put(ad.getAdId(), event);
        } else {
            event.clickTime++;
        }
        // Opens AdFragment with the ad under the "ludoAd" key that AdFragment.initData reads.
        Bundle bundle = new Bundle();
        bundle.putParcelable("ludoAd", ad);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(AdFragment.class, bundle);
    }

    /**
     * A single Runnable instance, so removeCallbacks in fetchAd can cancel a refetch already
     * scheduled.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            fetchAd();
        }
    };

    /**
     * 获取广告
     */
    public void fetchAd() {
        // Cancels any pending refetch so at most one is ever queued.
        MainThreadHelper.removeCallbacks(runnable);
        SimpleApiResultCallback<List<LudoAd>> callback = new SimpleApiResultCallback<List<LudoAd>>() {
            @Override
            public void onSuccess(List<LudoAd> ludoAdList) {
                super.onSuccess(ludoAdList);
                // An empty response clears the stored list but still posts 96 so listeners
                // refresh; no refetch is scheduled.
                if (CollectionUtils2.isEmpty(ludoAdList)) {
                    mLudoAdList = null;
                    MessageBus.post(96);
                    return;
                }
                mLudoAdList = ludoAdList;
                MessageBus.post(96);
                // Finds the smallest positive startMinuteDiff: for diffs 0, 30, 10, -5 the first
                // positive value gives 30, then 10 replaces it. The refetch then runs after 60 *
                // 1000 * 10 = 600000 ms, when the earliest pending ad is due to start.
                int startDateDiff = 0;
                if (CollectionUtils2.isNotEmpty(mLudoAdList)) {
                    for (LudoAd ad : mLudoAdList) {
                        if (startDateDiff == 0 && ad.getStartMinuteDiff() > 0) {
                            startDateDiff = ad.getStartMinuteDiff();
                        } else if (ad.getStartMinuteDiff() > 0 && ad.getStartMinuteDiff() < startDateDiff) {
                            startDateDiff = ad.getStartMinuteDiff();
                        }
                    }
                }
                if (startDateDiff > 0) {
                    long newTime = 60 * 1000L * startDateDiff;
                    MainThreadHelper.postDelayed(runnable, newTime);
                }
            }
        };
        ApiClient.createPrimaryApi(Address.class).getAdvertBasicInfoList(SessionHub.getInstance().getShopService().getLevel(), LocaleUtils.getLanguageIndex(),
                2, SessionHub.getInstance().getLobbyView().getTitle(),
                1, SessionHub.getInstance().getShopService().getLevel(), DeviceInfo2.getCountryCode(AppContextHolder.getContext()), SessionHub.getInstance().getShopService().isReady() ? 1 : 2).enqueue(callback);
    }

    /**
     * 获取广告
     *
     * @param pos 广告位置
     */
    public List<LudoAd> getAdList(int pos) {
        // Returns null, not an empty list, when nothing is stored or nothing matches, so callers
        // must check for null.
        if (CollectionUtils2.isEmpty(mLudoAdList)) {
            return null;
        }
        List<LudoAd> list = new ArrayList<>();
        // Server time in seconds is what isValidTime compares against.
        long now = ServerTimeUtils.currentServerTimeMillis() / 1000;
        for (LudoAd ludoAd : mLudoAdList) {
            // An ad qualifies only if it is at this position, valid at the current time, already
            // started (startMinuteDiff not positive) and has an image URL.
            if (ludoAd.adPositionId == pos && ludoAd.isValidTime(now) && ludoAd.startMinuteDiff <= 0 && !TextUtils.isEmpty(ludoAd.getImgUrl())) {
                list.add(ludoAd);
            }
        }
        if (list.isEmpty()) {
            return null;
        }
        return list;
    }


    /***
     * 广告下载记录
     */
    public void recordAdDownload(LudoAd ad) {
        // Null ads are ignored; counting otherwise works as in click, using downloadTime.
        if (ad == null) {
            return;
        }
        AdEvent event = reportMap.get(ad.getAdId());
        if (event == null) {
            event = new AdEvent();
            event.downloadTime = 1;
            reportMap.put(ad.getAdId(), event);
        } else {
            event.downloadTime++;
        }
    }

    /***
     * 广告展示记录
     */
    public void recordAdShow(LudoAd ad) {
        // Null ads are ignored; counting otherwise works as in click, using showTime.
        if (ad == null) {
            return;
        }
        AdEvent event = reportMap.get(ad.getAdId());
        if (event == null) {
            event = new AdEvent();
            event.showTime = 1;
            reportMap.put(ad.getAdId(), event);
        } else {
            event.showTime++;
        }
    }

    /**
     * 上报广告信息
     */
    public void report() {
        // Each AdEvent gives up to three entries, statisticsType 1 for clicks, 2 for shows and 3
        // for downloads, and zero counts are skipped. For ad 7 with 2 clicks, 0 shows and 1
        // download, two objects are added, with cumulativeNumber 2 and 1.
        if (reportMap.isEmpty()) {
            return;
        }
        JSONArray jsonArray = new JSONArray();
        Set<Map.Entry<Integer, AdEvent>> entries = reportMap.entrySet();
        for (Map.Entry<Integer, AdEvent> entry : entries) {
            int id = entry.getKey();
            AdEvent event = entry.getValue();
            try {
                if (event.clickTime > 0) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("advertBasicInfoId", id);
                    jsonObject.put("statisticsType", 1);
                    jsonObject.put("cumulativeNumber", event.clickTime);
                    jsonArray.put(jsonObject);
                }
                if (event.showTime > 0) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("advertBasicInfoId", id);
                    jsonObject.put("statisticsType", 2);
                    jsonObject.put("cumulativeNumber", event.showTime);
                    jsonArray.put(jsonObject);
                }
                if (event.downloadTime > 0) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("advertBasicInfoId", id);
                    jsonObject.put("statisticsType", 3);
                    jsonObject.put("cumulativeNumber", event.downloadTime);
                    jsonArray.put(jsonObject);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When no entry was built, the map is left as it is and nothing is sent.
        if (jsonArray.length() <= 0) {
            return;
        }
        // The map is emptied before the request is sent, and the empty callback does nothing with
        // the result, so counts are not put back whatever the server answers.
        reportMap.clear();
        SimpleApiResultCallback<Object> apiCallback = new SimpleApiResultCallback<Object>() {};
        ApiClient.createPrimaryApi(Address.class).addAdvertUserVisit(LocaleUtils.getLanguageIndex(), Build.BRAND, 2, SessionHub.getInstance().getLobbyView().getTitle(), SessionHub.getInstance().getShopService().getScore(), 0, SessionHub.getInstance().getShopService().isReady() ? 1 : 0, jsonArray.toString()).enqueue(apiCallback);
    }


    /**
     * Running totals for one ad, each starting at zero and raised by one per recorded click, show
     * or download.
     */
    public static class AdEvent {
        int clickTime;
        int showTime;
        int downloadTime;
    }
}
