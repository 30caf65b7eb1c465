/*
 * Describes one reward given for a celebrity rank, with Arabic and English variants of its name,
 * content and media links. It is pure data: each field has a plain getter and setter, except
 * localSkinInfo, which is a public field with no accessors. Nothing here picks a language, so
 * callers choose between the ar and en variants themselves, unlike CelebrityRecordData.getTitle,
 * which selects by locale.
 */
package com.norrira.games.rank.entity;

import com.norrira.games.common.entity.SkinInfo;

public class CelebrityRankReward {
    long activityId;
    /**
     * Paired with enContent, as arName is with enName; each side stays null unless it is set on
     * its own.
     */
    String arContent;
    String arName;
    /**
     * Stored as given; no check keeps days or num non-negative.
     */
    int days;
    String enContent;
    String enName;
    /**
     * Media links come in pairs, gifAr with gifUrl and urlAr with url, each set on its own with no
     * fallback between them.
     */
    String gifAr;
    String gifUrl;

    boolean mirror;

    int num;
    int quality;
    long rewardId;
    int type;
    String url;
    String urlAr;
    String videoUrl;

    /**
     * Not filled by any setter here; it is reached only by direct field access.
     */
    public SkinInfo localSkinInfo;

    public long getActivityId() {
        return activityId;
    }

    public String getArContent() {
        return arContent;
    }

    public String getArName() {
        return arName;
    }

    public int getDays() {
        return days;
    }

    public String getEnContent() {
        return enContent;
    }

    public String getEnName() {
        return enName;
    }

    public String getGifAr() {
        return gifAr;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public int getNum() {
        return num;
    }

    public int getQuality() {
        return quality;
    }

    public long getRewardId() {
        return rewardId;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlAr() {
        return urlAr;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isMirror() {
        return mirror;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setArContent(String arContent) {
        this.arContent = arContent;
    }

    public void setArName(String arName) {
        this.arName = arName;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setEnContent(String enContent) {
        this.enContent = enContent;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setGifAr(String gifAr) {
        this.gifAr = gifAr;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlAr(String urlAr) {
        this.urlAr = urlAr;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
