/*
 * Gift runaway animation stages: enter, jumping and exit.
 */
package com.norrira.ludochat.view;

public enum GiftRunawayAnimType {
    /** 礼物进入 */
    GIFT_ENTER,
    /** 礼物跳跃 */
    GIFT_JUMPING,
    /** 礼物退出 */
    GIFT_EXIT;
}
