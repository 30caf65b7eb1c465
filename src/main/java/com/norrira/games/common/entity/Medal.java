/*
 * Holds one medal or achievement entry as shown to a player: ids, English and Arabic names,
 * remarks and promotional text, bronze, silver and gold threshold values, tier image URLs, times,
 * progress and wear or edit flags. Most members are plain accessors. A few derive their values
 * instead: the text getters pick the current language through LocaleUtils on every call,
 * getCurrentImageUrl picks an image from the type and the current level, and isCanWear decides
 * wearability from the level. clone gives a field-by-field copy, for code that needs to change a
 * medal without touching the one it came from.
 */
package com.norrira.games.common.entity;

import java.util.List;

import app.util2.LocaleUtils;

public class Medal implements Cloneable {

    /**
     * Type codes for fType. getCurrentImageUrl tests fType against the literal 2, which is the
     * same value as MEDAL_TYPE_HONOR.
     */
    public static final int MEDAL_TYPE_ACHIEVEMENT = 1;
    public static final int MEDAL_TYPE_HONOR       = 2;
    private int       currentRank;//排名
    private long      fMedalId; //勋章ID
    private String    realName; //勋章名称
    /**
     * Written by setFName, but getFName does not read it; that getter returns the localized name
     * from the English and Arabic fields instead.
     */
    private String    fName; //勋章名称
    private String    fEnglishName; //勋章名称
    private String    fArabicName; //勋章名称
    private boolean   isNew;
    private boolean   isInEdit;//是否在编辑
    private long      fType;//类型 2:勋章 1:成就
    private int       getTimes;//成就勋章记录
    private long      medalIsObtain;//成就勋章获取时间
    private int       fConditionId;//勋章达成条件ID
    private long      fEffectMinutes; //有效期限
    private long      fExpireTime; //过期时间
    private long      fSite;   //排名位置
    private long      fPlayProgress;  //进度值
    private long      fCurrentPosition;  //当前位置
    private long      fHonorValue;
    private long      fBronzeMedal;//铜牌属性值
    private long      fSilverMedal;//银牌属性值
    private long      fGoldMedal;//金牌属性值
    private long      fGetTime;//勋章获得时间
    private long      fCurrentValue;//荣耀勋章当前的值
    /**
     * Tier level read by getCurrentImageUrl and isCanWear. Below 1 maps to the unlock image, 1 to
     * bronze, 2 to silver and 3 to gold.
     */
    private long      fCurrentLevel;//荣耀勋章当前的等级
    private boolean   fIsTimeEffective;//有时效性勋章是否生效
    private boolean   fIsWear;//是否佩戴
    private String    fUnlockImageUrl;
    private String    fBronzeImageUrl;
    private String    fSilverImageUrl;
    private String    fGoldImageUrl;
    private String    fEnglishRemark; //描述文字
    private String    fArabicRemark;
    private String    fEnglishPropaganda;//宣传文字
    private String    fArabicPropaganda;
    private String    copperGetTime;//铜牌获取时间；
    private String    silverGetTime;//银牌获取时间
    private String    goldGetTime;//金牌获取时间
    /**
     * After clone, the original and the copy share this same list reference, because clone copies
     * the field and not the list.
     */
    private List<Long> tagIds;
    /**
     * Display flags are kept exactly as they are set. Nothing in this class derives them from
     * isCanWear or fCurrentLevel.
     */
    private boolean showMedalCanWear;//达到佩戴条件显示佩戴标识
    private boolean showMedalCannotWear;

    public String getCopperGetTime() {
        return copperGetTime;
    }

    /**
     * For fType 2 the gold image is returned at any level; for every other type the level picks
     * the image. Levels above 3 fall through to the last branch and get the bronze image, so level
     * 3 shows gold while level 4 shows bronze.
     */
    public String getCurrentImageUrl() {
        if (fType == 2) {
            return this.fGoldImageUrl;
        } else if ((fCurrentLevel < 1)) {
            return this.fUnlockImageUrl;
        } else if (fCurrentLevel == 1) {
            return this.fBronzeImageUrl;
        } else if (fCurrentLevel == 2) {
            return this.fSilverImageUrl;
        } else if (fCurrentLevel == 3) {
            return this.fGoldImageUrl;
        } else {
            return this.fBronzeImageUrl;
        }
    }

