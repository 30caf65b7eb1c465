/*
 * Holds the uid agreement status that is parsed into BaseResp data. It records whether the user
 * has agreed, whether that agreement is for the latest version, and the latest agreement date as a
 * string. Gson fills the private fields by name, and the setters allow building one by hand.
 */
package com.hihonor.cloudclient.agtservice.bean;

public class UidResultBean {
    private boolean hasUIDAgreed;
    private boolean hasUIDAgreedLatest;
    private String latestAgreementDate;

    public String getLatestAgreementDate() {
        return this.latestAgreementDate;
    }

    public boolean isHasUIDAgreed() {
        return this.hasUIDAgreed;
    }

    public boolean isHasUIDAgreedLatest() {
        return this.hasUIDAgreedLatest;
    }

    public void setHasUIDAgreed(boolean hasUIDAgreed) {
        this.hasUIDAgreed = hasUIDAgreed;
    }

    public void setHasUIDAgreedLatest(boolean hasUIDAgreedLatest) {
        this.hasUIDAgreedLatest = hasUIDAgreedLatest;
    }

    public void setLatestAgreementDate(String latestAgreementDate) {
        this.latestAgreementDate = latestAgreementDate;
    }

    /**
     * Prints the date unquoted, unlike UuidResultBean, so a null date appears as the bare word
     * null.
     */
    public String toString() {
        return "UidResultBean{hasUIDAgreed=" + this.hasUIDAgreed + ", hasUIDAgreedLatest=" + this.hasUIDAgreedLatest + ", latestAgreementDate=" + this.latestAgreementDate + '}';
    }
}
