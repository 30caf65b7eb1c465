/*
 * Classifies GiftConfigModel instances by subclass and by numeric fields (propType, effectsType,
 * giftType, iconType, fExtType, fColorChange), and checks whether the current user may send a
 * gift. checkIdentityAndLevel chooses a check by configType. Each failing check calls one of two
 * callbacks with the model's configType and returns false. Both callbacks default to no-ops. The
 * classifiers can overlap; for example, giftType 6 with effectsType 8 makes a gift both a summon
 * gift and an attack gift.
 */
package com.norrira.ludochat.model

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.TrackEvent
import app.session.UserManager
import tracking.EventReporter

/**
 * True for any GiftBoxModel instance, including subclasses, whatever its numeric fields hold.
 */
fun GiftConfigModel.isGiftBox():Boolean{
    return  this is GiftBoxModel
}
/**
 * 是否是去重tab 礼物
 */
fun GiftConfigModel.isInRecentlyTabGift():Boolean{
    return  this is GiftHistoryModel
}

/**
 * 是否是金币礼物
 */
fun GiftConfigModel.isCoinGift(): Boolean {
    return propType == 1
}

/**
 * 是否是需要等级解锁的礼物
 */
val GiftConfigModel.isUnlockGift: Boolean
    get() = unLockLevel > 0

/**
 * 是否需要显示数值的礼物(暴击礼物)
 */
fun GiftConfigModel.isCountGift(): Boolean {
    return effectsType == 7
}

/**
 * 是否需要显示爆炸图效果的礼物
 */
fun GiftConfigModel.isUpgradeGift(): Boolean {
    return effectsType == 5
}

/**
 * 是否需要显示滚屏的礼物
 */
fun GiftConfigModel.isFullSiteGift(): Boolean {
    return effectsType == 2
}
fun GiftConfigModel.isSponsorGift():Boolean{
    return  giftType==5
}

fun GiftConfigModel.isPelnoVelGift():Boolean{
    return  giftType==4
}
/**
 * 是否是上麦的礼物
 */
fun GiftConfigModel.isMicGift(): Boolean {
    // Either condition alone is enough, so effectsType 4 with giftType 1 still counts as a mic
    // gift.
    return effectsType == 4 || giftType == 3
}

/**
 * 是否是支持换色的礼物
 */
fun GiftConfigModel.isSupportChangeColor(): Boolean {
    return fColorChange == 1
}

/**
 * 是否是怪兽礼物，区分怪兽生成和打怪兽的礼物
 */
fun GiftConfigModel.isMonsterGift(): Boolean {
    // Matches effectsType 8, effectsType 9 or giftType 6.
    return isMonsterSummonGift() || isMonsterAttackGift()
}

/**
 * 是否是怪兽生成的礼物
 */
fun GiftConfigModel.isMonsterSummonGift(): Boolean {
    return effectsType == 8
}

/**
 * 是否是攻击怪兽的礼物
 */
fun GiftConfigModel.isMonsterAttackGift(): Boolean {
    return giftType == 6 || effectsType == 9
}

/**
 * 是否是连击礼物
 */
fun GiftConfigModel.isSeriesGift(): Boolean {
    return fExtType==1
}

////图标标签（1-活动礼物，2-麦位礼物，3-幸运月礼物，4-幸运周礼物，5-mp4礼物，6-音乐图标，7-全站图标礼物,8-升阶礼物,,9--换色==12--怪兽8 --13 打怪)
/**
 * 判断当前礼物是否是活动礼物
 */
fun GiftConfigModel.isActivityGiftAngle(): Boolean {
    return iconType == 1
}
/**
 * 判断当前礼物是否是麦位礼物
 */
fun GiftConfigModel.isMicGiftAngle(): Boolean {
    return iconType == 2
}
/**
 *  判断当前是否是幸运月礼物
 */
fun GiftConfigModel.isMonthGiftAngle(): Boolean {
    return iconType == 3
}

/**
 * 判断当前是否幸运周礼物
 */
fun GiftConfigModel.isWeekGiftAngle(): Boolean {
    return iconType == 4
}

/**
 * 判断当前是否 是音乐图标礼物
 */
fun GiftConfigModel.isMusicGiftAngle(): Boolean {
    return iconType == 6
}

/**
 * 判断当前是否是全站图标礼物
 */
fun GiftConfigModel.isFullSiteGiftAngle(): Boolean {
    return iconType == 7
}
/**
 * 判断当前是否是升阶图标礼物
 */
