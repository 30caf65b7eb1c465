/*
 * Holds one owed record: a current count kept as a string, an operator reason, two long time
 * values for recharge and refund deduction, a sequence id and a type code. It has no logic. Every
 * field is package-private and reached through plain getters and setters, and an unset long or int
 * reads as 0.
 */
package com.norrira.games.shop.bean;

public class OwedData {

    String currentCount;
    String operatorReason;
    long rechargeTimeTimeSpan;
    long refundDeductionTimeTimeSpan;
    int seqId;
    int type;

    public String getCurrentCount() {
        return currentCount;
    }

    public String getOperatorReason() {
        return operatorReason;
    }

    public long getRechargeTimeTimeSpan() {
        return rechargeTimeTimeSpan;
    }

    public long getRefundDeductionTimeTimeSpan() {
        return refundDeductionTimeTimeSpan;
    }

    public int getSeqId() {
        return seqId;
    }

    public int getType() {
        return type;
    }

    public void setCurrentCount(String currentCount) {
        this.currentCount = currentCount;
    }

    public void setOperatorReason(String operatorReason) {
        this.operatorReason = operatorReason;
    }

    public void setRechargeTimeTimeSpan(long rechargeTimeTimeSpan) {
        this.rechargeTimeTimeSpan = rechargeTimeTimeSpan;
    }

    public void setRefundDeductionTimeTimeSpan(long refundDeductionTimeTimeSpan) {
        this.refundDeductionTimeTimeSpan = refundDeductionTimeTimeSpan;
    }

    public void setSeqId(int seqId) {
        this.seqId = seqId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
