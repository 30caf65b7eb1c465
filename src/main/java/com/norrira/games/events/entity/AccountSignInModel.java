/*
 * Groups sign-in data for an account: avatar info, an ad id with an ad-enabled flag, the list of
 * per-day sign-in entries and a list of GrandTotalSignInfo records. The fields are set and read
 * only through plain accessors.
 */
package com.norrira.games.events.entity;

import java.util.List;

public class AccountSignInModel {

    private AccountAvatarInfo avatarInfo;
    private String adId;
    private boolean adOpen;
    private List<AccountSignInTimeInfo> signInTimeInfo;
    private List<GrandTotalSignInfo> grandTotalSignInInfo;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public boolean isAdOpen() {
        return adOpen;
    }

    public void setAdOpen(boolean adOpen) {
        this.adOpen = adOpen;
    }


    /**
     * Lists are returned as stored, without a copy, and stay null until they are set.
     */
    public List<GrandTotalSignInfo> getGrandTotalSignInInfo() {
        return grandTotalSignInInfo;
    }

    public void setGrandTotalSignInInfo(List<GrandTotalSignInfo> grandTotalSignInInfo) {
        this.grandTotalSignInInfo = grandTotalSignInInfo;
    }

    public AccountAvatarInfo getAvatarInfo() {
        return avatarInfo;
    }

    public void setAvatarInfo(AccountAvatarInfo avatarInfo) {
        this.avatarInfo = avatarInfo;
    }

    public List<AccountSignInTimeInfo> getSignInTimeInfo() {
        return signInTimeInfo;
    }

    public void setSignInTimeInfo(List<AccountSignInTimeInfo> signInTimeInfo) {
        this.signInTimeInfo = signInTimeInfo;
    }
}
