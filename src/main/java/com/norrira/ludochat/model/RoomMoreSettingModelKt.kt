/*
 * Groups action codes into two fixed lists and offers membership checks on a model's settingType:
 * one list marks host-side entries, the other marks entries drawn in the small style.
 */
@file:JvmName("RoomMoreSettingModelKt")

package com.norrira.ludochat.model

/**
 * 房主更多入口点击类型
 */
val RoomHostMoreClickTypes =
    listOf(
        RoomMoreActionType.BACKGROUND,
        RoomMoreActionType.LOCK,
        RoomMoreActionType.MIC_MODE,
        RoomMoreActionType.SETTING,
        RoomMoreActionType.BONUS,
        RoomMoreActionType.ROOM_MALL_SHOP
    )

/**
 * 是否属于房主点击类型
 */
val RoomMoreSettingModel.belongRoomHostMoreClick: Boolean get() = RoomHostMoreClickTypes.contains(settingType)

/**
 * 房间内操作小样式
 */
val RoomActionSmallStyleClass =
    listOf(
        RoomMoreActionType.VOICE_FEEDBACK,
        RoomMoreActionType.AI_DENOISE,
        RoomMoreActionType.CATON,
        RoomMoreActionType.GIFT_EFFECT_SOUND,
        RoomMoreActionType.NOT_INTERESTED,
        RoomMoreActionType.REPORT,
        RoomMoreActionType.GIFT_SETTING
    )

/**
 * True for a model whose settingType is in RoomActionSmallStyleClass, such as GIFT_SETTING; for
 * SHARE it returns false.
 */
fun RoomMoreSettingModel.isSmallStyle() = RoomActionSmallStyleClass.contains(settingType)
