/*
 * Wraps a result code and message around a list of star config items. Each item maps a rank range
 * within one season to a startAddNum value. The item class is static, so it can be built without
 * an outer instance.
 */
package com.norrira.games.common.entity;

import java.util.List;

public class RankStarConfigData {


    private List<RankStarConfigItem> data;
    private int resultCode;
    private String resultMsg;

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
     * One rank range from minRank to maxRank for a season; nothing here enforces minRank not above
     * maxRank or keeps ranges from overlapping, so lookups by rank rely on the data.
     */
    public static class RankStarConfigItem {
        private int maxRank;
        private int minRank;
        private long seasonId;
        private int startAddNum;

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
