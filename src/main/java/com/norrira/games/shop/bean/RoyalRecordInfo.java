/*
 * Holds one page of royal growth records and a flag for whether another page follows; recordList
 * stays null until set.
 */
package com.norrira.games.shop.bean;

import java.util.List;

public class RoyalRecordInfo {

    private boolean hasNextPage;
    private List<RoyalRecordBean> recordList;

    public List<RoyalRecordBean> getRecordList() {
        return recordList;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setRecordList(List<RoyalRecordBean> recordList) {
        this.recordList = recordList;
    }
}
