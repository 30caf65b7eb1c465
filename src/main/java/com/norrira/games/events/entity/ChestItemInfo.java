/*
 * Describes one chest reward step on three tracks (free, elite and royal), each with its own chest
 * id, reward detail and received flag; elite and royal also carry entitlement flags. The
 * has*Collect methods combine these to decide whether a track can still be collected, and
 * hasCollect ORs the three results. Static helpers inspect a protobuf ActiveRewardDetail: one
 * finds a card-pack extra reward, one picks the highest-quality pack config inside a chest, and
 * one checks for a chest type. Both card-pack helpers return null unless
 * CollectionPackKt.isSeasonActiveForSource(1) holds.
 */
package com.norrira.games.events.entity;

import com.nortavo.client.share.module.collection.CollectionGlobalConfig;
import com.norrira.collectionbook.proto.PackConfig;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import tracking.CollectionPackKt;
import tracking.CollectionUtils2;

public class ChestItemInfo {
    private boolean isReceived;
    private HallProtobuf.ActiveRewardDetail rewardDetail;
    private int activity_;
    private long chestId_;
    private long eliteChestId_;
    private long royalChestId_;
    long activityRecordId_;
    private boolean eliteIsReceived;
    private HallProtobuf.ActiveRewardDetail eliteRewardDetail;
    private boolean isElite;
    private boolean royalIsReceived;
    private HallProtobuf.ActiveRewardDetail royalRewardDetail;
    private boolean isRoyal;
    //虚构数据
    private boolean isCacheData;

    /**
     * These public fields are not set by the constructor; they stay null and 0 until they are
     * assigned directly.
     */
    public HallProtobuf.ExtraReward extraReward;
    public int packQuality;

