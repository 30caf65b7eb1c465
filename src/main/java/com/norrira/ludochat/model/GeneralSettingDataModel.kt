/*
 * Pairs a numeric setting value (default 0) with its room setting infos, which default to an empty
 * list.
 */
package com.norrira.ludochat.model

data class GeneralSettingDataModel(
    val settingValue: Int = 0,
    val infos: List<RoomGeneralSettingsInfoModel> = emptyList()
)
