/*
 * Carries two independent flags, isCanGet and isReceived, with plain accessors; nothing here keeps
 * the two consistent.
 */
package com.norrira.games.events.entity;

public class RewardModel {

    private boolean isCanGet;
    private boolean isReceived;

    public boolean isCanGet() {
        return isCanGet;
    }

    public boolean isReceived() {
        return isReceived;
    }

    public void setCanGet(boolean canGet) {
        isCanGet = canGet;
    }

    public void setReceived(boolean received) {
        isReceived = received;
    }
}
