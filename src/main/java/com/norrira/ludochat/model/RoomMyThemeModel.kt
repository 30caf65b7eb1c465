/*
 * Holds a list of room themes alongside two Int values.
 */
package com.norrira.ludochat.model

data class RoomMyThemeModel(
    var additionalData: Int,
    var additionalOtherData: Int,
    var data: List<RoomThemeModel>
)
