/*
 * Plain holder for one report: an event id, start and end times, and whether a proxy was in use.
 */
package com.norrira.games.common.entity;

public class ProxyReport {
    int eventId;
    long startTime;
    long endTime;
    /**
     * Stays false until setProxy is called.
     */
    boolean proxy;

    public long getEndTime() {
        return endTime;
    }

    public int getEventId() {
        return eventId;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isProxy() {
        return proxy;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setProxy(boolean proxy) {
        this.proxy = proxy;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
