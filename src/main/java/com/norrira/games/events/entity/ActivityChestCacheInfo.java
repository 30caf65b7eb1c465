/*
 * Caches the state of an activity chest list: the chest items, the current chest count, the elite
 * and royal flags, counts and discounts, and a stored complete position. getFirstReceivePosition
 * looks for the first item whose threshold the current count reaches and that still has an
 * unclaimed reward. isEqualCompletePosition checks a server point value against the cached
 * newCompletePosition. useCacheData marks every item as cached data.
 */
package com.norrira.games.events.entity;

import java.util.List;

import tracking.CollectionUtils2;

public class ActivityChestCacheInfo {

    //默认的积分领取位置
    public int newCompletePosition;

    public int idx;

    public List<ChestItemInfo> activityChestList;
    public int currentChestNum;
    public int eliteCount;
    public int royalCount;
    public boolean isOldStyle;
    public boolean isElite;
    public boolean isRoyal;
    public int discount;
    // 精英宝箱折扣比例
    public int eliteDisCount;
    // 皇家宝箱折扣比例
    public int royalDisCount;

    public long discountExpireTime;//折扣的过期时间时间戳

    public int scorePointAmount;

    public void useCacheData() {
        // Does nothing when CollectionUtils2 reports the list as empty.
        if (!CollectionUtils2.isEmpty(activityChestList)) {
            for (ChestItemInfo item : activityChestList) {
                item.setCacheData(true);
            }
        }
    }

    public int getFirstReceivePosition() {
        if (CollectionUtils2.isEmpty(activityChestList)) {
            return -1;
        }
        for (int i = 0; i < activityChestList.size(); i++) {
            ChestItemInfo item = activityChestList.get(i);
            // Items whose threshold is above currentChestNum are skipped. An item qualifies when
            // its basic reward is unclaimed, or when its elite or royal tier is enabled, has
            // reward details and is unclaimed. Example: with thresholds 10, 20 and 30, a count of
            // 25, the first item fully claimed and the second item's basic reward unclaimed, the
            // result is 1.
            if (currentChestNum >= item.getActivity_()) {
                if (!item.isReceived() ||
                        (item.isElite() && item.getEliteRewardDetail() != null && !item.isEliteIsReceived()) ||
                        (item.isRoyal() && item.getRoyalRewardDetail() != null && !item.isRoyalIsReceived())
                ) {
                    return i;
                }
            }
        }
        return -1;
    }

    //缓存的数据跟服务器返回的数据是否出现相同的完成位置
    public boolean isEqualCompletePosition(int servicePoint) {
        if (CollectionUtils2.isEmpty(activityChestList)) {
            return false;
        }
        int position = -1;
        // Keeps the last index whose threshold servicePoint reaches. With thresholds 10, 20 and 30
        // and a servicePoint of 20, that index is 1. If no threshold is reached it stays -1, so
        // the result is true only when newCompletePosition is -1. An empty list returns false
        // whatever the positions are.
        for (int i = 0; i < activityChestList.size(); i++) {
            ChestItemInfo item = activityChestList.get(i);
            if (servicePoint >= item.getActivity_()) {
                position = i;
            }
        }

        return position == newCompletePosition;

    }

    public List<ChestItemInfo> getActivityChestLis() {
        return activityChestList;
    }

    public int getCurrentChestNum() {
        return currentChestNum;
    }

    public int getDiscount() {
        return discount;
    }

    public int getEliteCount() {
        return eliteCount;
    }

    public int getIdx() {
        return idx;
    }

    public int getNewCompletePosition() {
        return newCompletePosition;
    }

    public int getRoyalCount() {
        return royalCount;
    }

    public int getScorePointAmount() {
        return scorePointAmount;
    }

    public boolean isElite() {
        return isElite;
    }

    public boolean isRoyal() {
        return isRoyal;
    }

    public void setActivityChestLis(List<ChestItemInfo> activityChestLis) {
        this.activityChestList = activityChestLis;
    }

    public void setCurrentChestNum(int currentChestNum) {
        this.currentChestNum = currentChestNum;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setElite(boolean elite) {
        isElite = elite;
    }

    public void setEliteCount(int eliteCount) {
        this.eliteCount = eliteCount;
    }

    public void setNewCompletePosition(int newCompletePosition) {
        this.newCompletePosition = newCompletePosition;
    }

    public void setRoyal(boolean royal) {
        isRoyal = royal;
    }

    public void setRoyalCount(int royalCount) {
        this.royalCount = royalCount;
    }

    public void setScorePointAmount(int scorePointAmount) {
        this.scorePointAmount = scorePointAmount;
    }
}
