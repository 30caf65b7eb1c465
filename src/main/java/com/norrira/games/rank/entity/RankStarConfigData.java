/*
 * Holds a season star configuration response: a result code and message, then a list of entries
 * that each map a rank range in a season to a starting star count. Values are only stored and
 * returned, with no checks.
 */
package com.norrira.games.rank.entity;

import java.util.List;

public class RankStarConfigData {
    /**
     * 请求接口返回码
     */
    private int resultCode;
    private String resultMsg;
    /**
     * Null until setData is called; getData returns the stored list itself, not a copy.
     */
    private List<RankStarConfigItem> data;

    public List<RankStarConfigItem> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setData(List<RankStarConfigItem> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Static nested class, so it can be created without a RankStarConfigData instance; the rank
     * bounds are kept as given, with no check on their order, and seasonId is a long while the
     * other fields are ints.
     */
    public static class RankStarConfigItem {
        /**
         * 名次下限比如 1
         */
        private int minRank;
        /**
         * 名次上限 比如2
         */
        private int maxRank;
        /**
         * 新赛季开始所获取星标初始数
         */
        private int startAddNum;
        /**
         * 大赛季 id
         */
        private long seasonId;

        public int getMaxRank() {
            return maxRank;
        }

        public int getMinRank() {
            return minRank;
        }

        public long getSeasonId() {
            return seasonId;
        }

        public int getStartAddNum() {
            return startAddNum;
        }

        public void setMaxRank(int maxRank) {
            this.maxRank = maxRank;
        }

        public void setMinRank(int minRank) {
            this.minRank = minRank;
        }

        public void setSeasonId(long seasonId) {
            this.seasonId = seasonId;
        }

        public void setStartAddNum(int startAddNum) {
            this.startAddNum = startAddNum;
        }
    }
}
