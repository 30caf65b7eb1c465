/*
 * Pairs a setting type with an integer value; both default to zero.
 */
package com.norrira.ludochat.model

data class RoomGeneralSettingsInfoModel(
    val type: Int = 0,
    val value: Int = 0
)
