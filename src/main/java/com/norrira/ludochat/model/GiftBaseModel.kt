/*
 * Open base for gift models holding an id, names, an image URL and a count, all defaulting to
 * empty or zero.
 */
package com.norrira.ludochat.model

open class GiftBaseModel (
    var propId: Int = 0,
    var name: String = "",
    var arbicName: String = "",
    var imageUrl: String = "",
    var num: Int = 0 // 数量
)
