/*
 * Holds one ranked user's entry: identity, display profile, rank and amount values, VIP and
 * royal-level settings, worn medals and a few display flags. Values are only stored and returned.
 * The one derived accessor is isHideVip, which turns the integer vipVisible into a boolean.
 * Nothing is validated, so unset numbers read as 0, booleans as false and references as null.
 */
package com.norrira.games.rank.entity;

import com.norrira.games.common.entity.RankMedal;

import java.util.List;

public class NewRankInfo {

    private long nationalityID;
    private long accountId;
    /**
     * The spent amount is kept as a String, so any arithmetic or ordering on it must parse it
     * first. A null or non-numeric value is returned as is.
     */
    private String acculateSpentAmount;
    private long avatarFrameId;
    private long currentSegmentId;
    private String avatar;
    private long levelId;
    /**
     * Exposed as isOfficial() and setOfficial, so under JavaBeans naming the property is
     * "official", not "isOfficial".
     */
    private boolean isOfficial;
    private long prettyId;
    private long rank;
    private long startNum;
    private String name;
    private boolean royalLevelNameAnimation;
    private int royalLevelReal;
    private int vipType;
    /**
     * An int here, unlike the boolean visibility flags in the historical rank classes; nothing in
     * this class maps it to a boolean.
     */
    private int visibility;
    /**
     * Read two ways: getVipVisible returns the raw int, and isHideVip reports whether that int
     * equals 1.
     */
    private int vipVisible;
    private int prettyNumLevel;       // 靓号等级
    /**
     * Stored and returned by reference; null until setWearMedalInfos is called.
     */
    private List<RankMedal> wearMedalInfos;
    private int goldMedalTotalCount;
    private boolean needEmphasize;
    private boolean ownerLegendMark;



    public boolean isNeedEmphasize() {
        return needEmphasize;
    }

    /**
     * The parameter name differs from the field, but the value is stored unchanged.
     */
    public void setNeedEmphasize(boolean update) {
        this.needEmphasize = update;
    }

    public List<RankMedal> getWearMedalInfos() {
        return wearMedalInfos;
    }

    public void setWearMedalInfos(List<RankMedal> wearMedalInfos) {
        this.wearMedalInfos = wearMedalInfos;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    /**
     * Writes the isOfficial field as given, despite the parameter's name.
     */
    public void setOfficial(boolean self) {
        isOfficial = self;
    }

    /**
     * True only when vipVisible is exactly 1. Any other value gives false, including the default 0
     * of a fresh instance. For example, setVipVisible(1) makes this return true, and
     * setVipVisible(2) makes it return false.
     */
    public boolean isHideVip() {
        return vipVisible==1;
    }

    public long getNationalityID() {
        return nationalityID;
    }

    public void setNationalityID(long nationalityID) {
        this.nationalityID = nationalityID;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getAcculateSpentAmount() {
        return acculateSpentAmount;
    }

    public void setAcculateSpentAmount(String acculateSpentAmount) {
        this.acculateSpentAmount = acculateSpentAmount;
    }

    public long getAvatarFrameId() {
        return avatarFrameId;
    }

    public void setAvatarFrameId(long avatarFrameId) {
        this.avatarFrameId = avatarFrameId;
    }

    public long getCurrentSegmentId() {
        return currentSegmentId;
    }

    public void setCurrentSegmentId(long currentSegmentId) {
        this.currentSegmentId = currentSegmentId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getLevelId() {
        return levelId;
    }

    public void setLevelId(long levelId) {
        this.levelId = levelId;
    }

    public long getPrettyId() {
        return prettyId;
    }

    public void setPrettyId(long prettyId) {
        this.prettyId = prettyId;
    }

    public long getRank() {
        return rank;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public long getStartNum() {
        return startNum;
    }

    public void setStartNum(long startNum) {
        this.startNum = startNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isRoyalLevelNameAnimation() {
        return royalLevelNameAnimation;
    }

    public void setRoyalLevelNameAnimation(boolean royalLevelNameAnimation) {
        this.royalLevelNameAnimation = royalLevelNameAnimation;
    }

    public int getRoyalLevelReal() {
        return royalLevelReal;
    }

    public void setRoyalLevelReal(int royalLevelReal) {
        this.royalLevelReal = royalLevelReal;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public boolean isOwnerLegendMark() {
        return ownerLegendMark;
    }

    public void setOwnerLegendMark(boolean ownerLegendMark) {
        this.ownerLegendMark = ownerLegendMark;
    }

    public int getGoldMedalTotalCount() {
        return goldMedalTotalCount;
    }

    public void setGoldMedalTotalCount(int goldMedalTotalCount) {
        this.goldMedalTotalCount = goldMedalTotalCount;
    }

    public void setVipVisible(int vipVisible) {
        this.vipVisible = vipVisible;
    }

    public int getVipVisible() {
        return vipVisible;
    }

    public int getPrettyNumLevel() {
        return prettyNumLevel;
    }

    public void setPrettyNumLevel(int prettyNumLevel) {
        this.prettyNumLevel = prettyNumLevel;
    }
}
