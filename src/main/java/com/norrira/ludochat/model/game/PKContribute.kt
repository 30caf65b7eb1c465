/*
 * Pairs a PK identifier with its contribution ranking data.
 */
package com.norrira.ludochat.model.game

import com.norrira.proto.PKContributeRanking

data class PKContribute(
    val pkId: String,
    val ranking: PKContributeRanking
)
