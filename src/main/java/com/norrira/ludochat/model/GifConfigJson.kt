/*
 * Single sticker entry with image strings; the mutable localType defaults to the common constant.
 */
package com.norrira.ludochat.model

data class GifConfigJson(
    val id: Int,
    val name: String,
    val png: String,
    val gif: String,
    val buttongif:String,
    var localType: Int = 0
) {
    companion object {
        const val TYPE_GIFCONFIG_COMMON = 0
        const val TYPE_GIFCONFIG_HEADER = 1
    }
}
