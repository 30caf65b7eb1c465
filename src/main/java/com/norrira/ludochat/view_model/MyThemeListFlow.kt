/*
 * Wraps an upstream flow of my-theme models so that collecting it sends each value through
 * MyThemeListCollector, which emits the default-theme flag paired with a Result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.RoomMyThemeModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MyThemeListFlow(
    private val upstream: Flow<RoomMyThemeModel?>,
    private val includeDefaultTheme: Boolean,
    private val viewModel: ThemeViewModel,
) : Flow<Pair<Boolean, Result<RoomMyThemeModel?>>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Result<RoomMyThemeModel?>>>) {
        // Each collect call starts its own upstream collection with a new collector, and each one
        // writes to the shared shopTime.
        upstream.collect(MyThemeListCollector(collector, includeDefaultTheme, viewModel))
    }
}
