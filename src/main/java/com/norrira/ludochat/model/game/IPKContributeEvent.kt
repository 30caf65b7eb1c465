/*
 * Models a PK contribution event: either a ranking for a pkId, or None.
 */
package com.norrira.ludochat.model.game

import com.norrira.proto.PKContributeRanking

sealed interface IPKContributeEvent {
    data class PKContribute(val pkId: String, val ranking: PKContributeRanking) :
        IPKContributeEvent
    class None : IPKContributeEvent
}
