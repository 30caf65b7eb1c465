/*
 * Describes one reward item: type, id, count, image urls, quality values, a tag type and an
 * optional PackOpenResult. It is built with the three-value constructor or through setters.
 * Callers can merge repeats by calling incRewardCount. rewardType starts at -1, so a bean that
 * never gets a type matches none of the type constants.
 */
package com.norrira.games.common.entity;

import com.norrira.collectionbook.proto.PackOpenResult;

public class RewardModelsBean {
    /**
     * TYPE_COIN and TYPE_DIAMONDS are rewardType values.
     */
    public static final int TYPE_COIN = 1;
    public static final int TYPE_DIAMONDS = 2;
    /**
     * The *_TAG constants reuse the values 1 to 5, so a value of 1 means coin or ludo chess
     * depending on which field a caller compares it with.
     */
    public static final int TYPE_LUDO_CHESS_TAG = 1;
    public static final int TYPE_DOMINO_CHESS_TAG = 2;
    public static final int TYPE_HEAD_FRAME_TAG = 3;
    public static final int TYPE_ROOM_CARD_tag = 4;
    public static final int TYPE_ROOM_BG_tag = 5;
    public static final int TYPE_SKIN = 13;
    public static final int TYPE_PACKET= 1000;


    private PackOpenResult packOpenResult;
    private int packetQuality;
    private int rewardCount;     //奖励数量
    private long rewardId;       //如个性化配置存在，则为个性化配置id，否则该id为系统物品派发表的id
    private String rewardImgUrl; //个性化配置存在的物品，对应的资源url
    private String rewardFragmentImageUrl; //个性化配置存在的物品，对应的资源url
    private String rewardSkinFragmentImageUrl;
    /**
     * Read and written through getRewardTagType and setRewardTagType, which drop the trailing
     * underscore.
     */
    private int rewardTagType_;
    /**
     * -1 stays until a type is given, so an untyped bean equals none of the constants above.
     */
    private int rewardType = -1;      //奖励类型
    private long rewardTypeValue; //具体物品类型，对应的是veg_item里的type字段，即item_type
    private int rewardValueQuality;
    /**
     * Read and written as isSkinRegard and setSkinRegard.
     */
    private boolean isSkinRegard = false; //用户判断是否皮肤奖励，这种奖励的具体id可能多个，不能笼统用1格式化  如果绘制可以根据此处设置rewardid为获得的id

    public PackOpenResult getPackOpenResult() {
        return packOpenResult;
    }

    public int getPacketQuality() {
        return packetQuality;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public String getRewardFragmentImageUrl() {
        return rewardFragmentImageUrl;
    }

    public long getRewardId() {
        return rewardId;
    }

    public String getRewardImgUrl() {
        return rewardImgUrl;
    }

    public String getRewardSkinFragmentImageUrl() {
        return rewardSkinFragmentImageUrl;
    }

    public int getRewardTagType() {
        return rewardTagType_;
    }

    public int getRewardType() {
        return rewardType;
    }

    public long getRewardTypeValue() {
        return rewardTypeValue;
    }

    public int getRewardValueQuality() {
        return rewardValueQuality;
    }

    /**
     * Adds one in place, turning 3 into 4; past Integer.MAX_VALUE the int wraps to a negative
     * value.
     */
    public void incRewardCount() {
        rewardCount++;
    }

    public boolean isSkinRegard() {
        return isSkinRegard;
    }

    public void setPackOpenResult(PackOpenResult packOpenResult) {
        this.packOpenResult = packOpenResult;
    }

    public void setPacketQuality(int packetQuality) {
        this.packetQuality = packetQuality;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardFragmentImageUrl(String rewardFragmentImageUrl) {
        this.rewardFragmentImageUrl = rewardFragmentImageUrl;
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardImgUrl(String rewardImgUrl) {
        this.rewardImgUrl = rewardImgUrl;
    }

    public void setRewardSkinFragmentImageUrl(String rewardSkinFragmentImageUrl) {
        this.rewardSkinFragmentImageUrl = rewardSkinFragmentImageUrl;
    }

    public void setRewardTagType(int rewardTagType) {
        this.rewardTagType_ = rewardTagType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewardTypeValue(long rewardTypeValue) {
        this.rewardTypeValue = rewardTypeValue;
    }

    public void setRewardValueQuality(int rewardValueQuality) {
        this.rewardValueQuality = rewardValueQuality;
    }

    public void setSkinRegard(boolean skinRegard) {
        isSkinRegard = skinRegard;
    }

    /**
     * Sets only type, id and count; urls stay null, qualities 0 and the skin flag false.
     */
    public RewardModelsBean(int rewardType, long rewardId, int rewardCount) {
        this.rewardType = rewardType;
        this.rewardId = rewardId;
        this.rewardCount = rewardCount;
    }

    /**
     * Leaves rewardType at -1 and every other field at its default.
     */
    public RewardModelsBean() {
    }
}
