/*
 * Mutable data holder for one event entry, shown both in lists and as a banner. It implements
 * BaseBanner by returning bannerAddress from getImageUrl, so the banner image and bannerAddress
 * are the same value. Apart from plain accessors, the only logic is processNeedShowCollect, which
 * derives the collect flag from rewardModels. That flag is sticky: the scan can set it to true but
 * never clears it, so a caller that needs a fresh answer must call
 * setShowLocalDynamicEventCollect(false) first. Several fields are declared after the methods
 * rather than with the others.
 */
package com.norrira.games.events.entity;

import com.norrira.games.common.ad.LudoAd;
import com.norrira.games.common.ad.admob.AdvertiseInfo;
import com.norrira.games.common.entity.BaseBanner;

import java.util.Iterator;
import java.util.List;

import tracking.CollectionUtils2;

public class ActivityDetailInfo implements BaseBanner{
    private String activeUrl;
    private AdvertiseInfo advertiseInfo;
    private String bannerAddress;
    private LudoAd bannerLudoAd;
    private long endTimeSpan;//活动结束
    private String enterImageUrl;
    private boolean isCollect;
    private boolean isHasBanner;
    private boolean isLoadingProgressVisible;
    private boolean isLocal;
    private long keyId;
    private int onLineRoomNum;
    private long showEndTimeSpan;//展示时间结束
    private long id;
    /**
     * Starts false and becomes true only through processNeedShowCollect or its setter; no method
     * in this class ever resets it on its own.
     */
    private boolean isShowLocalDynamicEventCollect = false;

    /**
     是否为 LudoAd 横幅类型
     */
    private boolean isBannerLudoAdType = false;

    /**
     是否是广告任务上报之类的任务
     */
    private boolean isAdRewardType = false;

    public String getActiveUrl() {
        return activeUrl;
    }

    public AdvertiseInfo getAdvertiseInfo() {
        return advertiseInfo;
    }

    public String getBannerAddress() {
        return bannerAddress;
    }

    public LudoAd getBannerLudoAd() {
        return bannerLudoAd;
    }

    public long getEndTimeSpan() {
        return endTimeSpan;
    }

    public String getEnterImageUrl() {
        return enterImageUrl;
    }

    public long getId() {
        return id;
    }

    @Override
    public String getImageUrl() {
        return bannerAddress;
    }

    public long getKeyId() {
        return keyId;
    }

    public int getOnLineRoomNum() {
        return onLineRoomNum;
    }

    public List<RewardModel> getRewardModels() {
        // Returns null until setRewardModels is called; processNeedShowCollect accepts that case
        // because of its emptiness check.
        return rewardModels;
    }

    public long getShowEndTimeSpan() {
        return showEndTimeSpan;
    }

    public long getShowStartTimeSpan() {
        return showStartTimeSpan;
    }

    public int getSort() {
        return sort;
    }

    public long getStartTimeSpan() {
        return startTimeSpan;
    }

    public int getType() {
        return type;
    }

    public boolean isAdRewardType() {
        return isAdRewardType;
    }

    public boolean isBannerLudoAdType() {
        return isBannerLudoAdType;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isHasBanner() {
        return isHasBanner;
    }

    public boolean isIsLocal() {
        return isLocal;
    }

    public boolean isLoadingProgressVisible() {
        return isLoadingProgressVisible;
    }

    public boolean isShowLocalDynamicEventCollect() {
        return isShowLocalDynamicEventCollect;
    }

    /**
     存在可领取但未领取的奖励时，标记需要显示收集按钮
     */
    public boolean processNeedShowCollect() {
        // A null or empty list skips the scan and leaves the flag as it was.
        if (CollectionUtils2.isNotEmpty(rewardModels)) {
            for (RewardModel rewardModel : rewardModels) {
                // A reward qualifies only when it can be got and is not yet received. For example,
                // with rewards [canGet=true, received=true] and [canGet=true, received=false], the
                // first fails and the second sets the flag.
                if (rewardModel.isCanGet() && !rewardModel.isReceived()) {
                    isShowLocalDynamicEventCollect = true;
                    // One qualifying reward is enough, so the scan stops at the first match.
                    break;
                }
            }
        }
        // Returns the field rather than the result of this scan, so a true value set earlier by
        // the setter or by a previous call is still returned when no reward qualifies now.
        return isShowLocalDynamicEventCollect;
    }

    public void setActiveUrl(String activeUrl) {
        this.activeUrl = activeUrl;
    }

    public void setAdRewardType(boolean adRewardType) {
        isAdRewardType = adRewardType;
    }

    public void setAdvertiseInfo(AdvertiseInfo advertiseInfo) {
        this.advertiseInfo = advertiseInfo;
    }

    public void setBannerAddress(String bannerAddress) {
        this.bannerAddress = bannerAddress;
    }

    public void setBannerLudoAd(LudoAd bannerLudoAd) {
        this.bannerLudoAd = bannerLudoAd;
    }

    public void setBannerLudoAdType(boolean bannerLudoAdType) {
        isBannerLudoAdType = bannerLudoAdType;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setEndTimeSpan(long endTimeSpan) {
        this.endTimeSpan = endTimeSpan;
    }

    public void setEnterImageUrl(String enterImageUrl) {
        this.enterImageUrl = enterImageUrl;
    }

    public void setHasBanner(boolean hasBanner) {
        isHasBanner = hasBanner;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsLocal(boolean local) {
        isLocal = local;
    }

    public void setKeyId(long keyId) {
        this.keyId = keyId;
    }

    public void setLoadingProgressVisible(boolean loadingProgressVisible) {
        isLoadingProgressVisible = loadingProgressVisible;
    }

    public void setOnLineRoomNum(int onLineRoomNum) {
        this.onLineRoomNum = onLineRoomNum;
    }

    public void setRewardModels(List<RewardModel> rewardModels) {
        this.rewardModels = rewardModels;
    }

    public void setShowEndTimeSpan(long showEndTimeSpan) {
        this.showEndTimeSpan = showEndTimeSpan;
    }

    public void setShowLocalDynamicEventCollect(boolean showLocalDynamicEventCollect) {
        isShowLocalDynamicEventCollect = showLocalDynamicEventCollect;
    }

    public void setShowStartTimeSpan(long showStartTimeSpan) {
        this.showStartTimeSpan = showStartTimeSpan;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStartTimeSpan(long startTimeSpan) {
        this.startTimeSpan = startTimeSpan;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * These fields are declared after the methods that use them, which Java allows;
     * showStartTimeSpan, sort, startTimeSpan and type have only plain accessors.
     */
    private long showStartTimeSpan;//展示时间开始
    private int sort;
    private long startTimeSpan;//活动开始
    private int type;
    /**
     * This is the list scanned by processNeedShowCollect; it is stored as passed and not copied.
     */
    private List<RewardModel> rewardModels;
}
