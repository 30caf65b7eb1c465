/*
 * Models one entry of a list: the number itself, its level, prices, coupon details and status
 * flags, plus search text and highlight positions for display. The type constants tell data rows
 * from divider rows. The level is the key that getTag uses to find the matching tag in the list
 * kept by UniqueIdTagManager. Apart from getTag, every method is a plain accessor.
 */
package com.norrira.games.shop.bean;

import java.util.List;

import app.billing.UniqueIdTagManager;

public class UniqueIdData {
    /**
     * Row types: positive values mark data rows and negative values mark divider rows.
     */
    public static final int TYPE_DATA = 1;
    public static final int TYPE_BAG_DATA = 2;
    public static final int TYPE_DIVIDER = -1;
    public static final int TYPE_BAG_DIVIDER = -2;

    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_NORMAL = 2;
    public static final int LEVEL_HIGH = 3;
    public static final int LEVEL_LOW_BLUE = -1;

    public static final int USE_TYPE_GAME = 1;
    public static final int USE_TYPE_ROOM = 2;


    /**
     * Defaults to a two-element array. The getter hands back this same array and the setter keeps
     * the caller's array, so changes made through either reference are shared.
     */
    private int[] highlightPos = {2, 4};

    private int useType;
    private String searchContent;
    private int type;
    private long num;// 该靓号
    private int level;//等级
    private String label;//标签
    private long diamonds;//价格
    private long oldDiamonds;//原价
    private int couponPercent; //优惠券折扣
    private long couponRecordKeyId;//优惠券领取记录id
    private boolean isSoldOut; //是否售罄
    private long periodId;
    private boolean inUse; //是否正在使用中

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public int[] getHighlightPos() {
        return highlightPos;
    }

    public void setHighlightPos(int[] highlightPos) {
        this.highlightPos = highlightPos;
    }

    /**
     * Scans UniqueIdTagManager.getVipTags() on each call and returns the first tag whose id equals
     * level. For example, level 3 returns the tag with id 3, which UniqueIdTag maps from the JSON
     * key typeId.
     */
    public UniqueIdTag getTag() {
        List<UniqueIdTag> tags = UniqueIdTagManager.getVipTags();
        // Returns null when the manager has no tags, and the loop below also leaves null when no
        // id matches, so callers must handle null.
        if (tags == null || tags.isEmpty()) {
            return null;
        }

        UniqueIdTag tag = null;
        for (UniqueIdTag uniqueIdTag : tags) {
            if (uniqueIdTag.getId() == level) {
                tag = uniqueIdTag;
                break;
            }
        }

        return tag;

    }

    public boolean isInUse() {
        return inUse;
    }

    public void setInUse(boolean inUse) {
        this.inUse = inUse;
    }

    public long getPeriodId() {
        return periodId;
    }

    public void setPeriodId(long periodId) {
        this.periodId = periodId;
    }

    public boolean isSoldOut() {
        return isSoldOut;
    }

    public void setSoldOut(boolean soldOut) {
        isSoldOut = soldOut;
    }

    public int getCouponPercent() {
        return couponPercent;
    }

    public void setCouponPercent(int couponPercent) {
        this.couponPercent = couponPercent;
    }

    public long getCouponRecordKeyId() {
        return couponRecordKeyId;
    }

    public void setCouponRecordKeyId(long couponRecordKeyId) {
        this.couponRecordKeyId = couponRecordKeyId;
    }


    public long getOldDiamonds() {
        return oldDiamonds;
    }

    public void setOldDiamonds(long oldDiamonds) {
        this.oldDiamonds = oldDiamonds;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(long diamonds) {
        this.diamonds = diamonds;
    }

}
