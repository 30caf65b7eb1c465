package com.norrira.games.common.entity;

/**
 * A medal tag from the medal tag config: its id, its place in the tag bar (higher sort first) and its English and Arabic names.
 */
public class MedalTagInfo {

    private long tagId;
    private int sort;
    private String enName;
    private String arName;

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getArName() {
        return arName;
    }

    public void setArName(String arName) {
        this.arName = arName;
    }

}
