/*
 * Carries two names, fName and tName, plus a gift's icon, id and name.
 */
package com.norrira.ludochat.model

data class HiddenPelnoVel(
    val fName: String,
    val tName: String,
    val giftIcon: String,
    val giftId: Int,
    val giftName: String
)
