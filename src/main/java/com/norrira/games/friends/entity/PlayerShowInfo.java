/*
 * Mutable bean for a player's display details: avatar id and url, nickname, official flag, country
 * and place ids, level, match totals and VIP level with its expiry time. Every accessor only reads
 * or writes its own private field. No setter validates or checks its input, and no field depends
 * on another. Names such as nikeName, ftype and idx are used as they stand by callers through
 * their getters and setters. Unset ints are 0, unset strings null, and isOfficial is false.
 */
package com.norrira.games.friends.entity;

public class PlayerShowInfo {
    private int faceId;
    private String faceUrl;
    private int idx;
    private int ftype;
    private String nikeName;
    private boolean isOfficial;
    private int country;
    private int placeId;
    private int level;
    /**
     * totalCount and winCount are stored separately, and nothing here keeps winCount at or below
     * totalCount. Any win ratio computed from them must handle a totalCount of 0.
     */
    private int totalCount;
    private int winCount;
    private int viplevel;
    /**
     * Stored as a raw long; nothing in this class compares it with the clock or with viplevel.
     */
    private long vipExpireTime;

    public int getCountry() {
        return country;
    }

    public int getFaceId() {
        return faceId;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getFtype() {
        return ftype;
    }

    public int getIdx() {
        return idx;
    }

    public int getLevel() {
        return level;
    }

    public String getNikeName() {
        return nikeName;
    }

    public int getPlaceId() {
        return placeId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public long getVipExpireTime() {
        return vipExpireTime;
    }

    public int getViplevel() {
        return viplevel;
    }

    public int getWinCount() {
        return winCount;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public void setFaceId(int faceId) {
        this.faceId = faceId;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    /**
     * Writes the isOfficial field that isOfficial() returns.
     */
    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public void setViplevel(int viplevel) {
        this.viplevel = viplevel;
    }

    public void setWinCount(int winCount) {
        this.winCount = winCount;
    }
}
