/*
 * Plain holder for a drop configuration: an id, start, end and modification times, an icon URL and
 * a per-game list of bet values. Every field defaults to 0 or null until set, and nothing here
 * checks that startTime is before endTime.
 */
package com.norrira.games.battle.data;

import java.util.List;

/**
 * <p>Description  : 掉落礼物配置.</p>
 */
public class DropConfigInfo{
    private long endTime;
    /**
     * Each entry pairs one gameId with its list of integer bets; the setter keeps the given list
     * reference, so changes to it are shared.
     */
    private List<DropBetInfo> gameList;
    private String iconUrl;

    private long id;
    private long modTime;
    private long startTime;

    public long getEndTime() {
        return endTime;
    }

    public List<DropBetInfo> getGameList() {
        return gameList;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public long getModTime() {
        return modTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGameList(List<DropBetInfo> gameList) {
        this.gameList = gameList;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setModTime(long modTime) {
        this.modTime = modTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
    /**
     * Static, so it can be created without a DropConfigInfo instance; betList is null until set.
     */
    public static class DropBetInfo{
        private List<Integer> betList;
        private int gameId;

        public List<Integer> getBetList() {
            return betList;
        }

        public int getGameId() {
            return gameId;
        }

        public void setBetList(List<Integer> betList) {
            this.betList = betList;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }
    }
}
