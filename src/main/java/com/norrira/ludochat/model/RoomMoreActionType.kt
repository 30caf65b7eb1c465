/*
 * Integer codes that identify each entry of the room's more-actions page. Models carry one as
 * settingType, and the extension lists compare against these values. The values do not follow
 * declaration order (ROOM_MALL_SHOP is 23, CLASSIFICATION is -2), so every code must stay
 * distinct.
 */
package com.norrira.ludochat.model

/**
 * 更多页面item类型
 */
object RoomMoreActionType {
    /**
     * Default settingType when a model names no action.
     */
    const val NONE = -1

    // 分享房间
    const val SHARE = 0

    // 语音反馈
    const val VOICE_FEEDBACK = 1

    // 背景
    const val BACKGROUND = 2

    // 表示不感兴趣
    const val NOT_INTERESTED = 3

    // 锁房
    const val LOCK = 4

    // 置顶
    const val PIN_ON_TOP = 5

    // 麦位模式
    const val MIC_MODE = 6

    // 升级
    const val UPGRADE = 7

    // 设置
    const val SETTING = 8

    // 奖励
    const val BONUS = 9

    // 房间商城
    const val ROOM_MALL_SHOP = 23

    //房间举报
    const val REPORT = 11

    // 房间分类
    const val CLASSIFICATION = -2

    const val CATON = 12

    // 设置推荐房间
    const val RECOMMEND = 13

    // 房间等级规则
    const val ROOM_LEVEL_RULE = 14

    // AI降噪
    const val AI_DENOISE = 15

    // 礼物音效
    const val GIFT_EFFECT_SOUND = 16

    // 护眼模式
    const val EYE_PROTECTION = 17

    // 礼物设置
    const val GIFT_SETTING = 18

    // 房间收益
    const val EARNINGS = 19

    const val MEMBER_RALLY = 20

    //消息清理
    const val MESSAGE_CLEAR = 21

    //收信开关
    const val MESSAGE_BOX = 22
}