    public int getCurrentRank() {
        return currentRank;
    }

    public String getFArabicName() {
        return fArabicName;
    }

    public String getFArabicPropaganda() {
        return fArabicPropaganda;
    }

    public String getFArabicRemark() {
        return fArabicRemark;
    }

    public String getFBronzeImageUrl() {
        return fBronzeImageUrl;
    }

    public long getFBronzeMedal() {
        return fBronzeMedal;
    }

    public int getFConditionId() {
        return fConditionId;
    }

    public long getFCurrentLevel() {
        return fCurrentLevel;
    }

    public long getFCurrentPosition() {
        return fCurrentPosition;
    }

    public long getFCurrentValue() {
        return fCurrentValue;
    }

    public long getFEffectMinutes() {
        return fEffectMinutes;
    }

    public String getFEnglishName() {
        return fEnglishName;
    }

    public String getFEnglishPropaganda() {
        return fEnglishPropaganda;
    }

    public String getFEnglishRemark() {
        return fEnglishRemark;
    }

    public long getFExpireTime() {
        return fExpireTime;
    }

    public long getFGetTime() {
        return fGetTime;
    }

    public String getFGoldImageUrl() {
        return fGoldImageUrl;
    }

    public long getFGoldMedal() {
        return fGoldMedal;
    }

    public long getFMedalId() {
        return fMedalId;
    }

    /**
     * Returns the language-dependent name from getRealName, so the value passed to setFName is not
     * what this getter gives back.
     */
    public String getFName() {
        return getRealName();
    }

    /**
     * Reads the same field as getFCurrentPosition, so the two getters always return the same
     * value.
     */
    public long getFPositionValue() {
        return fCurrentPosition;
    }

    public String getFSilverImageUrl() {
        return fSilverImageUrl;
    }

    public long getFSilverMedal() {
        return fSilverMedal;
    }

    public long getFSite() {
        return fSite;
    }

    public long getFType() {
        return fType;
    }

    public String getFUnlockImageUrl() {
        return fUnlockImageUrl;
    }

    public int getGetTimes() {
        return getTimes;
    }

    public String getGoldGetTime() {
        return goldGetTime;
    }

    public long getMedalIsObtain() {
        return medalIsObtain;
    }

    /**
     * Returns the Arabic text when LocaleUtils reports an Arabic locale and the English text for
     * every other locale. The check runs on each call, so a language change shows on the next
     * read.
     */
    public String getPropaganda() {
        if (LocaleUtils.isArabic()) {
            return fArabicPropaganda;
        } else {
            return fEnglishPropaganda;
        }

    }

    /**
     * Applies the same language choice to the name pair. There is no fallback: if the field for
     * the chosen language is null, null is returned.
     */
    public String getRealName() {
        if (LocaleUtils.isArabic()) {
            return fArabicName;
        } else {
            return fEnglishName;
        }

    }

    /**
     * Applies the same rule to the remark text. For example, with an Arabic locale and only
     * fEnglishRemark set, this returns null.
     */
    public String getRemark() {
        if (LocaleUtils.isArabic()) {
            return fArabicRemark;
        } else {
            return fEnglishRemark;
        }

    }

    public String getSilverGetTime() {
        return silverGetTime;
    }

    public List<Long> getTagIds() {
        return tagIds;
    }

    public long getfPlayProgress() {
        return fPlayProgress;
    }

    /**
     * True from level 3 upward, so every level that getCurrentImageUrl shows as gold, and every
     * higher level, counts as wearable. The check ignores fType.
     */
    public boolean isCanWear() {
        return fCurrentLevel >= 3;
    }

    public boolean isFIsTimeEffective() {
        return fIsTimeEffective;
    }

    public boolean isFIsWear() {
        return fIsWear;
    }

