/*
 * Pairs a camp number with its top contributing users for PKCamp.
 */
package com.norrira.ludochat.model.game

import com.norrira.proto.PKContributeUser

data class PKTopContribute(
    val camp: Int,
    val tops: List<PKContributeUser>
)