fun GiftConfigModel.isUpgradeGiftAngle(): Boolean {
    return iconType == 8
}
/**
 * 判断当前是否是 是换色图标礼物
 */
fun GiftConfigModel.isColorGiftAngle(): Boolean {
    return iconType == 9
}

/**
 * 判断当前是否盲盒礼物
 */
fun GiftConfigModel.isPelnoVelAngle(): Boolean {
    return iconType == 10
}
/**
 * 判断当前是否是暴击礼物
 */

fun GiftConfigModel.isCountGiftAngle(): Boolean {
    return iconType == 11
}

/**
 * 判断当前是否是上怪礼物
 */
fun GiftConfigModel.isMonsterSummonGiftAngle(): Boolean {
    return iconType == 12
}
/**
 * 判断当前是否是 打怪礼物
 */
fun GiftConfigModel.isMonsterAttackGiftAngle(): Boolean {
    return iconType == 13
}
/**
 * 判断当前是否是自定义的 mp4 动画礼物
 */
fun GiftConfigModel.isCustomMp4GiftAngle(): Boolean {
    return iconType == 5
}

/**
 * 检测权限
 * @param notMatchingIdentity 不符合身份
 * @param notMatchingLevel 不符合等级
 */
fun GiftConfigModel.checkIdentityAndLevel(
    notMatchingIdentity: (configType: Int) -> Unit = {},
    notMatchingLevel: (configType: Int) -> Unit = {}
): Boolean {
    // Only configType 1 and 2 are checked; every other value returns true without calling either
    // callback.
    when (configType) {
        1 -> {
            return checkMemberIdentityAndLevel(this,notMatchingIdentity,notMatchingLevel)
        }
        2 -> {
            return checkRoyalIdentityAndLevel(this,notMatchingIdentity,notMatchingLevel)
        }

        else -> {
            // 其他情况都是可用身份,不需检查
            return true
        }
    }


}

private fun checkMemberIdentityAndLevel(
    model: GiftConfigModel,
    notMatchingIdentity: (configType: Int) -> Unit,
    notMatchingLevel: (configType: Int) -> Unit
): Boolean {
    // Gifts for which isRoomMemberGroupGift is false skip every check and return true.
    if (model.isRoomMemberGroupGift()) {
        val roleState = RoomStateStore.rankLive.value
        // 该身份无需判断
        if (roleState == 1) {
            // A rankLive value of 1 skips both the level and identity checks.
            return true
        }
        val memberIdentity = RoomIdentity.isMember()
        // The level is compared only for members. With unLockLevel 5 and memberRoomLevel 3,
        // notMatchingLevel runs and false is returned. Equal levels pass.
        if(memberIdentity&&model.unLockLevel> RoomStateStore.memberRoomLevel){
            notMatchingLevel.invoke(model.configType)
            return false
        }
        // Non-members report tracking event 20212 and log it before notMatchingIdentity runs, so
        // the event is sent once for each failed check.
        if(!memberIdentity){
            // 发送埋点
            val trxExtMap = newExtParamMap(20212)
            // The room id becomes 0L when roomIdLive holds null.
            with(RoomIdMapExt) { trxExtMap.putRoomId(RoomStateStore.roomIdLive.value?:0L) }
            EventReporter.trackRoomEventType1(20212,null,trxExtMap)
            LogTools.logError("ROOM_TRACKING", TrackEvent(20212,null,trxExtMap))
            notMatchingIdentity.invoke(model.configType)
            return false
        }

    }
    return true
}

private fun checkRoyalIdentityAndLevel(
    model: GiftConfigModel,
    notMatchingIdentity: (configType: Int) -> Unit,
    notMatchingLevel: (configType: Int) -> Unit
): Boolean {
    // Repeats the caller's configType check, so any other configType passes here.
    if (model.configType == 2) {
        // realRoyLevel 0 means an identity failure even when unLockLevel is 0. Otherwise,
        // unLockLevel 3 with realRoyLevel 2 calls notMatchingLevel, and in both cases false is
        // returned.
        val hisGold: Int = UserManager.getInstance().getGameInfo().realRoyLevel
        // 等级不符合
        if (model.unLockLevel > hisGold || hisGold == 0) {
            //提示身份 不符合
            if (hisGold == 0) {
                notMatchingIdentity.invoke(model.configType)

            } else {
                // 等级不符合
                notMatchingLevel.invoke(model.configType)
            }
            return false
        }
    }
    return true
}
