/*
 * Handles a banner flow error by ignoring it and emitting nothing.
 */
package com.norrira.ludochat.view_model

import kotlinx.coroutines.flow.FlowCollector

private suspend fun onHotBannerFlowError(collector: FlowCollector<Unit>, e: Throwable) {
}
