/*
 * Holds a list of holiday items and one url string; getHolidays hands back the held list itself,
 * not a copy.
 */
package com.norrira.games.common.entity;

import java.util.List;

public class SolneNiaData {
    private List<SolneNiaItem> holidays;
    private String url;

    public List<SolneNiaItem> getHolidays() {
        return holidays;
    }

    public String getUrl() {
        return url;
    }

    public void setHolidays(List<SolneNiaItem> holidays) {
        this.holidays = holidays;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