    /**
     * Returns the first extra reward of type Active_CardPack in list order. For example, with
     * extras [coin, packA, packB] it returns packA. It returns null when the season check fails,
     * the detail is null, or no extra reward matches.
     */
    public static HallProtobuf.ExtraReward getCardPackReward(HallProtobuf.ActiveRewardDetail activeRewardDetail) {
        // The season check runs first, so nothing is scanned while the season is inactive.
        if (CollectionPackKt.isSeasonActiveForSource(1)) {
            if (activeRewardDetail != null && CollectionUtils2.isNotEmpty(activeRewardDetail.getExtraRewardList())) {
                for (HallProtobuf.ExtraReward extraReward : activeRewardDetail.getExtraRewardList()) {
                    if (extraReward.getType() == HallProtobuf.ActiveRewardType.Active_CardPack) {
                        return extraReward;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取卡包奖励内容
     */
    public static PackConfig getTreasurePacketReward(HallProtobuf.ActiveRewardDetail activeDetail) {
        // Starts as null, so the first config found is always taken.
        PackConfig packetConfig = null;
        // activeDetail must be non-null here because it is dereferenced before any check;
        // isTreasureReward, by contrast, accepts null.
        List<HallProtobuf.ChestRewardDetail> chestRewardDetailList = activeDetail.getChestRewardDetailList();
        // Only silver, gold and diamond chest types are scanned; any other type returns null even
        // if it carries card-pack items.
        if (chestRewardDetailList != null && (activeDetail.getType() == HallProtobuf.ActiveRewardType.Active_SilverChest
                || activeDetail.getType() == HallProtobuf.ActiveRewardType.Active_GoldChest
                || activeDetail.getType() == HallProtobuf.ActiveRewardType.Active_DiamondChest)) {
            for (HallProtobuf.ChestRewardDetail chestRewardDetail : chestRewardDetailList) {
                // The season check is evaluated for each card-pack item, so an inactive season
                // makes the method return null.
                if (chestRewardDetail.getType() == HallProtobuf.ActiveItemType.Active_Card_Pack
                        && CollectionPackKt.isSeasonActiveForSource(1)) {
                    PackConfig tempPacketConfig = CollectionGlobalConfig.INSTANCE.getPacketConfig(chestRewardDetail.getId());
                    // Keeps the config with the highest getPackQuality and skips ids that have no
                    // config. Because the comparison is strict, a tie keeps the earlier config.
                    // For example, qualities 2, 5, 5 keep the first 5.
                    if (tempPacketConfig != null && (packetConfig == null || packetConfig.getPackQuality() < tempPacketConfig.getPackQuality())) {
                        packetConfig = tempPacketConfig;
                    }
                }
            }

        }
        return packetConfig;
    }

    /**
     是否包含宝箱奖励内容，不包含金币等奖励点
     */
    public static boolean isTreasureReward(HallProtobuf.ActiveRewardDetail activeDetail) {
        // A null detail yields false.
        boolean isTreasureReward = false;
        if (activeDetail != null) {
            isTreasureReward = activeDetail.getType() == HallProtobuf.ActiveRewardType.Active_SilverChest
                    || activeDetail.getType() == HallProtobuf.ActiveRewardType.Active_GoldChest
                    || activeDetail.getType() == HallProtobuf.ActiveRewardType.Active_DiamondChest;
        }
        return isTreasureReward;
    }

    /**
     * isCacheData, extraReward, packQuality, the image URL fields and the local counts are not
     * parameters, so they start as false, null or 0.
     */
    public ChestItemInfo(int activity_, long chestId_, long eliteChestId_, long royalChestId_, long activityRecordId_, boolean isReceived,
                         HallProtobuf.ActiveRewardDetail rewardDetail, boolean eliteIsReceived, HallProtobuf.ActiveRewardDetail eliteRewardDetail, boolean isElite,
                         boolean royalIsReceived, HallProtobuf.ActiveRewardDetail royalRewardDetail, boolean isRoyal) {
        this.activity_ = activity_;
        this.isReceived = isReceived;
        this.rewardDetail = rewardDetail;
        this.chestId_ = chestId_;
        this.eliteChestId_ = eliteChestId_;
        this.activityRecordId_ = activityRecordId_;
        this.eliteIsReceived = eliteIsReceived;
        this.eliteRewardDetail = eliteRewardDetail;
        this.isElite = isElite;
        this.royalChestId_ = royalChestId_;
        this.royalIsReceived = royalIsReceived;
        this.royalRewardDetail = royalRewardDetail;
        this.isRoyal = isRoyal;
    }

    public long getActivityRecordId_() {
        return activityRecordId_;
    }

    public int getActivity_() {
        return activity_;
    }

    public long getChestId_() {
        return chestId_;
    }

    public long getEliteChestId_() {
        return eliteChestId_;
    }

    public String getEliteFragmentImageUrl_temp() {
        return eliteFragmentImageUrl_temp;
    }

    public HallProtobuf.ActiveRewardDetail getEliteRewardDetail() {
        return eliteRewardDetail;
    }

    public String getFragmentImageUrl_temp() {
        return fragmentImageUrl_temp;
    }

    public int getLocalTempLockedRewardCount() {
        return localTempLockedRewardCount;
    }

    public int getLocalTempRewardCount() {
        return localTempRewardCount;
    }

    public HallProtobuf.ActiveRewardDetail getRewardDetail() {
        return rewardDetail;
    }

    public long getRoyalChestId_() {
        return royalChestId_;
    }

    public String getRoyalFragmentImageUrl_temp() {
        return royalFragmentImageUrl_temp;
    }

    public HallProtobuf.ActiveRewardDetail getRoyalRewardDetail() {
        return royalRewardDetail;
    }

    public boolean hasCollect() {
        // True if any of the three tracks still has an uncollected reward.
        return hasFreeCollect() || hasEliteCollect() || hasRoyalCollect();
    }

    public boolean hasEliteCardPackReward() {
        // The card-pack checks delegate to getCardPackReward, so they are false whenever the
        // season is inactive or the detail is null.
        return getCardPackReward(eliteRewardDetail) != null;
    }

    public boolean hasEliteCollect() {
        // The elite track needs the entitlement flag as well as a present, unreceived detail. For
        // example, isElite=false with an unreceived detail gives false.
        return isElite && eliteRewardDetail != null && !eliteIsReceived;
    }

    public boolean hasFreeCardPackReward() {
        return getCardPackReward(rewardDetail) != null;
    }

    public boolean hasFreeCollect() {
        // The free track has no entitlement flag; it depends only on the detail being present and
        // not received.
        return rewardDetail != null && !isReceived;
    }

    public boolean hasRoyalCardPackReward() {
        return getCardPackReward(royalRewardDetail) != null;
    }

    public boolean hasRoyalCollect() {
        // This follows the same rule as the elite track, but uses the royal entitlement flag and
        // received flag.
        return isRoyal && royalRewardDetail != null && !royalIsReceived;
    }

    public boolean isCacheData() {
        return isCacheData;
    }

    public boolean isElite() {
        return isElite;
    }

    public boolean isEliteIsReceived() {
        return eliteIsReceived;
    }

    public boolean isReceived() {
        return isReceived;
    }

    public boolean isRoyal() {
        return isRoyal;
    }

    public boolean isRoyalIsReceived() {
        return royalIsReceived;
    }

    public void setActivityRecordId_(long activityRecordId_) {
        this.activityRecordId_ = activityRecordId_;
    }

    public void setActivity_(int activity_) {
        this.activity_ = activity_;
    }

    public void setCacheData(boolean cacheData) {
        isCacheData = cacheData;
    }

    public void setChestId_(long chestId_) {
        this.chestId_ = chestId_;
    }

    public void setElite(boolean elite) {
        isElite = elite;
    }

    public void setEliteChestId_(long eliteChestId_) {
        this.eliteChestId_ = eliteChestId_;
    }

    public void setEliteFragmentImageUrl_temp(String eliteFragmentImageUrl_temp) {
        this.eliteFragmentImageUrl_temp = eliteFragmentImageUrl_temp;
    }

    public void setEliteIsReceived(boolean eliteIsReceived) {
        this.eliteIsReceived = eliteIsReceived;
    }

    public void setEliteRewardDetail(HallProtobuf.ActiveRewardDetail eliteRewardDetail) {
        this.eliteRewardDetail = eliteRewardDetail;
    }

    public void setFragmentImageUrl_temp(String fragmentImageUrl_temp) {
        this.fragmentImageUrl_temp = fragmentImageUrl_temp;
    }

    public void setLocalTempLockedRewardCount(int localTempLockedRewardCount) {
        this.localTempLockedRewardCount = localTempLockedRewardCount;
    }

    public void setLocalTempRewardCount(int localTempRewardCount) {
        this.localTempRewardCount = localTempRewardCount;
    }

    public void setReceived(boolean received) {
        isReceived = received;
    }

    public void setRewardDetail(HallProtobuf.ActiveRewardDetail rewardDetail) {
        this.rewardDetail = rewardDetail;
    }

    public void setRoyal(boolean royal) {
        isRoyal = royal;
    }

    public void setRoyalChestId_(long royalChestId_) {
        this.royalChestId_ = royalChestId_;
    }

    public void setRoyalFragmentImageUrl_temp(String royalFragmentImageUrl_temp) {
        this.royalFragmentImageUrl_temp = royalFragmentImageUrl_temp;
    }

    public void setRoyalIsReceived(boolean royalIsReceived) {
        this.royalIsReceived = royalIsReceived;
    }

    public void setRoyalRewardDetail(HallProtobuf.ActiveRewardDetail royalRewardDetail) {
        this.royalRewardDetail = royalRewardDetail;
    }

    /**
     * These image URL fields are written only by their setters; no other method reads them.
     */
    private String fragmentImageUrl_temp;
    private String eliteFragmentImageUrl_temp;
    private String royalFragmentImageUrl_temp;
    /**
     * Marked transient, so any serialization that honours the modifier leaves these locally set
     * counts out.
     */
    private transient int localTempRewardCount;
    private transient int localTempLockedRewardCount;
}
