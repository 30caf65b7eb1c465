/*
 * Carries an optional room and an optional mutable gift list, both null by default.
 */
package com.norrira.ludochat.model

class RoomHallRedPointDialogModel(
    val flyRoom: RoomInfoModel? = null,
    val fly: MutableList<BackGiftInfoModel>? = null
)
