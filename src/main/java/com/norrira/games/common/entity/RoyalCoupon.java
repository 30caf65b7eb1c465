/*
 * Royal coupon record: paid golds, royal level, count, key id, valid date text and status. The
 * date is kept as a string and never parsed here.
 */
package com.norrira.games.common.entity;

public class RoyalCoupon {
    private double paidGolds;
    private int royalLevel;
    private int num;
    private long accountCouponKeyId;
    private String validDate;
    private int status;

    public long getAccountCouponKeyId() {
        return accountCouponKeyId;
    }

    public int getNum() {
        return num;
    }

    public double getPaidGolds() {
        return paidGolds;
    }

    public int getRoyalLevel() {
        return royalLevel;
    }

    public int getStatus() {
        return status;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setAccountCouponKeyId(long accountCouponKeyId) {
        this.accountCouponKeyId = accountCouponKeyId;
    }

    /**
     * Marks the coupon used by writing status 2; no other status value is named in this class.
     */
    public void setHasUsed() {
        this.status = 2;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPaidGolds(double paidGolds) {
        this.paidGolds = paidGolds;
    }

    public void setRoyalLevel(int royalLevel) {
        this.royalLevel = royalLevel;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;

    }
}