    public boolean isInEdit() {
        return isInEdit;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isShowMedalCanWear() {
        return showMedalCanWear;
    }

    public boolean isShowMedalCannotWear() {
        return showMedalCannotWear;
    }

    public void setCopperGetTime(String copperGetTime) {
        this.copperGetTime = copperGetTime;
    }

    public void setCurrentRank(int currentRank) {
        this.currentRank = currentRank;
    }

    public void setFArabicName(String fArabicName) {
        this.fArabicName = fArabicName;
    }

    public void setFArabicPropaganda(String fArabicPropaganda) {
        this.fArabicPropaganda = fArabicPropaganda;
    }

    public void setFArabicRemark(String fArabicRemark) {
        this.fArabicRemark = fArabicRemark;
    }

    public void setFBronzeImageUrl(String fBronzeImageUrl) {
        this.fBronzeImageUrl = fBronzeImageUrl;
    }

    public void setFBronzeMedal(long fBronzeMedal) {
        this.fBronzeMedal = fBronzeMedal;
    }

    public void setFConditionId(int fConditionId) {
        this.fConditionId = fConditionId;
    }

    public void setFCurrentLevel(long fCurrentLevel) {
        this.fCurrentLevel = fCurrentLevel;
    }

    public void setFCurrentPosition(long fCurrentPosition) {
        this.fCurrentPosition = fCurrentPosition;
    }

    public void setFCurrentValue(long fCurrentValue) {
        this.fCurrentValue = fCurrentValue;
    }

    public void setFEffectMinutes(long fEffectMinutes) {
        this.fEffectMinutes = fEffectMinutes;
    }

    public void setFEnglishName(String fEnglishName) {
        this.fEnglishName = fEnglishName;
    }

    public void setFEnglishPropaganda(String fEnglishPropaganda) {
        this.fEnglishPropaganda = fEnglishPropaganda;
    }

    public void setFEnglishRemark(String fEnglishRemark) {
        this.fEnglishRemark = fEnglishRemark;
    }

    public void setFExpireTime(long fExpireTime) {
        this.fExpireTime = fExpireTime;
    }

    public void setFGetTime(long fGetTime) {
        this.fGetTime = fGetTime;
    }

    public void setFGoldImageUrl(String fGoldImageUrl) {
        this.fGoldImageUrl = fGoldImageUrl;
    }

    public void setFGoldMedal(long fGoldMedal) {
        this.fGoldMedal = fGoldMedal;
    }

    public void setFHonorValue(long fHonorValue) {
        this.fHonorValue = fHonorValue;
    }

    public void setFIsTimeEffective(boolean fIsTimeEffective) {
        this.fIsTimeEffective = fIsTimeEffective;
    }

    public void setFIsWear(boolean fIsWear) {
        this.fIsWear = fIsWear;
    }

    public void setFMedalId(long fMedalId) {
        this.fMedalId = fMedalId;
    }

    public void setFName(String fName) {
        this.fName = fName;
    }

    public void setFSilverImageUrl(String fSilverImageUrl) {
        this.fSilverImageUrl = fSilverImageUrl;
    }

    public void setFSilverMedal(long fSilverMedal) {
        this.fSilverMedal = fSilverMedal;
    }

    public void setFSite(long fSite) {
        this.fSite = fSite;
    }

    public void setFType(long fType) {
        this.fType = fType;
    }

    public void setFUnlockImageUrl(String fUnlockImageUrl) {
        this.fUnlockImageUrl = fUnlockImageUrl;
    }

    public void setGetTimes(int getTimes) {
        this.getTimes = getTimes;
    }

    public void setGoldGetTime(String goldGetTime) {
        this.goldGetTime = goldGetTime;
    }

    public void setInEdit(boolean inEdit) {
        isInEdit = inEdit;
    }

    public void setMedalIsObtain(long medalIsObtain) {
        this.medalIsObtain = medalIsObtain;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setShowMedalCanWear(boolean showMedalCanWear) {
        this.showMedalCanWear = showMedalCanWear;
    }

    public void setShowMedalCannotWear(boolean showMedalCannotWear) {
        this.showMedalCannotWear = showMedalCannotWear;
    }

    public void setSilverGetTime(String silverGetTime) {
        this.silverGetTime = silverGetTime;
    }

    public void setTagIds(List<Long> tagIds) {
        this.tagIds = tagIds;
    }

    public void setfPlayProgress(long fPlayProgress) {
        this.fPlayProgress = fPlayProgress;
    }

    /**
     * Object.clone copies each field, so numbers and string references carry over and tagIds is
     * shared rather than duplicated. The catch branch runs only if super.clone throws.
     */
    @Override
    public Medal clone() {
        Object object = null;
        try {
            object = super.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (object instanceof Medal) {
            return (Medal) object;
        } else {
            return null;
        }

    }

}
