/*
 * Bundles the season's end time, the next season's start time and a HallProtobuf.GlobalHead3
 * message. The constructor sets all three, and each setter replaces one of them independently. The
 * times are stored as given, with no check that the next start comes after the end.
 */
package com.norrira.games.rank.entity;

import com.norrira.protobuf.HallProtobuf;

public class RankInfo {


    private long seasonEndTime;//赛季结束时间

    private long nextSeasonBeginTime;//下赛季开始时间

    /**
     * Held by reference; the getter returns the same message object that was stored.
     */
    private HallProtobuf.GlobalHead3 globalHead3;

    public RankInfo(long seasonEndTime, long nextSeasonBeginTime, HallProtobuf.GlobalHead3 globalHead3) {
        this.seasonEndTime = seasonEndTime;
        this.nextSeasonBeginTime = nextSeasonBeginTime;
        this.globalHead3 = globalHead3;
    }

    public HallProtobuf.GlobalHead3 getGlobalHead3() {
        return globalHead3;
    }

    public long getNextSeasonBeginTime() {
        return nextSeasonBeginTime;
    }

    public long getSeasonEndTime() {
        return seasonEndTime;
    }

    public void setGlobalHead3(HallProtobuf.GlobalHead3 globalHead3) {
        this.globalHead3 = globalHead3;
    }

    public void setNextSeasonBeginTime(long nextSeasonBeginTime) {
        this.nextSeasonBeginTime = nextSeasonBeginTime;
    }

    public void setSeasonEndTime(long seasonEndTime) {
        this.seasonEndTime = seasonEndTime;
    }
}
