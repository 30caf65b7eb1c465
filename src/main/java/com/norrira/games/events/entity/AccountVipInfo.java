/*
 * Holds VIP subscription state: whether a subscription is active, whether the daily reward has
 * been received, the start and expiry time values, and a last-received time kept on the device. It
 * has only plain getters and setters, with no checks between the fields.
 */
package com.norrira.games.events.entity;

public class AccountVipInfo {

    private boolean isReceivedByDay;
    private boolean isVipSubscription;
    private long vipExpireTimeSpan;
    private long vipStartTimeSpan;
    private long localLastReceivedTime;

    public long getLocalLastReceivedTime() {
        return localLastReceivedTime;
    }

    public long getVipExpireTimeSpan() {
        return vipExpireTimeSpan;
    }

    public long getVipStartTimeSpan() {
        return vipStartTimeSpan;
    }

    /**
     * The getter names keep the is prefix of the field, so the flags are read with
     * isIsReceivedByDay and isIsVipSubscription.
     */
    public boolean isIsReceivedByDay() {
        return isReceivedByDay;
    }

    public boolean isIsVipSubscription() {
        return isVipSubscription;
    }

    public void setIsReceivedByDay(boolean isReceivedByDay) {
        this.isReceivedByDay = isReceivedByDay;
    }

    public void setIsVipSubscription(boolean isVipSubscription) {
        this.isVipSubscription = isVipSubscription;
    }

    public void setLocalLastReceivedTime(long localLastReceivedTime) {
        this.localLastReceivedTime = localLastReceivedTime;
    }

    public void setVipExpireTimeSpan(long vipExpireTimeSpan) {
        this.vipExpireTimeSpan = vipExpireTimeSpan;
    }

    public void setVipStartTimeSpan(long vipStartTimeSpan) {
        this.vipStartTimeSpan = vipStartTimeSpan;
    }
}
