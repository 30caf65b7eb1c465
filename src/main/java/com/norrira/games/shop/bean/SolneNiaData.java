/*
 * Holds a url string and a list of SolneNiaItem entries. Both stay null until set, and
 * getHolidays returns the stored list itself.
 */
package com.norrira.games.shop.bean;

import java.util.List;

public class SolneNiaData {

    private String url;
    private List<SolneNiaItem> holidays;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<SolneNiaItem> getHolidays() {
        return holidays;
    }

    public void setHolidays(List<SolneNiaItem> holidays) {
        this.holidays = holidays;
    }
}
