/*
 * Result of an exchange request: an int status, a tips string, an exchangeCount, and a list of
 * ExchangeResultInfo entries, each describing a skin and its destination type and count. Every
 * member is a plain accessor.
 */
package com.norrira.games.shop.bean;

import java.util.List;

public class ExchangeResponse {
    int status;
    String tips;
    int exchangeCount;
    List<ExchangeResultInfo> exchangeResult;

    public int getExchangeCount() {
        return exchangeCount;
    }

    public List<ExchangeResultInfo> getExchangeResult() {
        return exchangeResult;
    }

    public int getStatus() {
        return status;
    }

    public String getTips() {
        return tips;
    }

    public void setExchangeCount(int exchangeCount) {
        this.exchangeCount = exchangeCount;
    }

    public void setExchangeResult(List<ExchangeResultInfo> exchangeResult) {
        this.exchangeResult = exchangeResult;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing ExchangeResponse
     * and can only be created through one.
     */
    public class ExchangeResultInfo {
        /**
         * Fields start at 1 to 4 rather than 0, and the getters return these values until the
         * setters run.
         */
        int skinType = 1;
        int skinId = 2;
        int destType = 3;
        int destCount = 4;

        public int getDestCount() {
            return destCount;
        }

        public int getDestType() {
            return destType;
        }

        public int getSkinId() {
            return skinId;
        }

        public int getSkinType() {
            return skinType;
        }

        public void setDestCount(int destCount) {
            this.destCount = destCount;
        }

        public void setDestType(int destType) {
            this.destType = destType;
        }

        public void setSkinId(int skinId) {
            this.skinId = skinId;
        }

        public void setSkinType(int skinType) {
            this.skinType = skinType;
        }
    }
}
