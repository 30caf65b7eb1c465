/*
 * Carries one account's profile and display data as a mutable bean: strings for name, avatar, bio
 * and birthday, numeric counters and ids, boolean flags, a nested PlayerEditInfo and a list of
 * NameplateWearInfo. Every accessor reads or writes one field directly, with no validation, except
 * isHideVip, which derives a boolean from vipVisible. The fields are package-private, so code in
 * the same package can also bypass the accessors.
 */
package com.norrira.yallagames.entity;

import com.norrira.games.service.entity.NameplateWearInfo;
import com.norrira.games.service.entity.PlayerEditInfo;

import java.util.List;

public class AccountBaseInfo {

    String avatar;
    String bio;
    String birthDay;
    long dataCard;
    PlayerEditInfo editInfo;
    boolean freezeStatus;
    boolean hideNation;
    boolean isOffical;
    boolean isVip;
    String name;
    int nameplateNum;
    boolean royalAlbumStat;
    boolean royalLevelNameAnimation;
    boolean visibility;

    /**
     * The explicit zero initializers below match the Java default, so a freshly built instance
     * reports zero for all these counters and ids until a setter runs.
     */
    int gender = 0;
    int royalLevel = 0;
    int experience = 0;
    int pendant = 0;
    long diamondNum = 0;
    int levelId = 0;
    int maxExp = 0;
    long showNumId = 0;
    int giftOrder = 0;
    int vipType = 0;
    long goldNum = 0;
    int nationalId = 0;
    long giftObtainedTimeSpan = 0;
    long background = 0;
    int startNum = 0;
    int avatarFrameId = 0;
    /**
     * These three ints have no initializer but still start at zero, while the reference fields
     * above, such as name, avatar and editInfo, start as null.
     */
    int vipVisible;
    int prettyNumLevelType;
    int royalFrameVisible;

    /**
     * Null until setWearNameplateInfo is called, so callers that iterate it need to handle that
     * case.
     */
    List<NameplateWearInfo> wearNameplateInfo;

    public String getAvatar() {
        return avatar;
    }

    public int getAvatarFrameId() {
        return avatarFrameId;
    }

    public long getBackground() {
        return background;
    }

    public String getBio() {
        return bio;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public long getDataCard() {
        return dataCard;
    }

    public long getDiamondNum() {
        return diamondNum;
    }

    public PlayerEditInfo getEditInfo() {
        return editInfo;
    }

    public int getExperience() {
        return experience;
    }

    public int getGender() {
        return gender;
    }

    public long getGiftObtainedTimeSpan() {
        return giftObtainedTimeSpan;
    }

    public int getGiftOrder() {
        return giftOrder;
    }

    public long getGoldNum() {
        return goldNum;
    }

    public int getLevelId() {
        return levelId;
    }

    public int getMaxExp() {
        return maxExp;
    }

    public String getName() {
        return name;
    }

    public int getNameplateNum() {
        return nameplateNum;
    }

    public int getNationalId() {
        return nationalId;
    }

    public int getPendant() {
        return pendant;
    }

    /**
     * Reads prettyNumLevelType; the accessor name and the field name differ, so search for both
     * when changing this value.
     */
    public int getPrettyNumberLevel() {
        return prettyNumLevelType;
    }

    public int getRoyalFrameVisible() {
        return royalFrameVisible;
    }

    public int getRoyalLevel() {
        return royalLevel;
    }

    public long getShowNumId() {
        return showNumId;
    }

    public int getStartNum() {
        return startNum;
    }

    public int getVipType() {
        return vipType;
    }

    /**
     * Returns the raw vipVisible code; isHideVip reads the same field as a boolean.
     */
    public int getVipVisible() { return vipVisible;}

    public List<NameplateWearInfo> getWearNameplateInfo() {
        return wearNameplateInfo;
    }

    public boolean isFreezeStatus() {
        return freezeStatus;
    }

    public boolean isHideNation() {
        return hideNation;
    }

    /**
     * True only when vipVisible is exactly 1; 0, 2 or any other value yields false, and no
     * separate field backs this flag.
     */
    public boolean isHideVip() {
        return vipVisible == 1;
    }

    public boolean isOffical() {
        return isOffical;
    }

    public boolean isRoyalAlbumStat() {
        return royalAlbumStat;
    }

    public boolean isRoyalLevelNameAnimation() {
        return royalLevelNameAnimation;
    }

    public boolean isVip() {
        return isVip;
    }

    public boolean isVisibility() {
        return visibility;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarFrameId(int avatarFrameId) {
        this.avatarFrameId = avatarFrameId;
    }

    public void setBackground(long background) {
        this.background = background;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setDataCard(long dataCard) {
        this.dataCard = dataCard;
    }

    public void setDiamondNum(long diamondNum) {
        this.diamondNum = diamondNum;
    }

    public void setEditInfo(PlayerEditInfo editInfo) {
        this.editInfo = editInfo;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setFreezeStatus(boolean freezeStatus) {
        this.freezeStatus = freezeStatus;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGiftObtainedTimeSpan(long giftObtainedTimeSpan) {
        this.giftObtainedTimeSpan = giftObtainedTimeSpan;
    }

    public void setGiftOrder(int giftOrder) {
        this.giftOrder = giftOrder;
    }

    public void setGoldNum(long goldNum) {
        this.goldNum = goldNum;
    }

    public void setHideNation(boolean hideNation) {
        this.hideNation = hideNation;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setMaxExp(int maxExp) {
        this.maxExp = maxExp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameplateNum(int nameplateNum) {
        this.nameplateNum = nameplateNum;
    }

    public void setNationalId(int nationalId) {
        this.nationalId = nationalId;
    }

    /**
     * Writes the isOffical field, so the property is exposed as isOffical() and setOffical rather
     * than under the field's own name.
     */
    public void setOffical(boolean offical) {
        isOffical = offical;
    }

    public void setPendant(int pendant) {
        this.pendant = pendant;
    }

    /**
     * Stores into prettyNumLevelType, the same field that getPrettyNumberLevel reads.
     */
    public void setPrettyNumberLevel(int prettyNumLevelType) {
        this.prettyNumLevelType = prettyNumLevelType;
    }

    public void setRoyalAlbumStat(boolean royalAlbumStat) {
        this.royalAlbumStat = royalAlbumStat;
    }

    public void setRoyalFrameVisible(int royalFrameVisible) {
        this.royalFrameVisible = royalFrameVisible;
    }

    public void setRoyalLevel(int royalLevel) {
        this.royalLevel = royalLevel;
    }

    public void setRoyalLevelNameAnimation(boolean royalLevelNameAnimation) {
        this.royalLevelNameAnimation = royalLevelNameAnimation;
    }

    public void setShowNumId(long showNumId) {
        this.showNumId = showNumId;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    /**
     * Accepts any int; only the value 1 makes isHideVip return true.
     */
    public void setVipVisible(int vipVisible) { this.vipVisible = vipVisible; }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getWearNameplateInfo.
     */
    public void setWearNameplateInfo(List<NameplateWearInfo> wearNameplateInfo) {
        this.wearNameplateInfo = wearNameplateInfo;
    }
}
