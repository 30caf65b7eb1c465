/*
 * A cold flow whose collect call pipes every source value through a fresh OwnerThemeMapCollector.
 * Mapping and roomId updates on the view model therefore happen separately for each subscriber.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.RoomMyThemeModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OwnerThemeMapFlow(
    private val source: Flow<Any?>,
    private val addDefaultTheme: Boolean,
    private val viewModel: OwnerThemeViewModel,
) : Flow<Result<RoomMyThemeModel?>> {
    override suspend fun collect(collector: FlowCollector<Result<RoomMyThemeModel?>>) {
        source.collect(OwnerThemeMapCollector(collector, addDefaultTheme, viewModel))
    }
}
