/*
 * Holds five int view-type codes, 1 to 5, with no instance state.
 */
package com.norrira.games.rank.entity;

public class HistoricalHonorInfo {
    public static final int VIEW_TYPE_FIRST_TIME = 1;
    public static final int VIEW_TYPE_YEAR = 2;
    public static final int VIEW_TYPE_TIME = 3;
    public static final int VIEW_TYPE_MONTH = 4;
    public static final int view_type_month_progress = 5;
}
