/*
 * One leaderboard row that pairs a Player with earning, league, rank and stars, plus flags for
 * first-page data and filler data. Name, head url, country and idx are read from the Player, so
 * those getters throw NullPointerException until setPlayer has been called. The natural order puts
 * higher earning first and breaks ties by lower player idx.
 */
package com.norrira.games.common.entity;

import com.norrira.games.service.entity.Player;

public class RankEntity implements Comparable<RankEntity> {
    private boolean isFirstPageData;     //是否是首页榜单数据
    private boolean isCompleteData;      // 自己没有进榜，使用默认填充数据
    private long earning;
    private int idx;
    private int league;
    private int rank;
    private int stars;
    private Player player;


    public int getCountry() {
        return player.getCountry();
    }

    public long getEarning() {
        return earning;
    }

    public String getHeadUrl() {
        return player.getFaceUrl();
    }

    /**
     * Reads the player's idx, not the idx field of this row.
     */
    public int getIdx() {
        return player.getIdx();
    }

    public int getLeague() {
        return league;
    }

    public String getName() {
        return player.getNickName();
    }

    public Player getPlayer() {
        return player;
    }

    public int getRank() {
        return rank;
    }

    public int getStars() {
        return stars;
    }

    public boolean isCompleteData() {
        return isCompleteData;
    }

    public boolean isFirstPageData() {
        return isFirstPageData;
    }

    public void setCompleteData(boolean completeData) {
        isCompleteData = completeData;
    }

    public void setEarning(long earning) {
        this.earning = earning;
    }

    public void setFirstPageData(boolean firstPageData) {
        isFirstPageData = firstPageData;
    }

    public void setLeague(int league) {
        this.league = league;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    @Override
    public int compareTo(RankEntity o) {
        // A null argument compares as equal instead of throwing.
        if (o == null)
            return 0;
        // Earning 500 against 300 returns -1, so the 500 row sorts ahead.
        if (getEarning() > o.getEarning())
            return -1;
        else if (getEarning() < o.getEarning()) {
            return 1;
        } else if (getEarning() == o.getEarning()) {
            // With equal earning, idx 7 against 12 returns -1, so the lower idx comes first.
            if (getIdx() > o.getIdx()) {
                return 1;
            } else if (getIdx() == o.getIdx()) {
                return 0;
            } else if (getIdx() < o.getIdx()) {
                return -1;
            }
        }
        // Only satisfies the compiler: the branches above cover every pair of long and int values.
        return 0;
    }
}
