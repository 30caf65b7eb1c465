/*
 * Plain bean holding a chat frame's long id and two URL strings, enUrl and arUrl, each with a
 * plain getter and setter and no checks.
 */
package com.norrira.games.common.entity;

public class ChatFrame {

    long id;

    String enUrl;

    String arUrl;

    public String getArUrl() {
        return arUrl;
    }

    public String getEnUrl() {
        return enUrl;
    }

    public long getId() {
        return id;
    }

    public void setArUrl(String arUrl) {
        this.arUrl = arUrl;
    }

    public void setEnUrl(String enUrl) {
        this.enUrl = enUrl;
    }

    public void setId(long id) {
        this.id = id;
    }
}
