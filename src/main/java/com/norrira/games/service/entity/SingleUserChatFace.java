/*
 * Models one purchasable chat face entry built from a shop theme config. setData copies a
 * HallProtobuf.SingleThemeConf into the fields, looks up a label image in a separate label list,
 * and derives isShopEmojiOnlyShow from the sale type and activity state. Display helpers choose a
 * locale-specific name, a resource string for sale-type and royal-level restrictions, and the time
 * left before expiry. compareTo orders a list with owned entries first, then by descending sort.
 */
package com.norrira.games.service.entity;

import android.text.TextUtils;

import com.example.commonservice.R;
import com.norrira.protobuf.HallProtobuf;

import java.util.Iterator;
import java.util.List;

import app.util2.ResourceUtils;
import app.util2.LocaleUtils;

import app.game.ServiceRegistry;

public class SingleUserChatFace implements Comparable<SingleUserChatFace> {

    private int id;
    private String url;
    private String animatUrl;
    private String preAnimatUrl;
    private String engName;
    private String arbicName;
    private int saleType;
    private int currencyType;
    private long price;
    private int timeLong;
    /**
     * Larger values come earlier in compareTo.
     */
    private int sort;  //排序
    private String activeNo;
    private long activeId;

    private int uniqueID;
    /**
     * Primary key of compareTo.
     */
    private boolean isOwn;  //自己是否拥有

    /**
     * getLeftTime subtracts System.currentTimeMillis from this value, so it is treated as epoch
     * milliseconds.
     */
    private long expiresTime;
    private int royalLevel;

    private int isDisplayMall;  //是否展示
    private String activityUrl;
    private String labelUrl; //标签图片地址
    /**
     * Set to true by setData's sale-type rules, or set directly through the setter.
     */
    private boolean isShopEmojiOnlyShow;


    public String getArbicName() {
        return arbicName;
    }

    public String getEngName() {
        return engName;
    }

    /**
     * Returns arbicName under an Arabic locale and engName otherwise, with no fallback between
     * them, so the result can be null if that one field was never filled.
     */
    public String getName() {
        if (LocaleUtils.isArabic()) {
            return arbicName;
        }
        return engName;
    }


