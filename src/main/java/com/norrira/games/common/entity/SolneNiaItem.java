/*
 * One holiday entry: id, start and end times, Arabic and English names, and whether it was
 * received. The times are raw longs with no check between them.
 */
package com.norrira.games.common.entity;

public class SolneNiaItem {
    private long holidayId;
    private long endTime;
    private long startTime;
    private String arName;
    private String enName;
    /**
     * Defaults to false until set.
     */
    private boolean received;

    public String getArName() {
        return arName;
    }

    public String getEnName() {
        return enName;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getHolidayId() {
        return holidayId;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isReceived() {
        return received;
    }

    public void setArName(String arName) {
        this.arName = arName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHolidayId(long holidayId) {
        this.holidayId = holidayId;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
