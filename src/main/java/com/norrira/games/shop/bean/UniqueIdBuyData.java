/*
 * An API result for a purchase reply that adds a type code, a first-purchase flag and a tips text
 * to the inherited status.
 */
package com.norrira.games.shop.bean;

import com.norrira.games.common.entity.BaseApiResult;

public class UniqueIdBuyData extends BaseApiResult {



    int surfingType;
    /**
     * 是否首次购买
     */
    boolean isFirst;
    /**
     * 购买后提示文案
     */
    String tips;

    /**
     * Only delegates to the BaseApiResult status, so it returns exactly what the inherited method
     * does.
     */
    @Override
    public int getStatus() {
        return super.getStatus();
    }

    public int getSurfingType() {
        return surfingType;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setSurfingType(int surfingType) {
        this.surfingType = surfingType;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
