/*
 * Holds one entry's raw values: type, number, quality, price, discount, label and tag ids, and
 * coupon fields. The only logic is isSoldOut, which reads the processed code.
 */
package com.norrira.games.shop.bean;

public class UniqueIdRawData {
    int type;            // 靓号类型
    long prettyId;
    int quality;
    /**
     * price and sale are ints, while couponPrice and periodId below are longs.
     */
    int price ;          //原价
    int sale;            // 折扣
    int lableId;
    int tag; // 标签
    /**
     * processed has no accessor and is read only by isSoldOut.
     */
    int processed;


    /**
     * couponPrice and the coupon fields below stay 0 until they are set.
     */
    long couponPrice;
    long periodId;
    int couponPercent; //优惠券折扣
    long couponRecordKeyId;//优惠券领取记录id

    public int getCouponPercent() {
        return couponPercent;
    }

    public void setCouponPercent(int couponPercent) {
        this.couponPercent = couponPercent;
    }

    public long getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(long couponPrice) {
        this.couponPrice = couponPrice;
    }

    public long getCouponRecordKeyId() {
        return couponRecordKeyId;
    }

    public void setCouponRecordKeyId(long couponRecordKeyId) {
        this.couponRecordKeyId = couponRecordKeyId;
    }

    public void setPeriodId(long periodId) {
        this.periodId = periodId;
    }

    public long getPeriodId() {
        return periodId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getPrettyId() {
        return prettyId;
    }

    public void setPrettyId(long prettyId) {
        this.prettyId = prettyId;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getSale() {
        return sale;
    }

    public void setSale(int sale) {
        this.sale = sale;
    }

    public int getLableId() {
        return lableId;
    }

    public void setLableId(int lableId) {
        this.lableId = lableId;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * True only when processed equals 1; the default 0 and any other code count as not sold out.
     */
    public boolean isSoldOut(){
        return processed==1;
    }
}
