/*
 * Extension predicates on PChatGiftModel: a royal-level unlock check against the user's game info,
 * and tests on the iconType code.
 */
package com.norrira.ludochat.model

import app.session.UserManager

/**
 * 是否符合解锁皇族礼物的身份
 */
fun PChatGiftModel.checkRoyalIdentity(): Boolean {
    val serverType = UserManager.getInstance().gameInfo.realRoyLevel
    // Passes only when realRoyLevel is nonzero and at least unLockLevel; for example, unlock level
    // 3 needs royal level 3 or higher.
    return if (unLockLevel > serverType || serverType == 0) false else true
}

/**
 * 是否是活动礼物
 */
fun PChatGiftModel.isActivityGiftAngle(): Boolean = iconType == 1

/**
 * 是否是月礼物
 */
fun PChatGiftModel.isMonthGiftAngle(): Boolean = iconType == 3

/**
 * 是否是周礼物
 */
fun PChatGiftModel.isWeekGiftAngle(): Boolean = iconType == 4

/**
 * 是否是自定义MP4礼物
 */
fun PChatGiftModel.isCustomMp4GiftAngle(): Boolean = iconType == 5

/**
 * 音乐礼物
 */
fun PChatGiftModel.isMusicGiftAngle(): Boolean = iconType == 6
