/*
 * Records a chosen gift id and count; theme defaults zero, box false.
 */
package com.norrira.ludochat.model

data class SelectedGiftModel(
    var id: Int,
    var num: Int,
    var giftThemeId: Int = 0,
    val isGiftBox: Boolean = false
)
