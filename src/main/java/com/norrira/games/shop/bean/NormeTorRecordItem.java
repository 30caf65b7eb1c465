/*
 * Holds one record entry: names, item names, order number, change type as both a code and a text,
 * change value, count, time and link. Several fields start with a capital letter (ItemArName,
 * ItemEnName, OrderNo), but their accessors use normal names, so bean-style tools see itemArName,
 * itemEnName and orderNo.
 */
package com.norrira.games.shop.bean;

public class NormeTorRecordItem {

    public static final int RECORD_COMMON_ITEM = 0;
    public static final int RECORD_SUB_ITEM = 1;

    private String arName;
    private String enName;
    private String ItemArName;
    private String ItemEnName;
    private long seqId;
    private String OrderNo;
    /**
     * changeTypeStr and changeType are set separately, and nothing here derives the text from the
     * code.
     */
    private String changeTypeStr;
    private String changeValue;
    private int count;
    private String occurTime;
    private String url;
    private int changeType;

    /**
     * Defaults to 0, which equals RECORD_COMMON_ITEM, so a record is a common row unless this is
     * set to RECORD_SUB_ITEM.
     */
    public int itemViewType;

    /**
     * Public flag with no accessor that defaults to false. Callers toggle it directly.
     */
    public boolean openSubItem;

    public String getArName() {
        return arName;
    }

    public int getChangeType() {
        return changeType;
    }

    public String getChangeTypeStr() {
        return changeTypeStr;
    }

    public String getChangeValue() {
        return changeValue;
    }

    public int getCount() {
        return count;
    }

    public String getEnName() {
        return enName;
    }

    public String getItemArName() {
        return ItemArName;
    }

    public String getItemEnName() {
        return ItemEnName;
    }

    public String getOccurTime() {
        return occurTime;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public long getSeqId() {
        return seqId;
    }

    public String getUrl() {
        return url;
    }

    public void setArName(String arName) {
        this.arName = arName;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public void setChangeTypeStr(String changeTypeStr) {
        this.changeTypeStr = changeTypeStr;
    }

    public void setChangeValue(String changeValue) {
        this.changeValue = changeValue;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setItemArName(String itemArName) {
        ItemArName = itemArName;
    }

    public void setItemEnName(String itemEnName) {
        ItemEnName = itemEnName;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
