/*
 * Pairs the room lock options with extra data; both default to null.
 */
package com.norrira.ludochat.model

data class RoomLockModel(
    val additionalData: AdditionalData? = null,
    val data: List<RoomLockListModel>? = null
) {
    data class AdditionalData(
        val leftdays: Int = 0,
    )


}
