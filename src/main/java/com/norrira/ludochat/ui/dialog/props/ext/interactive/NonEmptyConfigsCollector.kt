/*
 * Adapts a plain list flow into a flow of Results, so downstream code sees an empty config list as
 * a failure instead of as data.
 */
package com.norrira.ludochat.ui.dialog.props.ext.interactive

import com.norrira.ludochat.model.props.GarraRexModel
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyConfigsCollector(private val collector: FlowCollector<Result<List<GarraRexModel>>>) :
    FlowCollector<List<GarraRexModel>> {
    override suspend fun emit(value: List<GarraRexModel>) {

        // Each value in gives exactly one value out: a two-item list passes on as success, and []
        // passes on as failure.
        collector.emit(
            if (value.isNotEmpty()) {
                Result.success(value)
            } else {
                Result.failure(IllegalStateException("Empty configs"))
            },
        )
    }
}
