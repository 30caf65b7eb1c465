/*
 * Describes one chat gift: its price and currency kind, unlock level, effect kind and how many
 * avatars it shows, alongside fields such as propId and name that are set outside the constructor.
 * deepCopy builds a separate instance so its count can differ from the source. The helper methods
 * derive coin status and worth from propType and price.
 */
package com.norrira.ludochat.model

class PChatGiftModel(
    var configType: Int = 0,
    var propType: Int = 0,
    /**
     * 音效資源路徑
     */
    var previewSfxUrl: String = "",
    var price: Int = 0,
    var labelUrl: String? = null,
    var hintMsg: String? = null,
    var iconType: Int = 0,
    var sort: Int = 0,
    //一次1-3個頭像
    var fHeadCount: Int = 1,

    /**
     * 解锁等级
     */
    var unLockLevel: Int = 0,
    /**
     * 1 是特效礼物
     */
    var giftType: Int = 0,

    //0無特效 1動態特效 2靜態特效
    var effectsType: Int = 0
) : GiftBaseModel(), IGiftReport {
    /**
     * Copies the constructor fields by name, then the other fields in the also block; a passed num
     * sets the copy's count, otherwise it keeps this gift's num.
     */
    fun deepCopy(num: Int = this.num): PChatGiftModel {
        return PChatGiftModel(
            configType = configType,
            propType = propType,
            previewSfxUrl = previewSfxUrl,
            price = price,
            labelUrl = labelUrl,
            hintMsg = hintMsg,
            iconType = iconType,
            sort = sort,
            fHeadCount = fHeadCount,
            unLockLevel = unLockLevel,
            giftType = giftType, effectsType = effectsType
        ).also {
            it.propId =propId
            it.name =  name
            it.arbicName = arbicName
            it.imageUrl = imageUrl
            it.num = num
        }
    }

    /**
     * 礼物价值  如果是金币礼物则 = price / 500
     * 如果是钻石礼物则 = price
     */
    fun getWorthValue(): Float =
        if(propType == 1) price/ 500f else price.toFloat()

    /**
     * 是否是金币礼物
     */
    fun isCoinGift() = propType == 1

    fun isEffectGift() = giftType == 1

}
