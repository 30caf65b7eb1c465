/*
 * Payload of the getWearSkins response: the list of skin groups offered together, and a flag for
 * whether a discount coupon is available.
 */
package com.norrira.games.skin.data;

import java.util.List;

public class SkinSameBuyResult {


    List<SkinSameBuyData> data;
    boolean isHaveDiscountCoupon;

    public List<SkinSameBuyData> getData() {
        return data;
    }

    public boolean isHaveDiscountCoupon() {
        return isHaveDiscountCoupon;
    }

    public void setData(List<SkinSameBuyData> data) {
        this.data = data;
    }

    public void setHaveDiscountCoupon(boolean haveDiscountCoupon) {
        isHaveDiscountCoupon = haveDiscountCoupon;
    }
}
