package com.norrira.games.common.db.model

import app.util2.LocaleUtils

data class ShopConfigModel(
    val shopId: Int,
    val shopType: Int = 0,
    var picUrl: String?,
    val gifUrl: String?,
    var videoUrl: String?,
    val shopLvType: Int = 0,
    val shopLvTypeExtend: Int = 0,
    val isMirror: Int = 1,
    val arGIFUrl: String? = null,
    val arPicUrl: String? = null

) {
    /**
     * isMirror defaults to 1, so the plain URLs are used unless it is set otherwise.
     */
    val needMirrorRotation get() = isMirror == 1
    
    /**
     * 根据 isMirror 状态和系统语言获取 GIF URL
     * isMirror == 1: 返回 gifUrl
     * isMirror == 0: 阿拉伯语时返回 arGIFUrl，否则返回 gifUrl
     */
    val displayGifUrl: String?
        get() = when {
            // Any isMirror other than 1, not only 0, reaches this branch; under Arabic an unset
            // arGIFUrl gives null, not gifUrl.
            !needMirrorRotation -> {
                if (LocaleUtils.isArabic()) arGIFUrl else gifUrl
            }
            else -> gifUrl
        }
    
    /**
     * 根据 isMirror 状态和系统语言获取 Pic URL
     * isMirror == 1: 返回 picUrl
     * isMirror == 0: 阿拉伯语时返回 arPicUrl，否则返回 picUrl
     */
    val displayPicUrl: String?
        get() = when {
            // Same rule as displayGifUrl; an unset arPicUrl gives null here.
            !needMirrorRotation -> {
                if (LocaleUtils.isArabic()) arPicUrl else picUrl
            }
            else -> picUrl
        }
}
