/*
 * Holds the state of one royal level page: the level, its preview items, account and benefit info,
 * gift claim state and a few display flags, all as public mutable fields.
 */
package com.norrira.games.shop.bean;

import com.norrira.games.common.entity.AccountRoyalInfo;

import java.util.List;

public class RoyalHomeItem {

    public int level;//权益等级
    public List<NormeTorItem> normeTorItem = null;
    public AccountRoyalInfo accountRoyalInfo = new AccountRoyalInfo();//贵族信息
    public AccountRoyalLevelInfo.RoyalBenefit royalBenefit = new AccountRoyalLevelInfo.RoyalBenefit();//贵族权益信息
    /**
     * Boxed Boolean that stays null until refreshGiftData sets it, so readers must handle an unset
     * third state.
     */
    public Boolean giftHasReceive = null;//礼包领取
    public String giftTitleStr;
    public boolean hasScrolledToBottom;
    public boolean showSuperAnim = false;//是否展示动画
    public boolean isCacheData = false;//是否是缓存的数据

    public RoyalHomeItem(int level) {
        this.level = level;
    }

    public void refreshGiftData(boolean hasReceive, String titleStr) {
        giftHasReceive = hasReceive;
        giftTitleStr = titleStr;
    }

    public void setAccountInfo(AccountRoyalInfo info) {
        // Replaces null with an empty AccountRoyalInfo, so this setter never leaves the field
        // null; setRoyalBenefit has no such guard.
        if (info == null) {
            this.accountRoyalInfo = new AccountRoyalInfo();
        } else {
            this.accountRoyalInfo = info;
        }
    }

    public void setRoyalBenefit(AccountRoyalLevelInfo.RoyalBenefit royalBenefit) {
        this.royalBenefit = royalBenefit;
    }

    public void setNormeTorItem(List<NormeTorItem> normeTorItem) {
        this.normeTorItem = normeTorItem;
    }
}
