/*
 * Defines the numeric ids of the large gifts that get a dedicated animation, together with
 * per-gift resource strings (directory, JSON, atlas and animation name) and a few scale values,
 * and classifies a gift by id. The ids are 246 through 255 plus 999. NorriraGiftPlayer switches on
 * these ids to build queue entries. isBigOrFullSiteGift tests membership in the full set, and
 * isFullSiteGift tests membership in a four-id subset of it.
 */
package com.norrira.ludochat.jalmerio

import com.norrira.ludochat.model.GiftInfo
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.yallagames.StringDecoder

object JalmeRioConfig {
    const val SUPER_CRUISE_SCALE = 2.0f
    const val SUPER_FIREWORKS_SCALE = 1.6f
    /**
     * Unlike the two const scales above, these three are vars with private setters, so only code
     * inside this object can change them; SUPER_YEZAO_SCALE is assigned the same 1.6f again by the
     * init block.
     */
    var SUPER_FLY_SCALE = 1.5f
        private set
    var SUPER_HAIDAO_SCALE = 1.6f
        private set
    var SUPER_YEZAO_SCALE = 1.6f
        private set

    const val SUPER_CAR_FERRARI = 248
    @JvmField
    val SUPER_FERRARI_DIR = StringDecoder.decode("")
    @JvmField
    val SUPER_FERRARI_JSON_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_FERRARI_ATLAS_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_FERRARI_ANIMATION_NAME = StringDecoder.decode("")

    const val SUPER_HELICOPTER = 251
    @JvmField
    val SUPER_HELICOPTER_DIR = StringDecoder.decode("")
    @JvmField
    val SUPER_HELICOPTER_JSON_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_HELICOPTER_ATLAS_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_HELICOPTER_ANIMATION_NAME = StringDecoder.decode("")

    const val SUPER_CRUISE = 250
    @JvmField
    val SUPER_CRUISE_DIR = StringDecoder.decode("")
    @JvmField
    val SUPER_CRUISE_JSON_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_CRUISE_ATLAS_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_CRUISE_ANIMATION_NAME = StringDecoder.decode("")

    const val SUPER_FIREWORKS = 247
    @JvmField
    val SUPER_FIREWORKS_DIR = StringDecoder.decode("")
    @JvmField
    val SUPER_FIREWORKS_JSON_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_FIREWORKS_ATLAS_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_FIREWORKS_ANIMATION_NAME = StringDecoder.decode("")

    const val SUPER_CAR_LAMBORGHINI = 249
    @JvmField
    val SUPER_LAMBORGHINI_DIR = StringDecoder.decode("")
    @JvmField
    val SUPER_LAMBORGHINI_JSON_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_LAMBORGHINI_ATLAS_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_LAMBORGHINI_ANIMATION_NAME = StringDecoder.decode("")

    /**
     * The SUPER_YEZAO group is mutable with private setters, and its strings are lateinit with
     * values given only in the init block below. Kotlin runs object initializers and init blocks
     * in textual order, so a property initializer placed above that block that read these strings
     * would throw UninitializedPropertyAccessException.
     */
    var SUPER_YEZAO = 246
        private set
    lateinit var SUPER_YEZAO_DIR: String
        private set
    lateinit var SUPER_YEZAO_JSON_NAME: String
        private set
    lateinit var SUPER_YEZAO_ATLAS_NAME: String
        private set
    lateinit var SUPER_YEZAO_ANIMATION_NAME: String
        private set

    const val SUPER_CASTLE = 254
    @JvmField
    val SUPER_CASTLE_DIR = StringDecoder.decode("")
    @JvmField
    val SUPER_CASTLE_JSON_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_CASTLE_ATLAS_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_CASTLE_ANIMATION_NAME = StringDecoder.decode("")

    const val SUPER_FLY = 252
    @JvmField
    val SUPER_FLY_DIR = StringDecoder.decode("")
    @JvmField
    val SUPER_FLY_JSON_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_FLY_ATLAS_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_FLY_ANIMATION_NAME = StringDecoder.decode("")

    const val SUPER_HAIDAO = 253
    @JvmField
    val SUPER_HAIDAO_DIR = StringDecoder.decode("")
    @JvmField
    val SUPER_HAIDAO_JSON_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_HAIDAO_ATLAS_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_HAIDAO_ANIMATION_NAME = StringDecoder.decode("")

    const val SUPER_STAR = 255
    @JvmField
    val SUPER_STAR_DIR = StringDecoder.decode("")
    @JvmField
    val SUPER_STAR_JSON_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_STAR_ATLAS_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_STAR_ANIMATION_NAME = StringDecoder.decode("")

    const val SUPER_MONEY = 999
    @JvmField
    val SUPER_MONEY_DIR = StringDecoder.decode("")
    @JvmField
    val SUPER_MONEY_JSON_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_MONEY_ATLAS_NAME = StringDecoder.decode("")
    @JvmField
    val SUPER_MONEY_ANIMATION_NAME = StringDecoder.decode("")


    /**
     * Comes last in the object, so it runs after every property initializer above it. It assigns
     * the four lateinit SUPER_YEZAO strings and reassigns the id and scale to the values they were
     * already declared with.
     */
    init {
        SUPER_YEZAO = 246
        SUPER_YEZAO_DIR = StringDecoder.decode("")
        SUPER_YEZAO_JSON_NAME = StringDecoder.decode("")
        SUPER_YEZAO_ATLAS_NAME = StringDecoder.decode("")
        SUPER_YEZAO_ANIMATION_NAME = StringDecoder.decode("")
        SUPER_YEZAO_SCALE = 1.6f
    }

    //是否为super礼物（大礼物或全服礼物）
    fun isBigOrFullSiteGift(giftRoomModel: GiftRoomModel): Boolean {
        // A null gift gives a null id, which equals none of the Int constants, so the method
        // returns false instead of throwing.
        val giftId = giftRoomModel.gift?.id
        // Eleven ids are accepted: 246 through 255 and 999. SUPER_YEZAO is read at call time
        // because it is a var, not a constant.
        return giftId == SUPER_CAR_FERRARI
                || giftId == SUPER_HELICOPTER
                || giftId == SUPER_CRUISE
                || giftId == SUPER_FIREWORKS
                || giftId == SUPER_CAR_LAMBORGHINI
                || giftId == SUPER_YEZAO
                || giftId == SUPER_CASTLE
                || giftId == SUPER_FLY
                || giftId == SUPER_HAIDAO
                || giftId == SUPER_STAR
                || giftId == SUPER_MONEY
    }

    //全服可见的大礼物
    fun isFullSiteGift(giftId: Int): Boolean {
        // Only these four ids (252 through 255) pass. Each of them is also accepted by
        // isBigOrFullSiteGift, so a full-site gift always counts as a big gift as well.
        return giftId == SUPER_CASTLE
                || giftId == SUPER_FLY
                || giftId == SUPER_HAIDAO
                || giftId == SUPER_STAR
    }

    /**
     * Builds a sample room gift with the given id, gifttype 1 and num 5, then keeps it only if the
     * id is one of the eleven big ids. Example: getTestGift(250) returns the model carrying id
     * 250, while getTestGift(10) discards it and returns a newly constructed GiftRoomModel without
     * that GiftInfo attached.
     */
    fun getTestGift(id: Int): GiftRoomModel {
        val giftInfo = GiftInfo()
        giftInfo.id = id
        giftInfo.gifttype = 1
        giftInfo.num = 5
        val testModel = GiftRoomModel().apply {
            gift = giftInfo
        }
        return if (isBigOrFullSiteGift(testModel)) testModel else GiftRoomModel()
    }
}
