/*
 * Reacts to a Boolean stream of elevation changes by logging each value at debug level under the
 * component's tag and opening the component's panel when the value is true.
 */
package com.norrira.ludochat.manager.component.game.youtube

import kotlinx.coroutines.flow.FlowCollector
import com.raldelor.logtools.LogTools

internal class PermissionElevationCollector(private val component: YoutubeVideoGameComponent) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onElevationChanged(value)
    }

    private suspend fun onElevationChanged(canQuery: Boolean) {
        LogTools.logDebug(component.logTag) { buildLogMessage(canQuery) }
        // A false value is only logged, and this collector does nothing else with it.
        if (canQuery) {
            component.openPanel()
        }
    }

    private fun buildLogMessage(canQuery: Boolean): String {
        return "observeAddPermissionElevation canQuery:$canQuery"
    }
}
