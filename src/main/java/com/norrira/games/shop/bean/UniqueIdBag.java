/*
 * Holds one id entry: a long id, an int type code, a tag and a used flag. The fields are
 * package-private with public accessors, so other classes in this package can also set them
 * directly without the setters.
 */
package com.norrira.games.shop.bean;

public class UniqueIdBag {

    long prettyId;

    int surfingType;

    /**
     * 靓号标签
     */
    String tag;

    boolean used;

    public long getPrettyId() {
        return prettyId;
    }

    public int getSurfingType() {
        return surfingType;
    }

    public String getTag() {
        return tag;
    }

    public boolean isUsed() {
        return used;
    }

    public void setPrettyId(long prettyId) {
        this.prettyId = prettyId;
    }

    public void setSurfingType(int surfingType) {
        this.surfingType = surfingType;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
