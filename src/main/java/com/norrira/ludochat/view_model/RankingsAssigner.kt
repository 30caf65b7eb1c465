/*
 * Wraps a mutable property reference as a suspend function that writes each received rankings map
 * into that property.
 */
package com.norrira.ludochat.view_model

import com.norrira.proto.RankingReply
import kotlin.reflect.KMutableProperty0

internal class RankingsAssigner(
    private val property: KMutableProperty0<Map<Int, List<RankingReply>>>,
) : suspend (Map<Int, List<RankingReply>>) -> Unit {
    override suspend fun invoke(value: Map<Int, List<RankingReply>>) {
        property.set(value)
    }
}
