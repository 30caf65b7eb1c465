/*
 * Plain search-history record whose fields, except id, start with non-null defaults.
 */
package com.norrira.games.common.db.model;

public class HistorySearchDBModel {
    public Integer id;
    public String userid = "";
    public String tag = "";
    public long time = 0;
    public String reserve = "";
}
