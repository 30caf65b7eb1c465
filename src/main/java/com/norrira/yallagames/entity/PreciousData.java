/*
 * Holds a set of per-account counts, all as long values, for items such as badges, diamonds,
 * frames, skins, gold and friends, plus a level. Each member is a getter or setter without
 * validation, so negative or zero values pass through unchanged.
 */
package com.norrira.yallagames.entity;

public class PreciousData {

    long prettyNumCount;
    long badgeNum;
    long diamondNum;
    long profileFrameNum;
    long level;
    long skinsNum;
    long goldNum;
    long accountId;
    long friendsNum;

    public long getAccountId() {
        return accountId;
    }

    public long getBadgeNum() {
        return badgeNum;
    }

    /**
     * The parentheses have no effect; the field is returned unchanged.
     */
    public long getDiamondNum() {
        return (diamondNum);
    }

    public long getFriendsNum() {
        return friendsNum;
    }

    public long getGoldNum() {
        return goldNum;
    }

    public long getLevel() {
        return level;
    }

    public long getPrettyNumCount() {
        return prettyNumCount;
    }

    public long getProfileFrameNum() {
        return profileFrameNum;
    }

    public long getSkinsNum() {
        return skinsNum;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setBadgeNum(long badgeNum) {
        this.badgeNum = badgeNum;
    }

    public void setDiamondNum(long diamondNum) {
        this.diamondNum = diamondNum;
    }

    public void setFriendsNum(long friendsNum) {
        this.friendsNum = friendsNum;
    }

    public void setGoldNum(long goldNum) {
        this.goldNum = goldNum;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    public void setPrettyNumCount(long prettyNumCount) {
        this.prettyNumCount = prettyNumCount;
    }

    public void setProfileFrameNum(long profileFrameNum) {
        this.profileFrameNum = profileFrameNum;
    }

    public void setSkinsNum(long skinsNum) {
        this.skinsNum = skinsNum;
    }
}
