/*
 * Response wrapper carrying a list of CoinPercent rank entries with a result code and message;
 * isSuccess is its only logic.
 */
package com.norrira.games.common.entity;

import java.util.List;

public class CoinPercentConfig {

    private List<CoinPercent> data;

    private int resultCode;

    private String resultMsg;

    public List<CoinPercent> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    /**
     * True only when resultCode equals RESULT_OK (200); any other code, including the default 0 of
     * an unset field, reads as failure.
     */
    public boolean isSuccess(){
        return resultCode == RESULT_OK;
    }

    public void setData(List<CoinPercent> newData) {
        this.data = newData;
    }

    public void setResultCode(int newResultCode) {
        this.resultCode = newResultCode;
    }

    public void setResultMsg(String newResultMsg) {
        this.resultMsg = newResultMsg;
    }


    /**
     * Pairs an int rank number with a float percent; neither value is range-checked.
     */
    public static class CoinPercent {

        int rankNum;
        float rankPercent;

        public int getRankNum() {
            return rankNum;
        }

        public float getRankPercent() {
            return rankPercent;
        }

        public void setRankNum(int newRankNum) {
            this.rankNum = newRankNum;
        }

        public void setRankPercent(float newRankPercent) {
            this.rankPercent = newRankPercent;
        }


    }

    private static final int RESULT_OK = 200;


}
