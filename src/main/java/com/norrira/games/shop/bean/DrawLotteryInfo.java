/*
 * Plain holder for one lottery reward's display data: quality, ids and types, English and Arabic
 * names and descriptions, gif, image and video URLs, a colour int, an expiry day count, a mirror
 * flag and a reward count. Every field has a getter and setter with no validation, and every field
 * except ct starts at its Java default.
 */
package com.norrira.games.shop.bean;

public class DrawLotteryInfo {
    private int quality;
    private int rewardId;
    /**
     * 英语名称
     */
    private String enName;
    /**
     * 阿拉伯语名称
     */
    private String arName;

    /**
     * Defaults to 16 instead of 0, so getCt returns 16 for any instance whose setCt was never
     * called.
     */
    private int ct = 16;
    private int skinType;
    /**
     * 英文描述
     */
    private String enDesc;
    /**
     * 阿拉伯语描述
     */
    private String arDesc;

    private String gif;
    /**
     * Kept apart from gif with its own accessor pair; nothing here chooses between the two.
     */
    private String gifAr;
    /**
     * Stored as a plain int; no colour parsing or format is applied here.
     */
    private int color;
    /**
     * 过期天数
     */
    private int expireDay;
    private String img;
    private String videoUrl;
    /**
     * 是否镜像
     */
    private boolean mirror;
    private int rewardType;
    /**
     * rewardCount and rewardType are independent ints; nothing here derives one from the other or
     * from quality.
     */
    private int rewardCount;

    public String getArDesc() {
        return arDesc;
    }

    public String getArName() {
        return arName;
    }

    public int getColor() {
        return color;
    }

    public int getCt() {
        return ct;
    }

    public String getEnDesc() {
        return enDesc;
    }

    public String getEnName() {
        return enName;
    }

    public int getExpireDay() {
        return expireDay;
    }

    public String getGif() {
        return gif;
    }

    public String getGifAr() {
        return gifAr;
    }

    public String getImg() {
        return img;
    }

    public int getQuality() {
        return quality;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public int getRewardId() {
        return rewardId;
    }

    public int getRewardType() {
        return rewardType;
    }

    public int getSkinType() {
        return skinType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isMirror() {
        return mirror;
    }

    public void setArDesc(String arDesc) {
        this.arDesc = arDesc;
    }

    public void setArName(String arName) {
        this.arName = arName;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Overwrites the default of 16, including with 0.
     */
    public void setCt(int ct) {
        this.ct = ct;
    }

    public void setEnDesc(String enDesc) {
        this.enDesc = enDesc;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setExpireDay(int expireDay) {
        this.expireDay = expireDay;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }

    public void setGifAr(String gifAr) {
        this.gifAr = gifAr;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setSkinType(int skinType) {
        this.skinType = skinType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
