/*
 * A small record of a Unix time and a user id, both set by the constructor. The fields stay public
 * and mutable.
 */
package com.norrira.games.events.entity;

/**
 记录每天是否收集过广告按钮
 */
public class LocalAdRewardCollect {
    public LocalAdRewardCollect(long lashOpenTimeUnix, int uid) {
        this.lashOpenTimeUnix = lashOpenTimeUnix;
        this.uid = uid;
    }

    public long lashOpenTimeUnix;
    public int uid;
}
