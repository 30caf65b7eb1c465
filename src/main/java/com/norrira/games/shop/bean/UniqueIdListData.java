/*
 * Response body of a list request: two lists of UniqueIdRawData, a list of UniqueIdLabel, a
 * request id and a tip text, on top of the fields in BaseApiResult.
 */
package com.norrira.games.shop.bean;

import com.norrira.games.common.entity.BaseApiResult;

import java.util.List;

public class UniqueIdListData extends BaseApiResult {
    List<UniqueIdRawData> ludoSurfing;
    List<UniqueIdLabel> lableConfig;
    List<UniqueIdRawData> haveLudoSurfing;

    /**
     * reqId and topTips have getters but no setters, so outside this package they can only be
     * read.
     */
    int reqId;
    String topTips;

    public List<UniqueIdRawData> getLudoSurfing() {
        return ludoSurfing;
    }

    public void setLudoSurfing(List<UniqueIdRawData> ludoSurfing) {
        this.ludoSurfing = ludoSurfing;
    }

    public List<UniqueIdLabel> getLableConfig() {
        return lableConfig;
    }

    public void setLableConfig(List<UniqueIdLabel> lableConfig) {
        this.lableConfig = lableConfig;
    }

    public List<UniqueIdRawData> getHaveLudoSurfing() {
        return haveLudoSurfing;
    }

    public void setHaveLudoSurfing(List<UniqueIdRawData> haveLudoSurfing) {
        this.haveLudoSurfing = haveLudoSurfing;
    }

    public int getReqId() {
        return reqId;
    }

    public String getTopTips() {
        return topTips;
    }
}
