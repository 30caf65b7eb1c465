/*
 * Describes one row of the shop list through public fields that start as null or zero. The int
 * constants below are row-type and sub-type codes compared by value, so each must stay distinct.
 */
package com.norrira.games.shop.bean;

import java.util.List;

public class NormeTorModel {

    public static final int STORE_LINE_ITEM = 0;
    public static final int STORE_HOT_ITEM = 1;
    public static final int STORE_TITLE_ITEM = 2;
    public static final int STORE_NEW_ITEM = 3;
    public static final int STORE_LOTTERY_ITEM = 4;
    public static final int STORE_LOTTERY_PREVIEW_ITEM = 5;
    public static final int STORE_LOTTERY_WAIT_OPEN_ITEM = 6;
    public static final int STORE_HOT_EMPTY = 7;

    /**
     * The title codes continue from 8, so they cannot collide with the codes 0 to 7 above.
     */
    public static final int STORE_TITLE_ITEM_NEW = 8;
    public static final int STORE_TITLE_ITEM_HOT = 9;
    public static final int STORE_TITLE_ITEM_LOTTERY = 10;

    public int subType;
    public int viewType;
    public NormeTorItem commonStoreItem;
    public List<NormeTorItem> newStoreItemList;
    public String nextRefreshTime;
    public long wealthCoin;

    public LotteryData lotteryData;

}
