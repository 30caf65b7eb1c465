/*
 * Pairs the room type data with its list of UpgradeData entries.
 */
package com.norrira.ludochat.model

class UpgradeRoomModel(
    val additionalData: RoomTypeData,
    val data: List<UpgradeData>
)
