/*
 * Groups an account's game statistics: two lists of per-game rate and record entries, plus segment
 * ids, a total count and a win percentage. All of them are stored as given by plain accessors,
 * with no validation and no values derived from one another.
 */
package com.norrira.yallagames.entity;

import com.norrira.games.service.entity.AccountGameRateInfo;
import com.norrira.games.service.entity.AccountGameRecordsInfo;

import java.util.List;

public class AccountGameInfo {

    /**
     * Both lists are null until their setters run, and each setter keeps the caller's list
     * reference rather than a copy.
     */
    List<AccountGameRateInfo> gameRateInfos;

    List<AccountGameRecordsInfo> gameRecords;

    /**
     * The segment ids, count and percentage all start at zero, so an unfilled instance reads as no
     * games played.
     */
    int currentSegmentId = 0;

    int highestSegmentId = 0;

    int totalCount = 0;

    double totalWinPercent = 0;

    public int getCurrentSegmentId() {
        return currentSegmentId;
    }

    public List<AccountGameRateInfo> getGameRateInfos() {
        return gameRateInfos;
    }

    public List<AccountGameRecordsInfo> getGameRecords() {
        return gameRecords;
    }

    public int getHighestSegmentId() {
        return highestSegmentId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public double getTotalWinPercent() {
        return totalWinPercent;
    }

    public void setCurrentSegmentId(int currentSegmentId) {
        this.currentSegmentId = currentSegmentId;
    }

    public void setGameRateInfos(List<AccountGameRateInfo> gameRateInfos) {
        this.gameRateInfos = gameRateInfos;
    }

    public void setGameRecords(List<AccountGameRecordsInfo> gameRecords) {
        this.gameRecords = gameRecords;
    }

    public void setHighestSegmentId(int highestSegmentId) {
        this.highestSegmentId = highestSegmentId;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Overload for int arguments: setTotalWinPercent(55) widens to 55.0, while a call with 55.5
     * selects the double overload below; both write the same field.
     */
    public void setTotalWinPercent(int totalWinPercent) {
        this.totalWinPercent = totalWinPercent;
    }

    public void setTotalWinPercent(double totalWinPercent) {
        this.totalWinPercent = totalWinPercent;
    }
}
