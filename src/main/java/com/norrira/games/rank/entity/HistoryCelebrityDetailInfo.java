/*
 * Groups one rank with its detail rows and an item type. rankDTO starts as an empty list and has
 * no setter, so it is never null and callers add rows through getRankDTO. itemType defaults to 0,
 * which is ITEM_TYPE_COMMON_DETAIL.
 */
package com.norrira.games.rank.entity;

import java.util.ArrayList;
import java.util.List;

public class HistoryCelebrityDetailInfo {
    public static final int ITEM_TYPE_COMMON_DETAIL = 0;
    public static final int ITEM_TYPE_2_AC_DETAIL = 1;
    public static final int ITEM_TYPE_4_AC_DETAIL = 2;

    private int rank;
    private List<HistoricalDetailResult.RankDTOBean> rankDTO = new ArrayList<>();
    public int itemType;

    public int getRank() {
        return rank;
    }

    public List<HistoricalDetailResult.RankDTOBean> getRankDTO() {
        return rankDTO;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
