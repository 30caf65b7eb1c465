/*
 * Pairs optional additional data with a list of top-card entries.
 */
package com.norrira.ludochat.model

data class RoomTopCardModel (
    val additionalData: AdditionalData? = null,
    val data:List<RoomTopCardDataWrapper> = mutableListOf()
)
