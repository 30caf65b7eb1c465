/*
 * Wraps a list collector so that upstream integer sets reach it as lists.
 */
package com.norrira.ludochat

import kotlinx.coroutines.flow.FlowCollector

class FindNewObtainTypeCollector(
    private val collector: FlowCollector<List<Int>>
) : FlowCollector<Set<Int>> {

    override suspend fun emit(value: Set<Int>) {
        // The list copies the set's elements in the set's iteration order.
        val asLudoGameImage = value.toMutableList()
        collector.emit(asLudoGameImage)
    }
}
