/*
 * A plain holder for one holiday entry: an id, a start time and an end time, two name strings
 * arName and enName, and a received flag. No setter checks its input, so startTime may be later
 * than endTime and either name may be null.
 */
package com.norrira.games.shop.bean;

public class SolneNiaItem {

    private long holidayId;
    private long startTime;
    private long endTime;
    private String arName;
    private String enName;
    /**
     * Stays false until setReceived is called.
     */
    private boolean received;

    public long getHolidayId() {
        return holidayId;
    }

    public void setHolidayId(long holidayId) {
        this.holidayId = holidayId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getArName() {
        return arName;
    }

    public void setArName(String arName) {
        this.arName = arName;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }
}
