/*
 * Immutable snapshot of a rank count limit choice and its options.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.DataStateEvent

data class RankCountLimitState(
    val currentValue: Int = 30,
    val options: List<Int> = emptyList(),
    val eventType: DataStateEvent = DataStateEvent.INITIALIZED
)
