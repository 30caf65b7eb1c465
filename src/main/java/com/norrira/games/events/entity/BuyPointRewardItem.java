/*
 * Public-field holder that pairs a protobuf reward detail with the pack id and pack quality it
 * belongs to.
 */
package com.norrira.games.events.entity;

import com.norrira.protobuf.HallProtobuf;

public class BuyPointRewardItem {
    public HallProtobuf.ActiveRewardDetail rewardDetail;
    public long packId;
    public int packQuality;
    /**
     * The constructor does not set the two counts, so they stay 0 until they are assigned
     * directly.
     */
    public int allRewardCount;
    public int lockedRewardCount;

    public BuyPointRewardItem(HallProtobuf.ActiveRewardDetail rewardDetail, long packId, int packQuality) {
        this.rewardDetail = rewardDetail;
        this.packId = packId;
        this.packQuality = packQuality;
    }
}
