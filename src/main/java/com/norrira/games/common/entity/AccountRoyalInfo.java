/*
 * Holds royal membership state: level, growth values, visibility settings, validity and timing
 * values, and a list of royal coupons. Apart from plain getters and setters, isCouponRed derives a
 * flag from the level and the coupon statuses, and startRoyalLevel starts at -1 rather than 0.
 */
package com.norrira.games.common.entity;

import java.util.List;

import tracking.CollectionUtils2;

public class AccountRoyalInfo {

    private int albumStat;
    /**
     * The growth value and the current level's upper value are independent longs; no progress is
     * computed from them here.
     */
    private long currentGrowthVal;
    private long currentLevelHighestVal;
    /**
     * Visibility settings are ints stored as given; this class assigns no meaning to their values.
     */
    private int frameVisible;
    /**
     * Exposed as isGetDetailData() and setGetDetailData(), following the field's own name.
     */
    private boolean isGetDetailData;
    /**
     * Read through getGetRLTimeSpan, whose doubled Get comes from the field name.
     */
    private long getRLTimeSpan;
    private int idx;
    private int namePlateVisibility;
    private int playProgress;
    private long relegationValue;
    /**
     * Stored by reference from setRoyalCoupons and scanned by isCouponRed.
     */
    private List<RoyalCoupon> royalCoupons;
    private int royalLevel;
    private int streamerVisible;
    /**
     * The validity and time-span values are plain longs with no unit conversion here.
     */
    private long validityDateTimeSpan;
    private int visibility;
    private int visitorVisibility;
    /**
     * Starts at -1, so getStartRoyalLevel returns -1 rather than 0 until setStartRoyalLevel gives
     * it another value.
     */
    private int startRoyalLevel = -1;


    /**
     * Public field with no accessors, read and written directly; it is false by default.
     */
    public boolean isOverVersionLevel;

    public int getAlbumStat() {
        return albumStat;
    }

    public long getCurrentGrowthVal() {
        return currentGrowthVal;
    }

    public long getCurrentLevelHighestVal() {
        return currentLevelHighestVal;
    }

    public int getFrameVisible() {
        return frameVisible;
    }

    public long getGetRLTimeSpan() {
        return getRLTimeSpan;
    }

    public int getIdx() {
        return idx;
    }

    public int getNamePlateVisibility() {
        return namePlateVisibility;
    }

    public int getPlayProgress() {
        return playProgress;
    }

    public long getRelegationValue() {
        return relegationValue;
    }

    public List<RoyalCoupon> getRoyalCoupons() {
        return royalCoupons;
    }

    public int getRoyalLevel() {
        return royalLevel;
    }

    public int getStartRoyalLevel() {
        return startRoyalLevel;
    }

    public int getStreamerVisible() {
        return streamerVisible;
    }

    public long getValidityDateTimeSpan() {
        return validityDateTimeSpan;
    }

    public int getVisibility() {
        return visibility;
    }

    public int getVisitorVisibility() {
        return visitorVisibility;
    }

    /**
     * True only when royalLevel is above 2, the list is non-empty and at least one coupon has
     * status 1. For example, level 3 with statuses 0 and 1 gives true, while level 2 gives false
     * whatever the coupons. The scan returns at the first match.
     */
    public boolean isCouponRed(){
        if (royalLevel > 2 && CollectionUtils2.isNotEmpty(royalCoupons)) {
            for (int i = 0; i < royalCoupons.size(); i++) {
                if (royalCoupons.get(i).getStatus() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isGetDetailData() {
        return isGetDetailData;
    }

    public void setAlbumStat(int albumStat) {
        this.albumStat = albumStat;
    }

    public void setCurrentGrowthVal(long currentGrowthVal) {
        this.currentGrowthVal = currentGrowthVal;
    }

    public void setCurrentLevelHighestVal(long currentLevelHighestVal) {
        this.currentLevelHighestVal = currentLevelHighestVal;
    }

    public void setFrameVisible(int frameVisible) {
        this.frameVisible = frameVisible;
    }

    public void setGetDetailData(boolean getDetailData) {
        isGetDetailData = getDetailData;
    }

    public void setGetRLTimeSpan(long getRLTimeSpan) {
        this.getRLTimeSpan = getRLTimeSpan;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setNamePlateVisibility(int namePlateVisibility) {
        this.namePlateVisibility = namePlateVisibility;
    }

    public void setPlayProgress(int playProgress) {
        this.playProgress = playProgress;
    }

    public void setRelegationValue(long relegationValue) {
        this.relegationValue = relegationValue;
    }

    public void setRoyalCoupons(List<RoyalCoupon> royalCoupons) {
        this.royalCoupons = royalCoupons;
    }

    public void setRoyalLevel(int royalLevel) {
        this.royalLevel = royalLevel;
    }

    public void setStartRoyalLevel(int startRoyalLevel) {
        this.startRoyalLevel = startRoyalLevel;
    }

    public void setStreamerVisible(int streamerVisible) {
        this.streamerVisible = streamerVisible;
    }

    public void setValidityDateTimeSpan(long validityDateTimeSpan) {
        this.validityDateTimeSpan = validityDateTimeSpan;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public void setVisitorVisibility(int visitorVisibility) {
        this.visitorVisibility = visitorVisibility;
    }
}
