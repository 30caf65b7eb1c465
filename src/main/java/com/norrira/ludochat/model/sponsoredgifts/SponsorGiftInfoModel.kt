/*
 * Immutable record pairing a pId with a user's id, name and header URL.
 */
package com.norrira.ludochat.model.sponsoredgifts

data class SponsorGiftInfoModel(
    val pId: Int,
    val userId: Long,
    val userName: String,
    val headerUrl: String,
)
