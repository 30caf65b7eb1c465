/*
 * Wraps the list of ExchangeHistory records in exchangeRecordInfo with a plain getter and setter;
 * the list is stored and returned as given.
 */
package com.norrira.games.shop.bean;

import java.util.List;

public class ExchangeHistoryResult {
    List<ExchangeHistory> exchangeRecordInfo;

    public List<ExchangeHistory> getExchangeRecordInfo() {
        return exchangeRecordInfo;
    }

    public void setExchangeRecordInfo(List<ExchangeHistory> exchangeRecordInfo) {
        this.exchangeRecordInfo = exchangeRecordInfo;
    }
}
