/*
 * Describes one account's row on the achievement ranking: identity, display data, points, rank,
 * and VIP and royal display flags. Every field is plain get/set state with no validation.
 * isHideVip is the only accessor that derives a value; it turns the raw vipVisible code into a
 * boolean.
 */
package com.norrira.games.rank.entity;

import com.norrira.games.common.entity.Medal;

import java.util.List;

public class AchievementRankInfo {
    private long accountId;
    private long achievementPoints;
    private String avatar;
    private long avatarFrameId;
    private int goldMedalTotalCount;
    /**
     * Read through isOfficial and written through setOfficial, so the bean property name is
     * "official" rather than "isOfficial".
     */
    private boolean isOfficial;
    /**
     * Held by reference: the getter returns the same list instance the setter received, and the
     * field stays null unless set.
     */
    private List<Medal> medalWearList;
    private String name;
    private long prettyId;
    private int prettyNumLevel;
    /**
     * Kept as a long, unlike the int rank in CelebrityRankData.
     */
    private long rank;
    private boolean royalLevelNameAnimation;
    private int royalLevelReal;
    private int vipLevel;
    /**
     * Public as well as having accessors, so code can change it directly and isHideVip will see
     * the new value.
     */
    public int vipVisible; // 1不显示vip
    /**
     * Raw int code; no meaning for its values is fixed in this class.
     */
    private int visibility;

    public long getAccountId() {
        return accountId;
    }

    public long getAchievementPoints() {
        return achievementPoints;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getAvatarFrameId() {
        return avatarFrameId;
    }

    public int getGoldMedalTotalCount() {
        return goldMedalTotalCount;
    }

    public List<Medal> getMedalWearList() {
        return medalWearList;
    }

    public String getName() {
        return name;
    }

    public long getPrettyId() {
        return prettyId;
    }

    public int getPrettyNumLevel() {
        return prettyNumLevel;
    }

    public long getRank() {
        return rank;
    }

    public int getRoyalLevelReal() {
        return royalLevelReal;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    /**
     * Returns the raw code; callers that want a yes or no answer should use isHideVip.
     */
    public int getVipVisible() {
        return vipVisible;
    }

    public int getVisibility() {
        return visibility;
    }

    /**
     * True only for exactly 1; the default 0 and any other value, such as 2, count as visible.
     */
    public boolean isHideVip() {
        return vipVisible == 1;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public boolean isRoyalLevelNameAnimation() {
        return royalLevelNameAnimation;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAchievementPoints(long achievementPoints) {
        this.achievementPoints = achievementPoints;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarFrameId(long avatarFrameId) {
        this.avatarFrameId = avatarFrameId;
    }

    public void setGoldMedalTotalCount(int goldMedalTotalCount) {
        this.goldMedalTotalCount = goldMedalTotalCount;
    }

    public void setMedalWearList(List<Medal> medalWearList) {
        this.medalWearList = medalWearList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public void setPrettyId(long prettyId) {
        this.prettyId = prettyId;
    }

    public void setPrettyNumLevel(int prettyNumLevel) {
        this.prettyNumLevel = prettyNumLevel;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public void setRoyalLevelNameAnimation(boolean royalLevelNameAnimation) {
        this.royalLevelNameAnimation = royalLevelNameAnimation;
    }

    public void setRoyalLevelReal(int royalLevelReal) {
        this.royalLevelReal = royalLevelReal;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVipVisible(int vipVisible) {
        this.vipVisible = vipVisible;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
