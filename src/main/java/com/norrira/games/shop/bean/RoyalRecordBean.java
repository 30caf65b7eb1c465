/*
 * Holds one royal growth record: the change value, a time value for the change, a sequence id, a
 * type code and a description.
 */
package com.norrira.games.shop.bean;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so the default one is computed from the class
 * shape and changes if the fields change.
 */
public class RoyalRecordBean implements Serializable {

    private long growthChangeVal;
    private long growthChangeTimeSpan;
    private long seqId;
    private int type;
    private String description;

    public String getDescription() {
        return description;
    }

    public long getGrowthChangeTimeSpan() {
        return growthChangeTimeSpan;
    }

    public long getGrowthChangeVal() {
        return growthChangeVal;
    }

    public long getSeqId() {
        return seqId;
    }

    public int getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGrowthChangeTimeSpan(long growthChangeTimeSpan) {
        this.growthChangeTimeSpan = growthChangeTimeSpan;
    }

    public void setGrowthChangeVal(long growthChangeVal) {
        this.growthChangeVal = growthChangeVal;
    }

    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
