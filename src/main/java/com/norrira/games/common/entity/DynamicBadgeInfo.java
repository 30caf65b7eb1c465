/*
 * Badge entry holding a medal id and two image URLs, with checks for whether either URL names an
 * SVGA file.
 */
package com.norrira.games.common.entity;

import android.text.TextUtils;

public class DynamicBadgeInfo {

    private long medalId;

    private String goldLowDynamicImageUrl;

    private String goldDynamicImageUrl;

    public String getGoldDynamicImageUrl() {
        return goldDynamicImageUrl;
    }

    public String getGoldLowDynamicImageUrl() {
        return goldLowDynamicImageUrl;
    }

    public long getMedalId() {
        return medalId;
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null URL gives false; only the exact suffixes
     * svga and SVGA match, so a.svga is true, a.Svga is false, and a name ending in svga without a
     * dot is true.
     */
    public boolean isSmallSvga() {
        return !TextUtils.isEmpty(goldLowDynamicImageUrl) && (goldLowDynamicImageUrl.endsWith("svga") || goldLowDynamicImageUrl.endsWith("SVGA"));
    }

    /**
     * Same test as isSmallSvga, applied to goldDynamicImageUrl.
     */
    public boolean isSvga() {
        return !TextUtils.isEmpty(goldDynamicImageUrl) && (goldDynamicImageUrl.endsWith("svga") || goldDynamicImageUrl.endsWith("SVGA"));
    }

    public void setGoldDynamicImageUrl(String goldDynamicImageUrl) {
        this.goldDynamicImageUrl = goldDynamicImageUrl;
    }

    public void setGoldLowDynamicImageUrl(String goldLowDynamicImageUrl) {
        this.goldLowDynamicImageUrl = goldLowDynamicImageUrl;
    }

    public void setMedalId(long medalId) {
        this.medalId = medalId;
    }

}
