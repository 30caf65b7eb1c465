/*
 * Pairs an action type constant with the VIP product it concerns; both are public, mutable fields
 * filled by the constructor.
 */
package com.norrira.games.shop.bean;

import com.norrira.games.common.entity.AccountVipInfo;

public class VipOptEvent {
    public static final int TYPE_COLLECT_CLICK = 3;
    public static final int TYPE_SUB_VIP_CLICK = 2;

    public int type;
    public AccountVipInfo.VipProductInfoListBean vipProductInfo;

    public VipOptEvent(int type,AccountVipInfo.VipProductInfoListBean vipProductInfo){
        this.type=type;
        this.vipProductInfo=vipProductInfo;
    }
}
