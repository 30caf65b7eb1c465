/*
 * Mutable item record where every field has a default, with isUsed starting true and children
 * null.
 */
package com.norrira.ludochat.model

/**
 * Open for subclassing; children can nest further items of this same type.
 */
open class FunCenterModel(
    var shopId: Long = 0,
    var shopSubClass: Int = 0,
    var shopName: String? = null,
    var price: Long = 0,
    var picUrl: String? = null,
    var shopType: Int = 0,
    var linkUrl: String? = null,
    var isOpenLink: Int = 0,
    var isShowRedDot: Int = 0,
    var isUsed: Boolean = true,
    var children: List<FunCenterModel>? = null
)
