/*
 * Holds one gift's settings and send details as mutable fields with defaults, so an instance can
 * be built empty and filled in field by field. Its computed flags and setRealVideoGiftModel read
 * only giftCommonType, so that code decides which special display path a gift takes.
 */
package com.norrira.ludochat.model

import com.google.protobuf.ByteString
import com.norrira.ludochat.jalmerio.EvaVideoGiftModel
import com.norrira.ludochat.jalmerio.MicVideoGiftModel
import com.norrira.proto.CustomGiftInfo
import com.norrira.proto.MonsterAttackInfo

open class GiftInfo(
    var id: Int = 0,  //礼物id
    var name: String = "",  //礼物名字
    var image: String = "",  //礼物图片地址
    var price: Int = 0,  //礼物单价
    var isbagift: Int = 0,
    var gifttype: Int = 0,
    var num: Int = 0, //连击数量
    var giftuselevel: Int = 0,  //礼物等级
    var giftconfigtype: Int = 0,
    var iseffectsgift: Int = 0, //是否具有礼物特效
    var comboNum: Int = 0,  //连击礼物的数量
    var isCombo: Boolean = false,  //是否是连击礼物
    var comboid: String = "",   // 连击礼物的id
    var ishasactivitygifteffects: Boolean = false, //这个礼物是否有活动效果
    var customgifttype: Int = 0, //定制礼物类型
    var customGiftFrameList: ArrayList<CustomGiftInfo> = arrayListOf(), //定制礼物数据
    var isMicSpecialGift: Int = 0, //是否为焦点礼物
    var micSpecialGiftUrl: String? = null, //焦点礼物地址
    var receiveUsersList: ArrayList<Long> = arrayListOf(), //焦点礼物，接收礼物的麦位Uids
    var giftCommonType: Int = 0, //超级礼物类型
    var giftCommonUrl: String = "", //超级礼物地址
    var playType: Int = 0,
    var upgradeGiftThemeId: Int = 0, // 礼物主题id
    var isMultiColorGift: Boolean = false, // 是否是多彩连击礼物
    var timestamp: Long = 0,
    var monsterInfo: MonsterAttackInfo? = null // 打怪信息
) {
    /**
     * Declared outside the constructor, so it can only be assigned after construction and starts
     * as an empty ByteString.
     */
    var giftExtra: ByteString = ByteString.EMPTY //礼物扩展信息

    val realImage: String
        get() = image

    val isCountGift: Boolean
        get() = giftCommonType == 7

    val isMiniFlyMicGift: Boolean
        get() = giftCommonType == 6

    /**
     * Returns a new model and stores nothing. The return type is Any?, so callers must type-check
     * the result. For example, 2 gives a MicVideoGiftModel from giftCommonUrl and
     * receiveUsersList, 8 gives an EvaVideoGiftModel, and the default 0 gives null.
     */
    fun setRealVideoGiftModel(): Any? {
        val model = when (giftCommonType) {
            2 -> MicVideoGiftModel(giftCommonUrl, receiveUsersList)
            -1, 8, 4, 5 -> EvaVideoGiftModel(giftCommonType, customGiftFrameList)
            else -> null
        }
        return model
    }
}