    /**
     * saleType 5 and 6 each map to a fixed string. saleType 7 maps by royalLevel. Every other
     * case, including saleType 7 with royalLevel 0 or below, yields an empty string rather than
     * null.
     */
    public String getVipOrRoyalTips() {
        if (saleType == 5){
            return ResourceUtils.getString(R.string.G_1470_0094);
        }
        if (saleType == 6){
            return ResourceUtils.getString(R.string.G_1470_0095);
        }
        // Levels 1 to 5 each have their own string.
        if (saleType == 7 && royalLevel > 0){
            if (royalLevel == 1){
                return ResourceUtils.getString(R.string.G_1470_0096);
            }
            if (royalLevel == 2){
                return ResourceUtils.getString(R.string.G_1470_0097);
            }
            if (royalLevel == 3){
                return ResourceUtils.getString(R.string.G_1470_0098);
            }
            if (royalLevel == 4){
                return ResourceUtils.getString(R.string.G_1470_0099);
            }
            if (royalLevel == 5){
                return ResourceUtils.getString(R.string.G_1470_0100);
            }
            // Any level above 5, for example 6 or 10, shares this string.
            return ResourceUtils.getString(R.string.G_1470_0101);

        }
        return "";
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getAnimatUrl() {
        return animatUrl;
    }

    public String getPreAnimatUrl() {
        return preAnimatUrl;
    }

    public int getSaleType() {
        return saleType;
    }

    public int getCurrencyType() {
        return currencyType;
    }


    public long getPrice() {
        return price;
    }

    public int getTimeLong() {
        return timeLong;
    }

    public int getSort() {
        return sort;
    }


    public long getActiveId() {
        return activeId;
    }

    public String getActiveNo() {
        return activeNo;
    }

    public int getUniqueID() {
        return uniqueID;
    }

    public boolean isOwn() {
        return isOwn;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public void setArbicName(String arbicName) {
        this.arbicName = arbicName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public void setPreAnimatUrl(String preAnimatUrl) {
        this.preAnimatUrl = preAnimatUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAnimatUrl(String animatUrl) {
        this.animatUrl = animatUrl;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }


    public void setPrice(long price) {
        this.price = price;
    }

    public void setTimeLong(int timeLong) {
        this.timeLong = timeLong;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }


    public void setActiveNo(String activeNo) {
        this.activeNo = activeNo;
    }

    public void setActiveId(long activeId) {
        this.activeId = activeId;
    }


    public void setUniqueID(int uniqueID) {
        this.uniqueID = uniqueID;
    }

    public void setOwn(boolean own) {
        isOwn = own;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }


    /**
     * Positive while the entry is still valid and negative once it has expired; an expiry 10000 ms
     * ahead of now returns 10000.
     */
    public long getLeftTime() {
        return expiresTime - System.currentTimeMillis();
    }

    public int getRoyalLevel() {
        return royalLevel;
    }

    public void setRoyalLevel(int royalLevel) {
        this.royalLevel = royalLevel;
    }

    public int getIsDisplayMall() {
        return isDisplayMall;
    }

    public void setIsDisplayMall(int isDisplayMall) {
        this.isDisplayMall = isDisplayMall;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getLabelUrl() {
        return labelUrl;
    }

    public void setLabelUrl(String labelUrl) {
        this.labelUrl = labelUrl;
    }

    public boolean isShopEmojiOnlyShow() {
        return isShopEmojiOnlyShow;
    }

    public void setShopEmojiOnlyShow(boolean shopEmojiOnlyShow) {
        isShopEmojiOnlyShow = shopEmojiOnlyShow;
    }

    /**
     * Overwrites every config-backed field. labelUrl and isShopEmojiOnlyShow are assigned only in
     * some branches, so on a reused instance they keep their earlier values when those branches
     * are not taken.
     */
    public void setData(HallProtobuf.SingleThemeConf singleThemeConf, List<HallProtobuf.SkinLable> labelList) {
        id = singleThemeConf.getId();
        url = singleThemeConf.getUrl();
        animatUrl = singleThemeConf.getAnimatUrl();
        preAnimatUrl = singleThemeConf.getPreAnimatUrl();
        engName = singleThemeConf.getEngName();
        arbicName = singleThemeConf.getArbicName();
        saleType = singleThemeConf.getSaleType();
        currencyType = singleThemeConf.getCurrencyType();
        price = singleThemeConf.getPrice();
        timeLong = singleThemeConf.getTimeLong();
        sort = singleThemeConf.getSort();
        activeNo = singleThemeConf.getActiveNo();
        activeId = singleThemeConf.getLocalActivityId();
        uniqueID = singleThemeConf.getUniqueID();
        isOwn = singleThemeConf.getIsOwn();
        expiresTime = singleThemeConf.getExpiresTime();
        royalLevel = singleThemeConf.getRoyalLevel();
        isDisplayMall = singleThemeConf.getIsDisplayMall();
        activityUrl = singleThemeConf.getActivityTargetUrl();
        // Skipped when the config's label id is 0 or negative, or the list is null or empty; the
        // first label with a matching id wins.
        if (singleThemeConf.getLableId() > 0 && labelList != null && !labelList.isEmpty()) {
            for (HallProtobuf.SkinLable chatFaceLabelConf1 : labelList) {
                if (chatFaceLabelConf1.getId() == singleThemeConf.getLableId()) {
                    labelUrl = chatFaceLabelConf1.getImageUrl();
                    break;
                }
            }
        }

        // saleType 4 is show-only when there is no activity URL and the activity is missing or
        // invalid. Because of short-circuiting, the preferences are consulted only when activeId
        // is positive.
        if (saleType == 4 && TextUtils.isEmpty(activityUrl)
                && (activeId <= 0 || !ServiceRegistry.getInstance().getPreferences().isActivityValid(activeId))) {

            isShopEmojiOnlyShow = true;
        } else if (saleType == 3) {
            isShopEmojiOnlyShow = true;
        }

    }

    //排序：已拥有的优先
    @Override
    public int compareTo(SingleUserChatFace o) {
        // Owned entries come before unowned ones regardless of sort, so owned sort 1 precedes
        // unowned sort 9. Among equal ownership, sort 9 precedes sort 1, and equal ownership with
        // equal sort returns 0.
        if (this.isOwn && !o.isOwn) {
            return -1;
        } else if (!this.isOwn && o.isOwn) {
            return 1;
        } else if (this.sort > o.sort) {
            return -1;
        } else if (this.sort < o.sort) {
            return 1;
        }
        return 0;
    }
}
