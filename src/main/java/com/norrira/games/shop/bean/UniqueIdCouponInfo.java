/*
 * Holds one coupon's settings as plain mutable fields, each with its own getter and setter; no
 * method reads another field or checks a value.
 */
package com.norrira.games.shop.bean;

public class UniqueIdCouponInfo {
    /**
     * Every field starts at a nonzero default rather than zero, so a new instance that is never
     * set still reports those values instead of empty ones.
     */
    private long couponId = 1;//优惠券id
    private int prettyIdLevel = 2;//优惠券等级
    private int couponPercent = 3;//折扣百分比
    private long expireTimeSpan = 4;//过期时间
    private long couponRecordKeyId = 5;//优惠券记录id

    public long getCouponId() {
        return couponId;
    }

    public int getCouponPercent() {
        return couponPercent;
    }

    public long getCouponRecordKeyId() {
        return couponRecordKeyId;
    }

    public long getExpireTimeSpan() {
        return expireTimeSpan;
    }

    public int getPrettyIdLevel() {
        return prettyIdLevel;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setCouponPercent(int couponPercent) {
        this.couponPercent = couponPercent;
    }

    public void setCouponRecordKeyId(long couponRecordKeyId) {
        this.couponRecordKeyId = couponRecordKeyId;
    }

    public void setExpireTimeSpan(long expireTimeSpan) {
        this.expireTimeSpan = expireTimeSpan;
    }

    public void setPrettyIdLevel(int prettyIdLevel) {
        this.prettyIdLevel = prettyIdLevel;
    }
}
