/*
 * Names integer codes for red-dot kinds as constants; the class has no instance state. The codes
 * form a low series from 1 to 19 and a second series from 1000 to 1004. Nothing checks for
 * duplicates, so a new constant must take an unused value.
 */
package com.norrira.games.user.data;

public class RedDot {

    /**
     * 装扮-陆地棋
     */
    public static final int SKIN_LUDO = 1;

    /**
     * Still defined, so existing references compile, but each use of it draws a deprecation
     * warning.
     */
    @Deprecated
    public static final int TASK = 2;

    /**
     * 装扮-多米诺
     */
    public static final int SKIN_DOMINO = 3;

    /**
     * 装扮-装饰
     */
    public static final int SKIN_DECOR = 4;

    /**
     * 装扮-个性化id
     */
    public static final int UNIQUE_ID = 5;

    /**
     * Codes 6 to 10 continue the low series without descriptive comments; each value is used once.
     */
    public static final int PAST_LUDO_SHOP = 6;

    public static final int FRIEND_PUSH = 7;

    public static final int JACKAROO_CLICK = 8;

    public static final int FRIEND_PUSH_RED = 9;

    public static final int SKIN_JACKAROO = 10;

    /**
     * 钱包-托盘
     */
    public static final int NAMEPLATE_UNLOCK = 11;

    // 优惠券
    /**
     * 通用优惠券红点
     */
    public static final int COUPON_COMMON = 12;
    /**
     * Ludo优惠券红点
     */
    public static final int COUPON_LUDO = 13;

    /**
     * 多米诺优惠券红点
     */
    public static final int COUPON_DOMINO = 14;

    /**
     * jackaroo优惠券红点
     */
    public static final int COUPON_JACKAROO = 15;
    /**
     * 装饰优惠券红点
     */
    public static final int COUPON_DECOR = 16;

    /**
     * 个性化id优惠券红点
     */
    public static final int COUPON_PROFILE_CARD = 17;

    /**
     * 房间装扮优惠券红点
     */
    public static final int COUPON_ROOM_THEME = 18;

    /**
     * 入场特效优惠券红点
     */
    public static final int COUPON_ENTRY_EFFECT = 19;

    /**
     * 徽章装扮
     */
    public static final int MEDAL = 1000;

    /**
     * 回流任务
     */
    public static final int RETURN_TASK = 1001;

    /**
     * ludo兑换
     */
    public static final int LUDO_FRAGMENT_EXCHANGE = 1002;
    /**
     * Continues the 1000 series after LUDO_FRAGMENT_EXCHANGE; the next unused value in that series
     * is 1005.
     */
    public static final int DOMINO_FRAGMENT_EXCHANGE = 1003;
    public static final int JACKAROO_FRAGMENT_EXCHANGE = 1004;

}
