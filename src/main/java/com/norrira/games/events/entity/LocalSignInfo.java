/*
 * Public-field record of a Unix time, a user id, whether the sign-in is the 30-day kind, and
 * whether a sign is needed. The constructor sets all four fields.
 */
package com.norrira.games.events.entity;

public class LocalSignInfo {
    public long timeUnix;
    public int uid;
    public boolean is30DayType;
    public boolean isNeedSign;

    public LocalSignInfo(long timeUnix, int uid, boolean is30DayType, boolean isNeedSign) {
        this.timeUnix = timeUnix;
        this.uid = uid;
        this.is30DayType = is30DayType;
        this.isNeedSign = isNeedSign;
    }
}
