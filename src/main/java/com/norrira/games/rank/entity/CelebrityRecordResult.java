/*
 * Holds one page of a user's celebrity records as CelebrityRecordData, along with paging counters,
 * a status code and the user's own ranking entry.
 */
package com.norrira.games.rank.entity;

import java.util.List;

public class CelebrityRecordResult {
    /**
     * Page counters are stored as given; nothing here checks that page stays within totalPage or
     * that record holds at most pageSize items.
     */
    int page;
    int pageSize;
    List<CelebrityRecordData> record;
    int status;
    int totalPage;
    /**
     * Uses the same type as the ranking rows, so its getPlayer can build a Player for this user
     * too.
     */
    CelebrityRankData userInfo;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<CelebrityRecordData> getRecord() {
        return record;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public CelebrityRankData getUserInfo() {
        return userInfo;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecord(List<CelebrityRecordData> record) {
        this.record = record;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setUserInfo(CelebrityRankData userInfo) {
        this.userInfo = userInfo;
    }
}
