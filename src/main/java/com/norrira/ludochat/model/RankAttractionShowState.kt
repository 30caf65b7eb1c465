/*
 * Immutable pairing of a visibility flag with the DataStateEvent that goes with it.
 */
package com.norrira.ludochat.model

data class RankAttractionShowState(
    val show: Boolean,
    val eventType: DataStateEvent
)
