/*
 * Groups theme items under one classification id and optional name; the list defaults to null, not
 * empty.
 */
package com.norrira.ludochat.model

data class RoomThemeTotalModel(
    val classificateId: Int,
    val classificateName: String?,
    val dataList: MutableList<RoomShopThemeModel>? = null
)
