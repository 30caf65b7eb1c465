/*
 * Describes one pass reward: category, level, images and effect URL, type, count and localized
 * texts, plus two transient client-side fields. copyObject pushes this instance's fields into
 * another instance. RewardDes entries pair a language id with a name and content; previewSkin
 * matches them against the current language index to pick a display name.
 */
package com.norrira.games.events.entity;

import java.util.List;

public class PassRewardBean {

    private int category;
    private int level;
    private boolean isSkinRegard = false;
    private String specialEffectUrl;
    private long rewardId;
    private String rewardImgUrl;
    private int rewardType; //1 coins , 2 diamonds
    private int rewardCount;

    // rewardTypeValue  1:皮肤    10001 进场  10002 气泡  10003 头像框
    //                 2:表情ID      3:libraID
    private int rewardTypeValue;
    private int rewardValueQuality;
    /**
     * Localized descriptions. previewSkin does not read this list; it reads skinLanguageConfig and
     * uses only the name of the matching entry.
     */
    private List<RewardDes> rewardDes;
    private List<RewardDes> skinLanguageConfig;
    private String rewardFragmentImageUrl;
    /**
     * The transient modifier excludes this field and localTempRewardCount from Java serialization
     * and from JSON libraries that honor it. A copy restored from such a form reads 0 until it is
     * set again.
     */
    private transient int currentPassType;//当前界面的类型  0 是普通通行证界面 1是豪华通行证界面
    /**
     * copyObject does not copy this field, so a copy keeps its own value.
     */
    private transient int localTempRewardCount;

    public PassRewardBean() {
    }

    /**
     * Sets only type, id and count; every other field keeps its default, including null lists and
     * URLs.
     */
    public PassRewardBean(int rewardType, long rewardId, int rewardCount) {
        this.rewardType = rewardType;
        this.rewardId = rewardId;
        this.rewardCount = rewardCount;
    }

    /**
     * Copies from this object into the argument, so the argument must be non-null. The two
     * RewardDes lists are assigned by reference, so both objects then share the same list
     * instances.
     */
    public void copyObject(PassRewardBean passRewardBean) {
        passRewardBean.setCategory(this.category);
        passRewardBean.setLevel(this.level);
        passRewardBean.setSpecialEffectUrl(this.specialEffectUrl);
        passRewardBean.setRewardId(this.rewardId);
        passRewardBean.setSkinRegard(this.isSkinRegard);
        passRewardBean.setRewardImgUrl(this.rewardImgUrl);
        passRewardBean.setRewardType(this.rewardType);
        passRewardBean.setRewardCount(this.rewardCount);
        passRewardBean.setRewardValueQuality(this.rewardValueQuality);
        passRewardBean.setRewardTypeValue(this.rewardTypeValue);
        passRewardBean.setRewardDes(this.rewardDes);
        passRewardBean.setSkinLanguageConfig(this.skinLanguageConfig);
        passRewardBean.setRewardFragmentImageUrl(this.rewardFragmentImageUrl);
        passRewardBean.setCurrentPassType(this.currentPassType);
    }

    public int getCategory() {
        return category;
    }

    public int getCurrentPassType() {
        return currentPassType;
    }

    public int getLevel() {
        return level;
    }

    public int getLocalTempRewardCount() {
        return localTempRewardCount;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public List<RewardDes> getRewardDes() {
        return rewardDes;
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

    public int getRewardType() {
        return rewardType;
    }

    public int getRewardTypeValue() {
        return rewardTypeValue;
    }

    public int getRewardValueQuality() {
        return rewardValueQuality;
    }

    public List<RewardDes> getSkinLanguageConfig() {
        return skinLanguageConfig;
    }

    public String getSpecialEffectUrl() {
        return specialEffectUrl;
    }

    public boolean isSkinRegard() {
        return isSkinRegard;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCurrentPassType(int currentPassType) {
        this.currentPassType = currentPassType;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLocalTempRewardCount(int localTempRewardCount) {
        this.localTempRewardCount = localTempRewardCount;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardDes(List<RewardDes> rewardDes) {
        this.rewardDes = rewardDes;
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

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewardTypeValue(int rewardTypeValue) {
        this.rewardTypeValue = rewardTypeValue;
    }

    public void setRewardValueQuality(int rewardValueQuality) {
        this.rewardValueQuality = rewardValueQuality;
    }

    public void setSkinLanguageConfig(List<RewardDes> skinLanguageConfig) {
        this.skinLanguageConfig = skinLanguageConfig;
    }

    public void setSkinRegard(boolean skinRegard) {
        isSkinRegard = skinRegard;
    }

    public void setSpecialEffectUrl(String specialEffectUrl) {
        this.specialEffectUrl = specialEffectUrl;
    }

    /**
     * languageId is an int compared with LocaleUtils.getLanguageIndex() in previewSkin, and only
     * name is read there.
     */
    public static class RewardDes {
        public int languageId;
        public String content;
        public String name;

        public String getContent() {
            return content;
        }

        public int getLanguageId() {
            return languageId;
        }

        public String getName() {
            return name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLanguageId(int languageId) {
            this.languageId = languageId;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
