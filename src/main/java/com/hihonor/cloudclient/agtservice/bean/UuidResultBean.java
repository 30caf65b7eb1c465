/*
 * Uuid counterpart of UidResultBean, filled from the version query made without a user. It holds
 * flags for having agreed and for having agreed to the latest version, plus the latest agreement
 * date string, all set by Gson through field names.
 */
package com.hihonor.cloudclient.agtservice.bean;

public class UuidResultBean {
    private boolean hasUUIDAgreed;
    private boolean hasUUIDAgreedLatest;
    private String latestAgreementDate;

    public String getLatestAgreementDate() {
        return this.latestAgreementDate;
    }

    public boolean isHasUUIDAgreed() {
        return this.hasUUIDAgreed;
    }

    public boolean isHasUUIDAgreedLatest() {
        return this.hasUUIDAgreedLatest;
    }

    public void setHasUUIDAgreed(boolean hasUUIDAgreed) {
        this.hasUUIDAgreed = hasUUIDAgreed;
    }

    public void setHasUUIDAgreedLatest(boolean hasUUIDAgreedLatest) {
        this.hasUUIDAgreedLatest = hasUUIDAgreedLatest;
    }

    public void setLatestAgreementDate(String latestAgreementDate) {
        this.latestAgreementDate = latestAgreementDate;
    }

    /**
     * Wraps the date in single quotes; string concatenation turns a null date into 'null'.
     */
    public String toString() {
        return "UuidResultBean{hasUUIDAgreed=" + this.hasUUIDAgreed + ", hasUUIDAgreedLatest=" + this.hasUUIDAgreedLatest + ", latestAgreementDate='" + this.latestAgreementDate + '\'' + '}';
    }
}
