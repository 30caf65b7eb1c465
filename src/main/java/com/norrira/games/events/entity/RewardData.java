/*
 * Holds reward state carried inside a RewardResult: whether an ad is open, the ad id, whether the
 * reward was received automatically, and a lastReceivedTimeSpan value. Each field has a plain
 * accessor with no derived logic.
 */
package com.norrira.games.events.entity;

public class RewardData {

    private boolean adOpen;
    private long lastReceivedTimeSpan;
    private boolean isAutoReceived;
    private String adId;

    public String getAdId() {
        return adId;
    }

    public long getLastReceivedTimeSpan() {
        return lastReceivedTimeSpan;
    }

    public boolean isAdOpen() {
        return adOpen;
    }

    public boolean isAutoReceived() {
        return isAutoReceived;
    }


    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdOpen(boolean adOpen) {
        this.adOpen = adOpen;
    }

    public void setAutoReceived(boolean autoReceived) {
        isAutoReceived = autoReceived;
    }

    public void setLastReceivedTimeSpan(long lastReceivedTimeSpan) {
        this.lastReceivedTimeSpan = lastReceivedTimeSpan;
    }
}
