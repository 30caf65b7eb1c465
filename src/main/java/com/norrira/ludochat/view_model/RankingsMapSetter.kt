/*
 * Callable wrapper that hands a ranking map and a stored property reference to
 * GiftViewModel.setMapProperty.
 */
package com.norrira.ludochat.view_model

import com.norrira.proto.RankingReply
import kotlin.reflect.KMutableProperty0

class RankingsMapSetter(
    private val receiver : KMutableProperty0<*>
) {
    suspend operator fun invoke(map: Map<Int, List<RankingReply>>){
        GiftViewModel.setMapProperty(receiver,map)
    }
}
