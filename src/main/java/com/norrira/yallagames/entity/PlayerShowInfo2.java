/*
 * Holds one player's display details as plain fields: country, face id and URL, idx, level, name,
 * place, VIP level, and win and game counts. Every member is a getter or setter with no checks or
 * derived values.
 */
package com.norrira.yallagames.entity;

public class PlayerShowInfo2 {

    private int country;
    /**
     * faceId and faceUrl are stored separately. Nothing here decides which one is used or keeps
     * them consistent.
     */
    private int faceId;
    private String faceUrl;
    private int ftype;
    private int idx;
    private int level;
    private String nikeName;
    private int placeId;
    /**
     * totalCount and winCount are stored independently. No ratio is computed here, and nothing
     * checks that winCount is at most totalCount.
     */
    private int totalCount;
    private int viplevel;
    private int winCount;

    public int getCountry() {
        return country;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public int getFaceId() {
        return faceId;
    }

    public void setFaceId(int faceId) {
        this.faceId = faceId;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getViplevel() {
        return viplevel;
    }

    public void setViplevel(int viplevel) {
        this.viplevel = viplevel;
    }

    public int getWinCount() {
        return winCount;
    }

    public void setWinCount(int winCount) {
        this.winCount = winCount;
    }
}
