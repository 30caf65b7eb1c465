/*
 * Holds a filter tag's id, its sort value and its Arabic and English names, and picks the name to
 * show from the current locale.
 */
package com.norrira.games.skin.data;

import app.util2.LocaleUtils;

public class FilterTagInfo {
    private String arName;
    private String enName;
    public final int tagId;
    public int sort;

    public FilterTagInfo(String arName, String enName, int id) {
        this.arName = arName;
        this.enName = enName;
        this.tagId = id;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        // Arabic locales get arName, and every other locale falls back to enName.
        if (LocaleUtils.isArabic()) {
            return arName;
        } else {
            return enName;
        }
    }


    /**
     * Equality compares id, sort and both names, and hashCode uses the same fields. sort is
     * mutable, so changing it on a tag stored in a hash set or map key changes its hash.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        FilterTagInfo that = (FilterTagInfo) o;
        return tagId == that.tagId && sort == that.sort && java.util.Objects.equals(enName, that.enName) && java.util.Objects.equals(arName, that.arName);
    }

    @Override
    public int hashCode() {
        int result = tagId;
        result = 31 * result + java.util.Objects.hashCode(enName);
        result = 31 * result + java.util.Objects.hashCode(arName);
        result = 31 * result + sort;
        return result;
    }
}
