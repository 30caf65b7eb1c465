/*
 * Segment tier constants, with bronze as 1 rising to legend as 6, so a higher number is a higher
 * tier and tiers can be compared as plain ints.
 */
package com.norrira.games.common.entity;

public class SegEntity {
    /**
     * 青铜
     */
    public static final int RANK_BRONZE = 1;

    /**
     * 白银
     */
    public static final int RANK_SILVER = 2;

    /**
     * 黄金
     */
    public static final int RANK_GOLD = 3;

    /**
     * 铂金
     */
    public static final int RANK_PLATINUM = 4;

    /**
     * 钻石
     */
    public static final int RANK_DIAMOND = 5;

    /**
     * 传奇
     */
    public static final int RANK_LEGEND = 6;
}
